/*
 * Fills the four field dependencies of an UpdatePresenter that already exists. injectMembers
 * obtains a value from each provider and passes it to the matching static setter.
 * UpdatePresenterFactory calls the same setters after construction. Each setter assigns a single
 * field with no checks, so the fields must stay visible to this package.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdatePresenterMembersInjector implements MembersInjector<UpdatePresenter> {

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers unresolved until injection time.
   */
  public UpdatePresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(UpdatePresenter instance) {
    // Resolves each provider anew and overwrites any earlier field values.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct assignment; a null handler is stored as given.
   */
  public static void injectRxErrorHandler(UpdatePresenter updatePresenter,
      RxErrorHandler rxErrorHandler) {
    updatePresenter.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(UpdatePresenter updatePresenter, Application application) {
    updatePresenter.application = application;
  }

  public static void injectImageLoader(UpdatePresenter updatePresenter, ImageLoader imageLoader) {
    updatePresenter.imageLoader = imageLoader;
  }

  public static void injectAppManager(UpdatePresenter updatePresenter, AppManager appManager) {
    updatePresenter.appManager = appManager;
  }
}
