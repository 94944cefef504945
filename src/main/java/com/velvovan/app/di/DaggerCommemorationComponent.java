/*
 * Supplies CommemorationActivity with its presenter by assembling providers once per component.
 * Builder.build hands the AppComponent and LoadingView to the private constructor, where
 * initialize creates adapters that call AppComponent getters, wraps the model and presenter
 * factories in DoubleCheck so each produces a single instance per component, and stores the view
 * in an InstanceFactory. Each inject call fetches that one CommemorationPresenter and assigns it
 * to the activity through BaseActivity_MembersInjector, so activities injected by the same
 * component share it.
 */
package com.velvovan.app.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.app.contract.LoadingView;
import com.velvovan.app.mvp.model.CommemorationModel;
import com.velvovan.app.mvp.model.CommemorationModel_Factory;
import com.velvovan.app.mvp.presenter.CommemorationPresenter;
import com.velvovan.app.mvp.presenter.CommemorationPresenterFactory;
import com.velvovan.app.mvp.ui.activity.CommemorationActivity;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCommemorationComponent implements CommemorationComponent {
  /**
   * Handed only to the model factory, so it must exist before commemorationModel is assigned.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the factory runs at most once and later gets reuse the same
   * CommemorationModel.
   */
  private Provider<CommemorationModel> commemorationModel;

  /**
   * Fixed provider returning the LoadingView given to the builder.
   */
  private Provider<LoadingView> commemorationView;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Same caching as the model: one CommemorationPresenter per component, created on the first get.
   */
  private Provider<CommemorationPresenter> commemorationPresenter;

  private DaggerCommemorationComponent(AppComponent appComponentParam,
      LoadingView commemorationViewParam) {

    initialize(appComponentParam, commemorationViewParam);
  }

  /**
   * Static entry point; callers set both values on the returned builder and then call build.
   */
  public static CommemorationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The suppression is for the unchecked warning raised by the raw Provider cast below. Each
   * factory call reads the provider fields as they stand, so the order of assignments must keep
   * every provider set before the factory that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final LoadingView commemorationViewParam) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.commemorationModel = DoubleCheck.provider(CommemorationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.commemorationView = InstanceFactory.create(commemorationViewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The raw cast passes commemorationModel to the presenter factory without generic type
    // checking.
    this.commemorationPresenter =
        DoubleCheck.provider(
            CommemorationPresenterFactory.create(
                (Provider) commemorationModel,
                commemorationView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CommemorationActivity activity) {
    injectActivity(activity);
  }

  /**
   * Example: two activities injected from one component both get the presenter built on the first
   * call, because the second get returns the cached instance. The returned activity is discarded
   * by inject.
   */
  private CommemorationActivity injectActivity(CommemorationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, commemorationPresenter.get());
    return instance;
  }

  /**
   * A value set twice keeps the later one, and each build call yields a new component with fresh
   * cached model and presenter.
   */
  private static final class Builder implements CommemorationComponent.Builder {
    private AppComponent appComponent;

    private LoadingView view;

    @Override
    public CommemorationComponent.Builder setAppComponent(AppComponent appComponent) {
      putAppComponent(appComponent);
      return this;
    }

    @Override
    public CommemorationComponent.Builder setView(LoadingView view) {
      putView(view);
      return this;
    }

    /**
     * setView delegates here, so checkNotNull throws a NullPointerException on null as soon as it
     * is passed.
     */
    public Builder putView(LoadingView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder putAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CommemorationComponent build() {
      // A missing value throws IllegalStateException naming its type; the view is checked before
      // the AppComponent, so with neither set the message names LoadingView.
      Preconditions.checkBuilderRequirement(view, LoadingView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommemorationComponent(appComponent, view);
    }
  }

  /**
   * Each adapter stores only the AppComponent and calls the matching getter on every get, caching
   * nothing; a null answer throws a NullPointerException with the message shown.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The only adapter given to both the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Also used by the model factory alone, so the presenter reaches repository data through the
   * model.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
