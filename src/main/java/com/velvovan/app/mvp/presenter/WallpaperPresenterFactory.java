/*
 * Builds WallpaperPresenter objects for Dagger. get() pulls a ProfileModel and a RefreshView for
 * the constructor. It then assigns the error handler, Application, ImageLoader and AppManager
 * through WallpaperPresenterMembersInjector's static setters. Construction happens before any
 * field injection, so the presenter's constructor cannot use those four fields. A new instance is
 * created on every get() call.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.app.contract.ProfileModel;
import com.velvovan.app.contract.RefreshView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WallpaperPresenterFactory implements Factory<WallpaperPresenter> {
  /**
   * Provider for the constructor's model argument; the view provider follows.
   */
  private final Provider<ProfileModel> modelProvider;

  private final Provider<RefreshView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers without resolving any of them.
   */
  public WallpaperPresenterFactory(
      Provider<ProfileModel> modelProvider,
      Provider<RefreshView> viewProvider,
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
   * Static creation method with the same parameters and order as the constructor.
   */
  public static WallpaperPresenterFactory create(
      Provider<ProfileModel> modelProvider,
      Provider<RefreshView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WallpaperPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public WallpaperPresenter get() {
    // Model and view are resolved here, and a new presenter is built on each call.
    WallpaperPresenter instance =
        new WallpaperPresenter(modelProvider.get(), viewProvider.get());
    // Each setter writes a separate field, so this order is not significant.
    WallpaperPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    WallpaperPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WallpaperPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WallpaperPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
