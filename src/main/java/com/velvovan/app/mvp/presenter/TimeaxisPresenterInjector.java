package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write timeaxisPresenter fields directly. Those fields must stay visible to
 * this package, so they cannot be private.
 */
public final class TimeaxisPresenterInjector implements MembersInjector<timeaxisPresenter> {
  public static void injectErrorHandler(timeaxisPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(timeaxisPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(timeaxisPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(timeaxisPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
