/*
 * Fills the four injectable fields of an existing timeaxisPresenter from providers kept at
 * construction. injectMembers runs the four static setters in a set order.
 * TimeaxisPresenterFactory calls those same setters right after constructing a presenter. Each
 * setter is a single unchecked field write.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TimeaxisPresenterInjector implements MembersInjector<timeaxisPresenter> {

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TimeaxisPresenterInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(timeaxisPresenter instance) {
    // One read of each provider per call. Injecting the same presenter again overwrites all four
    // fields with the current provider values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works only because this injector shares the
   * presenter's package.
   */
  public static void injectErrorHandler(timeaxisPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(timeaxisPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(timeaxisPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(timeaxisPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
