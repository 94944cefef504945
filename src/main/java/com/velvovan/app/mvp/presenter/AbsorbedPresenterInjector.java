/*
 * Static setters that write straight into absorbedPresenter's fields, so those fields must be
 * visible from this package; the class keeps no state of its own.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four shared services on a absorbedPresenter after its constructor has run.
 */
public final class AbsorbedPresenterInjector {
  /**
   * Nothing here checks the argument: a null handler is stored as is and overwrites any earlier
   * value.
   */
  public static void injectErrorHandler(absorbedPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(absorbedPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(absorbedPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(absorbedPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
