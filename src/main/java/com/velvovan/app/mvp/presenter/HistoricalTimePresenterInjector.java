package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write HistoricalTimePresenter fields directly. Those fields must stay
 * visible to this package, so they cannot be private.
 */
public final class HistoricalTimePresenterInjector implements MembersInjector<HistoricalTimePresenter> {
  public static void injectErrorHandler(HistoricalTimePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(HistoricalTimePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(HistoricalTimePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(HistoricalTimePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
