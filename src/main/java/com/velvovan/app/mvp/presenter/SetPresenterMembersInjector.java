/*
 * Injects the error handler, Application, ImageLoader and AppManager into an existing
 * SetPresenter. injectMembers resolves each provider and calls the corresponding static setter.
 * SetPresenterFactory uses those setters directly right after constructing a presenter. Each
 * setter is a bare field assignment, with no checks.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPresenterMembersInjector implements MembersInjector<SetPresenter> {

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores providers; they are asked for values only inside injectMembers.
   */
  public SetPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(SetPresenter instance) {
    // Resolves and reassigns all four fields on every call.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Stores the handler unchanged, including null.
   */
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
