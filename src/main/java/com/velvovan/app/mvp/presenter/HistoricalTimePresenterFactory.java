/*
 * Produces a new HistoricalTimePresenter on each get(). The constructor takes the HistoricalModel
 * and CalculatorView supplied by their providers. The error handler, application, image loader and
 * app manager are then assigned through HistoricalTimePresenterInjector's static methods.
 * Providers are kept unresolved until get() runs, so each call fetches the values again and no
 * presenter is cached here.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.velvovan.app.contract.CalculatorView;
import com.velvovan.app.contract.HistoricalModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HistoricalTimePresenterFactory implements Factory<HistoricalTimePresenter> {
  /**
   * All six providers are stored as given. A null or failing provider is only noticed when get()
   * uses it.
   */
  private final Provider<HistoricalModel> modelProvider;

  private final Provider<CalculatorView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HistoricalTimePresenterFactory(Provider<HistoricalModel> modelProvider,
      Provider<CalculatorView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public HistoricalTimePresenter get() {
    // The four fields are assigned only after the constructor returns. They are therefore unset
    // while the HistoricalTimePresenter constructor runs.
    HistoricalTimePresenter instance = new HistoricalTimePresenter(modelProvider.get(), viewProvider.get());
    HistoricalTimePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HistoricalTimePresenterInjector.injectApplication(instance, applicationProvider.get());
    HistoricalTimePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HistoricalTimePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method matching the constructor. The argument order is model, view, error
   * handler, application, image loader, app manager.
   */
  public static HistoricalTimePresenterFactory create(Provider<HistoricalModel> modelProvider,
      Provider<CalculatorView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HistoricalTimePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
