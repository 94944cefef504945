package com.velvovan.app.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each static method sets one SMSopeningPresenter field directly. Until the factory calls them
 * after construction, the handler, application, loader and manager stay null.
 */
public final class SMSopeningPresenterMembersInjector implements b_2<SMSopeningPresenter> {

  public static void injectRxErrorHandler(SMSopeningPresenter sMSopeningPresenter,
      RxErrorHandler rxErrorHandler) {
    sMSopeningPresenter.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(SMSopeningPresenter sMSopeningPresenter,
      Application application) {
    sMSopeningPresenter.application = application;
  }

  public static void injectImageLoader(SMSopeningPresenter sMSopeningPresenter,
      ImageLoader imageLoader) {
    sMSopeningPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(SMSopeningPresenter sMSopeningPresenter,
      AppManager appManager) {
    sMSopeningPresenter.appManager = appManager;
  }
}
