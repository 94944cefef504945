/*
 * Fills the four field dependencies of an AddPresenter that already exists. injectMembers pulls
 * one value from each stored Provider and passes it to the matching static setter.
 * AddPresenterFactory also calls those setters directly after constructing a presenter, so both
 * paths write the fields the same way.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddPresenterMembersInjector implements MembersInjector<AddPresenter> {

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers unresolved; each injectMembers call asks them for values again.
   */
  public AddPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(AddPresenter instance) {
    // Every call overwrites all four fields, so injecting the same instance twice replaces the
    // earlier values.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * A plain assignment to a field visible in this package; a null argument is stored as is.
   */
  public static void injectRxErrorHandler(AddPresenter addPresenter,
      RxErrorHandler rxErrorHandler) {
    addPresenter.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(AddPresenter addPresenter, Application application) {
    addPresenter.application = application;
  }

  public static void injectImageLoader(AddPresenter addPresenter, ImageLoader imageLoader) {
    addPresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddPresenter addPresenter, AppManager appManager) {
    addPresenter.appManager = appManager;
  }
}
