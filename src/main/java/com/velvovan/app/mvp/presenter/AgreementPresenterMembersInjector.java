/*
 * Injects the four non-constructor dependencies into an existing AgreementPresenter. injectMembers
 * resolves each provider once per call and passes the value to a static setter.
 * AgreementPresenterFactory calls those same setters after construction. Each setter assigns one
 * field directly, so the fields must stay reachable from this package.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgreementPresenterMembersInjector implements MembersInjector<AgreementPresenter> {

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers only; values are resolved at each injectMembers call.
   */
  public AgreementPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(AgreementPresenter instance) {
    // All four fields are reassigned on every call, so repeated injection replaces earlier values.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns without any check, so passing null leaves the presenter's errorHandler null.
   */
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
