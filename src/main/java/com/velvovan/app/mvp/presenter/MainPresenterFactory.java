/*
 * Supplies MainPresenter instances to Dagger. The constructor receives a StaticsModel and a
 * ProfileView resolved from the first two providers. The other four dependencies are then written
 * into the new object through MainPresenterMembersInjector's static setters. A new presenter is
 * built on each get() call; sharing of the resolved dependencies is decided by the providers
 * themselves.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.app.contract.ProfileView;
import com.velvovan.app.contract.StaticsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  /**
   * Provider for the constructor's model argument; viewProvider provides the view argument.
   */
  private final Provider<StaticsModel> modelProvider;

  private final Provider<ProfileView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records the providers; resolution waits until get().
   */
  public MainPresenterFactory(
      Provider<StaticsModel> modelProvider,
      Provider<ProfileView> viewProvider,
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
   * Same as calling the constructor with these providers in this order.
   */
  public static MainPresenterFactory create(
      Provider<StaticsModel> modelProvider,
      Provider<ProfileView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public MainPresenter get() {
    // Construction happens first, so MainPresenter's constructor sees none of the four injected
    // fields.
    MainPresenter instance =
        new MainPresenter(modelProvider.get(), viewProvider.get());
    // Delegates to the injector's static setters so field assignment is defined in one place.
    MainPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
