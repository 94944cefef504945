package com.velvovan.app.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each static method assigns one AddPresenter field directly. The factory calls them after
 * construction, so the fields are null before that.
 */
public final class AddPresenterMembersInjector implements b_2<AddPresenter> {

  public static void injectRxErrorHandler(AddPresenter addPresenter,
      RxErrorHandler rxErrorHandler) {
    addPresenter.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(AddPresenter addPresenter, Application application) {
    addPresenter.application = application;
  }

  public static void injectImageLoader(AddPresenter addPresenter, ImageLoader imageLoader) {
    addPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddPresenter addPresenter, AppManager appManager) {
    addPresenter.appManager = appManager;
  }
}
