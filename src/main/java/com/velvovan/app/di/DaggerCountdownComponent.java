/*
 * Builds the object graph for countdownFragment and hands the fragment its presenter. builder()
 * collects a FilterView and an AppComponent, build() checks that both were given, and the
 * constructor's initialize() turns them into providers. App-wide objects are fetched from the
 * AppComponent on each request, while the model and the presenter are each created once per
 * component instance. inject() then pulls the presenter and stores it in the fragment through the
 * base fragment's member injector, so the required order is builder, both setters, build, then
 * inject.
 */
package com.velvovan.app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.app.contract.FilterView;
import com.velvovan.app.mvp.model.countdownModel;
import com.velvovan.app.mvp.model.countdownModel_Factory;
import com.velvovan.app.mvp.presenter.countdownPresenter;
import com.velvovan.app.mvp.presenter.CountdownPresenterFactory;
import com.velvovan.app.mvp.ui.fragment.countdownFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires countdownFragment to its presenter. The view comes from the builder; the app-wide objects come
 * from AppComponent.
 */
public final class DaggerCountdownComponent implements CountdownComponent {
  /**
   * Each field holds a Provider rather than an object, so nothing is created until inject asks for
   * the presenter.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Cached provider: the first get() builds the model from the repository manager, Gson and
   * Application providers, and every later get() on this component returns that same model.
   */
  private Provider<countdownModel> model;

  /**
   * Wraps the FilterView passed to the builder and hands back that same object on every get().
   */
  private Provider<FilterView> view;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Cached like the model, so one component instance yields one presenter however many times
   * inject is called.
   */
  private Provider<countdownPresenter> presenter;

  /**
   * Only reachable through Builder.build(), which has already checked that both arguments are
   * non-null.
   */
  private DaggerCountdownComponent(AppComponent appComponentParam, FilterView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static CountdownComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final FilterView viewParam) {
    // The three adapters must be assigned before the model factory below, because create()
    // receives the field values as they are at that moment; moving the model line up would hand it
    // nulls.
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    this.model = DoubleCheck.provider(countdownModel_Factory.create(repositoryManager, gson, application));
    this.view = InstanceFactory.create(viewParam);
    // rxErrorHandler, imageLoader and appManager feed only the presenter, not the model.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // The model provider is passed as a raw Provider, an unchecked conversion that the annotation
    // on initialize silences; the Application provider is the same one the model uses.
    this.presenter = DoubleCheck.provider(CountdownPresenterFactory.create((Provider) model, view, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(countdownFragment fragment) {
    injectFragment(fragment);
  }

  private countdownFragment injectFragment(countdownFragment instance) {
    // The first presenter.get() builds the presenter; later inject calls on this component store
    // that same presenter in each new fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Collects the two required inputs; the setters may be called in either order, and a second call
   * replaces the earlier value.
   */
  private static final class Builder implements CountdownComponent.Builder {
    private FilterView view;

    private AppComponent appComponent;

    @Override
    public Builder setView(FilterView view) {
      // Rejects null at once with a NullPointerException, so a missing view is reported here
      // rather than when the presenter is built.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CountdownComponent build() {
      // If either setter was never called, build fails with an IllegalStateException naming the
      // missing type, before any provider is made.
      Preconditions.checkBuilderRequirement(view, FilterView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCountdownComponent(appComponent, view);
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider; it keeps only the component and asks it again
   * on every get(), so any caching is up to AppComponent, and the five classes below follow the
   * same pattern.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message instead of
      // reaching the model or presenter.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
}
