/*
 * Performs field injection on an OpeningRecordPresenter that has already been constructed.
 * injectMembers asks each stored provider for a value and passes it to a static setter.
 * OpeningRecordPresenterFactory reuses those setters after it builds a presenter. Each setter
 * assigns one field directly, which requires the field to be accessible from this package.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpeningRecordPresenterMembersInjector implements MembersInjector<OpeningRecordPresenter> {

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are held as given and resolved per injectMembers call.
   */
  public OpeningRecordPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(OpeningRecordPresenter instance) {
    // Every call reassigns all four fields, replacing anything set earlier.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Plain assignment with no validation; a null handler is stored as null.
   */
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
