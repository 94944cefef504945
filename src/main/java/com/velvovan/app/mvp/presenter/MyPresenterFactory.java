/*
 * Returns a new myPresenter from every get(). A ConfigModel and a MessageView from their providers
 * go to the constructor, then the error handler, application, image loader and app manager are
 * fetched and set through MyPresenterInjector in that order. Only the providers are kept, and they
 * are asked again on each call, so sharing between instances is up to them.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.app.contract.ConfigModel;
import com.velvovan.app.contract.MessageView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a myPresenter. ConfigModel and MessageView go to the constructor, and the four shared services are set
 * afterwards as fields.
 */
public final class MyPresenterFactory implements Factory<myPresenter> {
  /**
   * The factory keeps providers, not values; each get() asks all six again.
   */
  private final Provider<ConfigModel> modelProvider;

  private final Provider<MessageView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyPresenterFactory(Provider<ConfigModel> modelProvider,
      Provider<MessageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public myPresenter get() {
    // Injection follows construction, so the myPresenter constructor cannot use the four services.
    myPresenter instance = new myPresenter(modelProvider.get(), viewProvider.get());
    MyPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyPresenterInjector.injectApplication(instance, applicationProvider.get());
    MyPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MyPresenterFactory create(Provider<ConfigModel> modelProvider,
      Provider<MessageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to the public constructor called with the same arguments in the same order.
    return new MyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
