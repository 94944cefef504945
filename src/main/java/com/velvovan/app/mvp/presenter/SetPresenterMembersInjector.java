package com.velvovan.app.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each static method assigns one SetPresenter field directly. The factory calls them after
 * construction, so the fields are null before that.
 */
public final class SetPresenterMembersInjector implements b_2<SetPresenter> {

  public static void injectRxErrorHandler(SetPresenter setPresenter, RxErrorHandler rxErrorHandler) {
    setPresenter.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(SetPresenter setPresenter, Application application) {
    setPresenter.application = application;
  }

  public static void injectImageLoader(SetPresenter setPresenter, ImageLoader imageLoader) {
    setPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(SetPresenter setPresenter, AppManager appManager) {
    setPresenter.appManager = appManager;
  }
}
