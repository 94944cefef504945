/*
 * Sets the four field-injected dependencies of an existing SMSopeningPresenter. injectMembers
 * resolves each provider at call time and hands the value to its static setter.
 * SMSopeningPresenterFactory invokes the same setters after construction. Each setter is a single
 * unchecked assignment to a field visible in this package.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SMSopeningPresenterMembersInjector implements MembersInjector<SMSopeningPresenter> {

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores providers for later; values are obtained afresh on each injectMembers call.
   */
  public SMSopeningPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(SMSopeningPresenter instance) {
    // Overwrites all four fields on every call, including ones already set.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns the argument directly; null is accepted and stored.
   */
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
