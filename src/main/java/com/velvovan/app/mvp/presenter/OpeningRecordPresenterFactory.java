/*
 * Assembles OpeningRecordPresenter objects for Dagger. get() resolves a VipRecordModel and a
 * HistoryListView for the constructor. It then sets the four remaining dependencies through
 * OpeningRecordPresenterMembersInjector's static setters. Because those assignments come after
 * construction, the presenter's constructor cannot use errorHandler, application, imageLoader or
 * appManager. Every get() call returns a newly constructed presenter.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.app.contract.HistoryListView;
import com.velvovan.app.contract.VipRecordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpeningRecordPresenterFactory implements Factory<OpeningRecordPresenter> {
  /**
   * Feeds the constructor's first argument; its type has to match OpeningRecordPresenter's model
   * parameter.
   */
  private final Provider<VipRecordModel> modelProvider;

  private final Provider<HistoryListView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers unchanged; none is called here.
   */
  public OpeningRecordPresenterFactory(
      Provider<VipRecordModel> modelProvider,
      Provider<HistoryListView> viewProvider,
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
   * Static creation path equivalent to the constructor, with identical parameter order.
   */
  public static OpeningRecordPresenterFactory create(
      Provider<VipRecordModel> modelProvider,
      Provider<HistoryListView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OpeningRecordPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public OpeningRecordPresenter get() {
    // Model then view are resolved, and a new presenter is built for each call.
    OpeningRecordPresenter instance =
        new OpeningRecordPresenter(modelProvider.get(), viewProvider.get());
    // Field injection starts only once the constructor has returned.
    OpeningRecordPresenterMembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    // These setters each touch a separate field, so reordering them changes nothing.
    OpeningRecordPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OpeningRecordPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OpeningRecordPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
