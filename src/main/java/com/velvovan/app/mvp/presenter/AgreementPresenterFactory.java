/*
 * Produces AgreementPresenter instances for Dagger from six providers. get() resolves a
 * SettingsModel and a TextActivityView for the constructor. It then routes the error handler,
 * Application, ImageLoader and AppManager through AgreementPresenterMembersInjector's static
 * setters. Because construction comes first, those four fields are unset while the presenter's
 * constructor runs.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.app.contract.SettingsModel;
import com.velvovan.app.contract.TextActivityView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgreementPresenterFactory implements Factory<AgreementPresenter> {
  /**
   * Provider for the constructor's model argument; its type must match AgreementPresenter's first
   * constructor parameter.
   */
  private final Provider<SettingsModel> modelProvider;

  private final Provider<TextActivityView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get().
   */
  public AgreementPresenterFactory(
      Provider<SettingsModel> modelProvider,
      Provider<TextActivityView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it adds no behaviour of its
   * own.
   */
  public static AgreementPresenterFactory create(
      Provider<SettingsModel> modelProvider,
      Provider<TextActivityView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AgreementPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public AgreementPresenter get() {
    // A new presenter is built on every get() call; the model and view are resolved just before
    // construction.
    AgreementPresenter instance =
        new AgreementPresenter(modelProvider.get(), viewProvider.get());
    // Reusing the injector's static setters keeps field assignment identical to the injectMembers
    // path.
    AgreementPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    AgreementPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AgreementPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AgreementPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
