/*
 * Fills the four injectable fields of a GuidePresenter that already exists, using providers kept
 * from construction. injectMembers sets all four in order. The static setters are shared with
 * GuidePresenterFactory, which calls them right after its own constructor call. Every setter is a
 * single field assignment and does no validation.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenterInjector implements MembersInjector<GuidePresenter> {

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GuidePresenterInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(GuidePresenter instance) {
    // Each provider is queried once per call. Injecting the same presenter twice replaces all four
    // fields with the providers' current values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Direct write to a package-visible field of GuidePresenter. This relies on both classes being
   * in the same package.
   */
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
