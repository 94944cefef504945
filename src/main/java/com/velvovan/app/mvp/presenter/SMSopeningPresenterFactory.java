/*
 * Builds SMSopeningPresenter instances for Dagger. get() pulls a PaymentModel and a ListButtonView
 * for the constructor. It then passes the error handler, Application, ImageLoader and AppManager
 * to SMSopeningPresenterMembersInjector's static setters. Each call creates a new presenter, and
 * the four injected fields remain unset until after its constructor has finished.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.app.contract.ListButtonView;
import com.velvovan.app.contract.PaymentModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SMSopeningPresenterFactory implements Factory<SMSopeningPresenter> {
  /**
   * Provider of the constructor's model argument; the next field provides the view.
   */
  private final Provider<PaymentModel> modelProvider;

  private final Provider<ListButtonView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Captures the providers only; nothing is resolved until get().
   */
  public SMSopeningPresenterFactory(
      Provider<PaymentModel> modelProvider,
      Provider<ListButtonView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static SMSopeningPresenterFactory create(
      Provider<PaymentModel> modelProvider,
      Provider<ListButtonView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SMSopeningPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public SMSopeningPresenter get() {
    // The model and view are fetched just before construction on every get() call.
    SMSopeningPresenter instance =
        new SMSopeningPresenter(modelProvider.get(), viewProvider.get());
    // Shares the injector's setters so both injection paths assign fields identically.
    SMSopeningPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SMSopeningPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SMSopeningPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SMSopeningPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
