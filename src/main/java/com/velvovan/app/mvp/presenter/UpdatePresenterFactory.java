/*
 * Creates UpdatePresenter instances for Dagger. get() resolves a UserModel and a ToastActivityView
 * for the constructor. It then sets the remaining four fields through
 * UpdatePresenterMembersInjector's static setters. The constructor runs before those fields are
 * assigned, so it must not depend on them. Each get() call returns a newly built presenter.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.app.contract.ToastActivityView;
import com.velvovan.app.contract.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdatePresenterFactory implements Factory<UpdatePresenter> {
  /**
   * Supplies the constructor's model argument; viewProvider supplies the view.
   */
  private final Provider<UserModel> modelProvider;

  private final Provider<ToastActivityView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the providers; a null one goes unnoticed until get() calls it.
   */
  public UpdatePresenterFactory(
      Provider<UserModel> modelProvider,
      Provider<ToastActivityView> viewProvider,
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
   * Static factory mirroring the constructor's parameter order.
   */
  public static UpdatePresenterFactory create(
      Provider<UserModel> modelProvider,
      Provider<ToastActivityView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UpdatePresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public UpdatePresenter get() {
    // Model and view are resolved immediately before each new presenter is constructed.
    UpdatePresenter instance = new UpdatePresenter(modelProvider.get(), viewProvider.get());
    // Routed through the injector's setters so field assignment stays in one place.
    UpdatePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    UpdatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UpdatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UpdatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
