/*
 * Builds a fresh FocusTimesPresenter on every get() call. The model and view are taken from their
 * providers and passed to the constructor. The error handler, application, image loader and app
 * manager are then set on the new object through the static setters of
 * FocusTimesPresenterInjector. The providers are only stored when the factory is built and are not
 * asked for values until get() runs. Each call therefore reads the providers again and does not
 * reuse an earlier presenter.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.app.contract.DateListView;
import com.velvovan.app.contract.LoginModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FocusTimesPresenterFactory implements Factory<FocusTimesPresenter> {
  /**
   * The six providers are kept as handed over; nothing here checks them for null, so a missing
   * provider only shows up when get() calls it.
   */
  private final Provider<LoginModel> modelProvider;

  private final Provider<DateListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FocusTimesPresenterFactory(Provider<LoginModel> modelProvider,
      Provider<DateListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public FocusTimesPresenter get() {
    // The constructor runs first, and the four fields are assigned after it. Code in the
    // FocusTimesPresenter constructor therefore sees those fields still unset.
    FocusTimesPresenter instance = new FocusTimesPresenter(modelProvider.get(), viewProvider.get());
    FocusTimesPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FocusTimesPresenterInjector.injectApplication(instance, applicationProvider.get());
    FocusTimesPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FocusTimesPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor and keeps the providers in the same
   * order: model, view, error handler, application, image loader, app manager.
   */
  public static FocusTimesPresenterFactory create(Provider<LoginModel> modelProvider,
      Provider<DateListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FocusTimesPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
