/*
 * Supplies absorbedPresenter instances from six providers stored in final fields. get() does no
 * memoizing, so each call builds a new presenter and asks every provider for a fresh value. A
 * caller wanting one shared presenter has to wrap this factory, for example with
 * DoubleCheck.provider as the components do with their own presenter factories.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.app.contract.PayModel;
import com.velvovan.app.contract.ImageListView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a absorbedPresenter. PayModel and ImageListView go to the constructor, and the four shared services are set
 * afterwards as fields.
 */
public final class AbsorbedPresenterFactory implements Factory<absorbedPresenter> {
  private final Provider<PayModel> modelProvider;

  private final Provider<ImageListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AbsorbedPresenterFactory(Provider<PayModel> modelProvider,
      Provider<ImageListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Construction happens in two steps. The model and view are passed to the constructor, then the
   * four shared services are written through AbsorbedPresenterInjector.
   */
  @Override
  public absorbedPresenter get() {
    // The presenter's constructor runs before the error handler, application, image loader and app
    // manager are injected, so it cannot rely on those four.
    absorbedPresenter instance = new absorbedPresenter(modelProvider.get(), viewProvider.get());
    AbsorbedPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AbsorbedPresenterInjector.injectApplication(instance, applicationProvider.get());
    AbsorbedPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AbsorbedPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, matching the create(...) form the components call on
   * their presenter factories.
   */
  public static AbsorbedPresenterFactory create(Provider<PayModel> modelProvider,
      Provider<ImageListView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AbsorbedPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
