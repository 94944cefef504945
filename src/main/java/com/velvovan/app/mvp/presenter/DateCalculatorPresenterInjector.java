/*
 * Static setters that write each service straight into DateCalculatorPresenter's fields;
 * DateCalculatorPresenterFactory.get calls all four right after the constructor.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four shared services on a DateCalculatorPresenter after its constructor has run.
 */
public final class DateCalculatorPresenterInjector {
  /**
   * The argument is not checked: a null handler is stored and overwrites whatever was there.
   */
  public static void injectErrorHandler(DateCalculatorPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DateCalculatorPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(DateCalculatorPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(DateCalculatorPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
