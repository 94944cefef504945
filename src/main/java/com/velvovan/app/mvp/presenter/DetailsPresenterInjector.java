/*
 * Static setters that write each service directly into a DetailsPresenter field visible from this
 * package; DetailsPresenterFactory.get calls them just after construction.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four shared services on a DetailsPresenter after its constructor has run.
 */
public final class DetailsPresenterInjector {
  /**
   * No null check: a null handler is stored and replaces any earlier one.
   */
  public static void injectErrorHandler(DetailsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DetailsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DetailsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
