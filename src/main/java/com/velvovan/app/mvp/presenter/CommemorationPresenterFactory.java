/*
 * Creates CommemorationPresenter objects for Dagger. get() pulls a DetailModel and a LoadingView
 * from the first two providers and passes them to the constructor. It then sets the error handler,
 * Application, ImageLoader and AppManager through CommemorationPresenterMembersInjector's static
 * methods. Each get() call makes a fresh presenter, and its four injected fields are set only
 * after its constructor returns.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.app.contract.DetailModel;
import com.velvovan.app.contract.LoadingView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommemorationPresenterFactory implements Factory<CommemorationPresenter> {
  /**
   * Source of the constructor's first argument; viewProvider supplies the second.
   */
  private final Provider<DetailModel> modelProvider;

  private final Provider<LoadingView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the providers without resolving them; a null provider surfaces only when get() calls it.
   */
  public CommemorationPresenterFactory(
      Provider<DetailModel> modelProvider,
      Provider<LoadingView> viewProvider,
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
   * Static shortcut for the constructor, taking the providers in the same order.
   */
  public static CommemorationPresenterFactory create(
      Provider<DetailModel> modelProvider,
      Provider<LoadingView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommemorationPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public CommemorationPresenter get() {
    // Model and view are resolved here, in that order, immediately before construction.
    CommemorationPresenter instance =
        new CommemorationPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction, so nothing in CommemorationPresenter's constructor may
    // read these fields.
    CommemorationPresenterMembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    // Each remaining setter writes a distinct field, so their relative order has no effect.
    CommemorationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CommemorationPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommemorationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
