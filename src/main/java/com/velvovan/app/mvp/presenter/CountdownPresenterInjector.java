/*
 * Static setters that assign countdownPresenter's fields directly, which needs those fields to be
 * reachable from this package; CountdownPresenterFactory.get calls all four right after
 * construction.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four shared services on a countdownPresenter after its constructor has run.
 */
public final class CountdownPresenterInjector {
  /**
   * There is no null check: a null handler is stored and replaces any earlier value.
   */
  public static void injectErrorHandler(countdownPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(countdownPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(countdownPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(countdownPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
