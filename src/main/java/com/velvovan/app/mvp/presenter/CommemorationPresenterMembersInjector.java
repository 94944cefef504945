/*
 * Four static assignments into CommemorationPresenter's package-visible fields; this class stores
 * nothing, so the calls can run in any order and each one touches only its own field.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each static method assigns one CommemorationPresenter field directly. The factory calls them
 * after construction, so the fields are null before that.
 */
public final class CommemorationPresenterMembersInjector {

  /**
   * Writes into the field named errorHandler, not rxErrorHandler; a later call overwrites an
   * earlier one, and a null argument is stored unchanged.
   */
  public static void injectRxErrorHandler(CommemorationPresenter commemorationPresenter,
      RxErrorHandler rxErrorHandler) {
    commemorationPresenter.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(CommemorationPresenter commemorationPresenter,
      Application application) {
    commemorationPresenter.application = application;
  }

  public static void injectImageLoader(CommemorationPresenter commemorationPresenter,
      ImageLoader imageLoader) {
    commemorationPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(CommemorationPresenter commemorationPresenter,
      AppManager appManager) {
    commemorationPresenter.appManager = appManager;
  }
}
