package com.velvovan.app.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each static method writes one MainPresenter field directly. The fields stay null until the
 * factory calls these after construction.
 */
public final class MainPresenterMembersInjector implements b_2<MainPresenter> {

  public static void injectRxErrorHandler(MainPresenter mainPresenter, RxErrorHandler rxErrorHandler) {
    mainPresenter.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(MainPresenter mainPresenter, Application application) {
    mainPresenter.application = application;
  }

  public static void injectImageLoader(MainPresenter mainPresenter, ImageLoader imageLoader) {
    mainPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(MainPresenter mainPresenter, AppManager appManager) {
    mainPresenter.appManager = appManager;
  }
}
