package com.velvovan.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each static method assigns one WallpaperPresenter field directly. The factory calls them
 * after construction, so the fields are null before that.
 */
public final class WallpaperPresenterMembersInjector {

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
