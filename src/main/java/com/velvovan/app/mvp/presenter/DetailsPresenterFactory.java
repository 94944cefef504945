/*
 * Builds a new DetailsPresenter on each get(). The CalendarModel and DetailsView providers supply
 * the constructor arguments, then the error handler, application, image loader and app manager are
 * fetched and written through DetailsPresenterInjector in that order. The factory stores only the
 * providers and asks each of them again on every call, so instance sharing is decided by the
 * providers.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.app.contract.CalendarModel;
import com.velvovan.app.contract.DetailsView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a DetailsPresenter. CalendarModel and DetailsView go to the constructor, and the four shared services are set
 * afterwards as fields.
 */
public final class DetailsPresenterFactory implements Factory<DetailsPresenter> {
  /**
   * Holds providers rather than values, so every get() fetches a model and view afresh from them.
   */
  private final Provider<CalendarModel> modelProvider;

  private final Provider<DetailsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DetailsPresenterFactory(Provider<CalendarModel> modelProvider,
      Provider<DetailsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public DetailsPresenter get() {
    // The four services are set only after this constructor call returns, so the DetailsPresenter
    // constructor cannot rely on them.
    DetailsPresenter instance = new DetailsPresenter(modelProvider.get(), viewProvider.get());
    DetailsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DetailsPresenterInjector.injectApplication(instance, applicationProvider.get());
    DetailsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DetailsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static DetailsPresenterFactory create(Provider<CalendarModel> modelProvider,
      Provider<DetailsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to the public constructor called with the same arguments in the same order.
    return new DetailsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
