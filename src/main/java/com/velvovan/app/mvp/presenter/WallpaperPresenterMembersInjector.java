package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each static method assigns one WallpaperPresenter field directly. The factory calls them
 * after construction, so the fields are null before that.
 */
public final class WallpaperPresenterMembersInjector implements MembersInjector<WallpaperPresenter> {

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WallpaperPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(WallpaperPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectRxErrorHandler(WallpaperPresenter wallpaperPresenter,
      RxErrorHandler rxErrorHandler) {
    wallpaperPresenter.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(WallpaperPresenter wallpaperPresenter,
      Application application) {
    wallpaperPresenter.application = application;
  }

  public static void injectImageLoader(WallpaperPresenter wallpaperPresenter,
      ImageLoader imageLoader) {
    wallpaperPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(WallpaperPresenter wallpaperPresenter,
      AppManager appManager) {
    wallpaperPresenter.appManager = appManager;
  }
}
