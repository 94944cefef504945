package com.velvovan.app.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each static method sets one AgreementPresenter field directly. The factory calls them right
 * after construction, and the fields stay null until then.
 */
public final class AgreementPresenterMembersInjector implements b_2<AgreementPresenter> {

  public static void injectRxErrorHandler(AgreementPresenter agreementPresenter,
      RxErrorHandler rxErrorHandler) {
    agreementPresenter.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(AgreementPresenter agreementPresenter,
      Application application) {
    agreementPresenter.application = application;
  }

  public static void injectImageLoader(AgreementPresenter agreementPresenter,
      ImageLoader imageLoader) {
    agreementPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(AgreementPresenter agreementPresenter,
      AppManager appManager) {
    agreementPresenter.appManager = appManager;
  }
}
