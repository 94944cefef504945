/*
 * Builds the object graph for timeaxisFragment. A Builder collects a TimeaxisView and an
 * AppComponent, and build() hands both to the private constructor, which wires every provider once
 * in initialize. App-wide objects such as the repository manager, Gson, the Application, the error
 * handler, the image loader and the app manager are read from the AppComponent through small
 * Provider adapters that reject null. The model and presenter providers are wrapped in
 * DoubleCheck, so each component instance creates at most one of each and then reuses it. inject()
 * sets the fragment's presenter through BaseFragment_MembersInjector.
 */
package com.velvovan.app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.app.contract.TimeaxisView;
import com.velvovan.app.mvp.model.timeaxisModel;
import com.velvovan.app.mvp.model.timeaxisModel_Factory;
import com.velvovan.app.mvp.presenter.TimeaxisPresenterFactory;
import com.velvovan.app.mvp.presenter.timeaxisPresenter;
import com.velvovan.app.mvp.ui.fragment.timeaxisFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTimeaxisComponent implements TimeaxisComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<timeaxisModel> timeaxisModelProvider;

  private Provider<TimeaxisView> timeaxisView;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<timeaxisPresenter> timeaxisPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * arguments are non-null.
   */
  private DaggerTimeaxisComponent(AppComponent appComponent, TimeaxisView timeaxisViewParam) {

    initialize(appComponent, timeaxisViewParam);
  }

  public static TimeaxisComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory receives providers that must already be assigned. For
   * example, the model factory needs the repository, Gson and application providers set just
   * above, and the presenter factory needs the model and view providers.
   */
  private void initialize(final AppComponent appComponent, TimeaxisView timeaxisViewParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.gsonProvider =
        new GsonProvider(appComponent);
    this.applicationProvider =
        new ApplicationProvider(appComponent);
    // DoubleCheck keeps the first model built, so later get() calls on this component return that
    // same timeaxisModel.
    this.timeaxisModelProvider =
        DoubleCheck.provider(timeaxisModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the already-built view so it can be passed where a Provider is expected, and returns
    // that same object on every get().
    this.timeaxisView =
        InstanceFactory.create(timeaxisViewParam);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(appComponent);
    this.appManagerProvider =
        new AppManagerProvider(appComponent);
    // The model provider goes through a raw Provider cast, which drops its generic type check. The
    // presenter is cached by DoubleCheck, just as the model is.
    this.timeaxisPresenterProvider =
        DoubleCheck.provider(
            TimeaxisPresenterFactory.create((Provider) timeaxisModelProvider, timeaxisView, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(timeaxisFragment timeaxisFragment) {
    // The injected instance returned by injectFragment is not used here.
    injectFragment(timeaxisFragment);
  }

  private timeaxisFragment injectFragment(timeaxisFragment instance) {
    // The first injection builds the presenter, and with it the model, through get(). Later
    // injections through this same component receive that same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, timeaxisPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once through checkNotNull. build() throws if either value was never
   * set, so a component is never created without a view or an AppComponent.
   */
  private static final class Builder implements TimeaxisComponent.Builder {
    private TimeaxisView view;

    private AppComponent appComponent;

    @Override
    public Builder setView(TimeaxisView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TimeaxisComponent build() {
      Preconditions.checkBuilderRequirement(view, TimeaxisView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTimeaxisComponent(appComponent, view);
    }
  }

  /**
   * Reads the value from the AppComponent on every get(). It throws a NullPointerException if that
   * value is null. The adapters below follow the same pattern.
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
}
