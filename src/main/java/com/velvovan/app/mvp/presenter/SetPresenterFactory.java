/*
 * Produces SetPresenter objects for Dagger. The constructor receives a CancellationModel and a
 * SimpleActivityView from the first two providers. The remaining four dependencies are written by
 * SetPresenterMembersInjector's static setters. Because the setters run after construction,
 * SetPresenter's constructor cannot see those fields, and every get() call yields a new instance.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.app.contract.CancellationModel;
import com.velvovan.app.contract.SimpleActivityView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPresenterFactory implements Factory<SetPresenter> {
  /**
   * Provider of the constructor's first argument; viewProvider supplies the second.
   */
  private final Provider<CancellationModel> modelProvider;

  private final Provider<SimpleActivityView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps references to the providers without calling them.
   */
  public SetPresenterFactory(
      Provider<CancellationModel> modelProvider,
      Provider<SimpleActivityView> viewProvider,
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
   * Equivalent to invoking the constructor with these providers.
   */
  public static SetPresenterFactory create(
      Provider<CancellationModel> modelProvider,
      Provider<SimpleActivityView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public SetPresenter get() {
    // A fresh presenter is built per call, with model and view resolved in that order.
    SetPresenter instance = new SetPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction; each setter writes one independent field.
    SetPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SetPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SetPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SetPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
