package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write GuidePresenter fields directly. Those fields must stay visible to this
 * package, so they cannot be private.
 */
public final class GuidePresenterInjector implements MembersInjector<GuidePresenter> {
  public static void injectErrorHandler(GuidePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GuidePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GuidePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(GuidePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
