/*
 * Turns six providers into a new countdownPresenter on every get() call. The model and view are
 * fetched first and passed to the constructor; then the error handler, application, image loader
 * and app manager are fetched one at a time and written through CountdownPresenterInjector. The
 * providers are kept for the factory's lifetime and asked again on each call, so whether two
 * presenters share a service depends on those providers, not on this class.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.app.contract.VipModel;
import com.velvovan.app.contract.FilterView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a countdownPresenter. VipModel and FilterView go to the constructor, and the four shared services are set
 * afterwards as fields.
 */
public final class CountdownPresenterFactory implements Factory<countdownPresenter> {
  /**
   * Providers are kept rather than their values, so each get() asks every one of them again.
   */
  private final Provider<VipModel> modelProvider;

  private final Provider<FilterView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CountdownPresenterFactory(Provider<VipModel> modelProvider,
      Provider<FilterView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public countdownPresenter get() {
    // The constructor runs before any field is set, so code in the countdownPresenter constructor
    // cannot use the four services this factory supplies.
    countdownPresenter instance = new countdownPresenter(modelProvider.get(), viewProvider.get());
    CountdownPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CountdownPresenterInjector.injectApplication(instance, applicationProvider.get());
    CountdownPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CountdownPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor called with the same arguments in the same order.
   */
  public static CountdownPresenterFactory create(Provider<VipModel> modelProvider,
      Provider<FilterView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CountdownPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
