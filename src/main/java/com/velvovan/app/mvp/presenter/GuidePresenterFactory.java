/*
 * Creates a new GuidePresenter each time get() is called. The ReportModel and PayActivityView
 * providers feed the constructor. GuidePresenterInjector's static methods then assign the error
 * handler, application, image loader and app manager. The providers are held from construction and
 * only queried inside get(), so every presenter receives whatever they supply at that moment.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.app.contract.PayActivityView;
import com.velvovan.app.contract.ReportModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenterFactory implements Factory<GuidePresenter> {
  /**
   * Stored provider references. They are not resolved and not checked for null until get() runs.
   */
  private final Provider<ReportModel> modelProvider;

  private final Provider<PayActivityView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GuidePresenterFactory(Provider<ReportModel> modelProvider,
      Provider<PayActivityView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public GuidePresenter get() {
    // Construction comes before the four field assignments, so the injected fields are still unset
    // while the GuidePresenter constructor is running.
    GuidePresenter instance = new GuidePresenter(modelProvider.get(), viewProvider.get());
    GuidePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GuidePresenterInjector.injectApplication(instance, applicationProvider.get());
    GuidePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GuidePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. It takes the providers in the order model, view, error
   * handler, application, image loader, app manager.
   */
  public static GuidePresenterFactory create(Provider<ReportModel> modelProvider,
      Provider<PayActivityView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GuidePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
