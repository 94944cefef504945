package com.velvovan.app.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each static method assigns one OpeningRecordPresenter field directly, so those fields must stay
 * visible within this package. The factory depends on these calls to finish setup after
 * construction.
 */
public final class OpeningRecordPresenterMembersInjector implements b_2<OpeningRecordPresenter> {

  public static void injectRxErrorHandler(OpeningRecordPresenter openingRecordPresenter,
      RxErrorHandler rxErrorHandler) {
    openingRecordPresenter.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(OpeningRecordPresenter openingRecordPresenter,
      Application application) {
    openingRecordPresenter.application = application;
  }

  public static void injectImageLoader(OpeningRecordPresenter openingRecordPresenter,
      ImageLoader imageLoader) {
    openingRecordPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(OpeningRecordPresenter openingRecordPresenter,
      AppManager appManager) {
    openingRecordPresenter.appManager = appManager;
  }
}
