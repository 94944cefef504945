/*
 * Produces a new DateCalculatorPresenter on each get(): it asks the model and view providers for
 * the two constructor arguments, then fills the error handler, application, image loader and app
 * manager in that order through DateCalculatorPresenterInjector. Only the six providers are
 * stored. Each call asks them again, so whether two presenters get the same service object is up
 * to those providers.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.app.contract.HistoryModel;
import com.velvovan.app.contract.BaseListView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a DateCalculatorPresenter. HistoryModel and BaseListView go to the constructor, and the four shared services are set
 * afterwards as fields.
 */
public final class DateCalculatorPresenterFactory implements Factory<DateCalculatorPresenter> {
  /**
   * Only providers are stored; nothing fetched by get() is cached in the factory.
   */
  private final Provider<HistoryModel> modelProvider;

  private final Provider<BaseListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DateCalculatorPresenterFactory(Provider<HistoryModel> modelProvider,
      Provider<BaseListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public DateCalculatorPresenter get() {
    // Construction comes first, so the DateCalculatorPresenter constructor runs while the four
    // service fields are still unset by this factory; code there must not rely on them.
    DateCalculatorPresenter instance = new DateCalculatorPresenter(modelProvider.get(), viewProvider.get());
    DateCalculatorPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DateCalculatorPresenterInjector.injectApplication(instance, applicationProvider.get());
    DateCalculatorPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DateCalculatorPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor called with the same arguments in the same order.
   */
  public static DateCalculatorPresenterFactory create(Provider<HistoryModel> modelProvider,
      Provider<BaseListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DateCalculatorPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
