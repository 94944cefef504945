/*
 * Creates a new timeaxisPresenter whenever get() is called. The AccountModel and TimeaxisView
 * providers feed its constructor. The static setters of TimeaxisPresenterInjector then assign the
 * error handler, application, image loader and app manager. The stored providers are not resolved
 * until get() runs, so each call reads them again and nothing is cached.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.app.contract.AccountModel;
import com.velvovan.app.contract.TimeaxisView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TimeaxisPresenterFactory implements Factory<timeaxisPresenter> {
  /**
   * All six providers are held unresolved. A null or failing provider only surfaces inside get().
   */
  private final Provider<AccountModel> modelProvider;

  private final Provider<TimeaxisView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TimeaxisPresenterFactory(Provider<AccountModel> modelProvider,
      Provider<TimeaxisView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public timeaxisPresenter get() {
    // Construction happens first and field assignment after it, so the timeaxisPresenter
    // constructor cannot see the four injected fields.
    timeaxisPresenter instance = new timeaxisPresenter(modelProvider.get(), viewProvider.get());
    TimeaxisPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TimeaxisPresenterInjector.injectApplication(instance, applicationProvider.get());
    TimeaxisPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TimeaxisPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the order model, view, error
   * handler, application, image loader, app manager.
   */
  public static TimeaxisPresenterFactory create(Provider<AccountModel> modelProvider,
      Provider<TimeaxisView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TimeaxisPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
