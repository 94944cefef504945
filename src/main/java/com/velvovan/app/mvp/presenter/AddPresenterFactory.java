/*
 * Builds AddPresenter objects for Dagger. Six Provider fields record where each dependency comes
 * from. get() pulls a HomeModel and an EmptyView for the constructor, then hands the other four
 * values to AddPresenterMembersInjector's static setters. Each get() call constructs a new
 * presenter; whether the pulled dependencies are shared depends on the providers passed in.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.app.contract.EmptyView;
import com.velvovan.app.contract.HomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddPresenterFactory implements Factory<AddPresenter> {
  /**
   * Supplies the constructor's model argument; viewProvider supplies the second argument.
   */
  private final Provider<HomeModel> modelProvider;

  private final Provider<EmptyView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get(). A null provider
   * is not checked here and fails only when get() reaches it.
   */
  public AddPresenterFactory(
      Provider<HomeModel> modelProvider,
      Provider<EmptyView> viewProvider,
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
   * Static equivalent of the constructor that takes the same six providers in the same order.
   */
  public static AddPresenterFactory create(
      Provider<HomeModel> modelProvider,
      Provider<EmptyView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public AddPresenter get() {
    // The constructor runs before any field is injected, so AddPresenter's constructor cannot use
    // errorHandler, application, imageLoader or appManager.
    AddPresenter instance =
        new AddPresenter(modelProvider.get(), viewProvider.get());
    // Each setter writes one separate field, so these four calls do not depend on each other's
    // order.
    AddPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    AddPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
