/*
 * Creates a new FeedbackPresenter each time get() runs. The constructor receives a FeedbackModel2
 * and a FeedbackActivityView fetched from their providers; afterwards the error handler,
 * application, image loader and app manager are fetched and assigned through
 * FeedbackPresenterInjector in that order. Nothing but the six providers is kept, and all of them
 * are asked again on every call, so whether services are shared depends on the providers.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.app.contract.FeedbackModel2;
import com.velvovan.app.contract.FeedbackActivityView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a FeedbackPresenter. FeedbackModel2 and FeedbackActivityView go to the constructor, and the four shared services are set
 * afterwards as fields.
 */
public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  /**
   * Providers are stored rather than the objects they yield, so each get() fetches fresh arguments
   * from them.
   */
  private final Provider<FeedbackModel2> modelProvider;

  private final Provider<FeedbackActivityView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedbackPresenterFactory(Provider<FeedbackModel2> modelProvider,
      Provider<FeedbackActivityView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public FeedbackPresenter get() {
    // The constructor runs before the four service fields are assigned, so it cannot use them.
    FeedbackPresenter instance = new FeedbackPresenter(modelProvider.get(), viewProvider.get());
    FeedbackPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedbackPresenterInjector.injectApplication(instance, applicationProvider.get());
    FeedbackPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FeedbackPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FeedbackPresenterFactory create(Provider<FeedbackModel2> modelProvider,
      Provider<FeedbackActivityView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to the public constructor called with the same arguments in the same order.
    return new FeedbackPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
