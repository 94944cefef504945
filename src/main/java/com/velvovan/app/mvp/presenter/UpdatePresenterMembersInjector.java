package com.velvovan.app.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each static method assigns one UpdatePresenter field directly. The factory calls them after
 * construction, so the fields are null before that point.
 */
public final class UpdatePresenterMembersInjector implements b_2<UpdatePresenter> {

  public static void injectRxErrorHandler(UpdatePresenter updatePresenter,
      RxErrorHandler rxErrorHandler) {
    updatePresenter.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(UpdatePresenter updatePresenter, Application application) {
    updatePresenter.application = application;
  }

  public static void injectImageLoader(UpdatePresenter updatePresenter, ImageLoader imageLoader) {
    updatePresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(UpdatePresenter updatePresenter, AppManager appManager) {
    updatePresenter.appManager = appManager;
  }
}
