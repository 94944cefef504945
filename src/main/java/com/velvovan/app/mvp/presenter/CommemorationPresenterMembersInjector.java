package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each static method assigns one CommemorationPresenter field directly. The factory calls them
 * after construction, so the fields are null before that.
 */
public final class CommemorationPresenterMembersInjector implements MembersInjector<CommemorationPresenter> {

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CommemorationPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(CommemorationPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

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
