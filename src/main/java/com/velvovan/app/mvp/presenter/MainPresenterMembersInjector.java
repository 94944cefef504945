/*
 * Writes the error handler, Application, ImageLoader and AppManager into an existing
 * MainPresenter. injectMembers resolves each provider and calls the matching static setter.
 * MainPresenterFactory calls those setters too, right after construction. Each setter is a direct
 * field assignment, with no check on its argument.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps providers unresolved until injectMembers runs.
   */
  public MainPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Resolves all four providers on every call and overwrites any values already set.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Stores the handler as given; null is stored without complaint.
   */
  public static void injectRxErrorHandler(MainPresenter mainPresenter, RxErrorHandler rxErrorHandler) {
    mainPresenter.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(MainPresenter mainPresenter, Application application) {
    mainPresenter.application = application;
  }

  public static void injectImageLoader(MainPresenter mainPresenter, ImageLoader imageLoader) {
    mainPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(MainPresenter mainPresenter, AppManager appManager) {
    mainPresenter.appManager = appManager;
  }
}
