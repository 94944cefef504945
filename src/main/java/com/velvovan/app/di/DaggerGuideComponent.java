/*
 * Builds the object graph for GuideActivity and hands the activity its presenter. builder() takes
 * a PayActivityView and an AppComponent, build() verifies that both were supplied, and
 * initialize() turns them into providers. Objects shared across the app are looked up on the
 * AppComponent each time they are requested, whereas the model and the presenter are built once
 * per component instance. inject() fetches the presenter and stores it in the activity through the
 * base activity's member injector, so callers must go builder, both setters, build, then inject.
 */
package com.velvovan.app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.app.contract.PayActivityView;
import com.velvovan.app.mvp.model.GuideModel;
import com.velvovan.app.mvp.model.GuideModel_Factory;
import com.velvovan.app.mvp.presenter.GuidePresenter;
import com.velvovan.app.mvp.presenter.GuidePresenterFactory;
import com.velvovan.app.mvp.ui.activity.GuideActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires GuideActivity to its presenter. The view comes from the builder; the app-wide objects come
 * from AppComponent.
 */
public final class DaggerGuideComponent implements GuideComponent {
  /**
   * Fields hold providers, not objects, so construction is deferred until inject requests the
   * presenter.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Cached provider: the first get() creates the model from the repository manager, Gson and
   * Application providers, and all later calls on this component return it again.
   */
  private Provider<GuideModel> model;

  /**
   * Wraps the PayActivityView given to the builder and returns that same object on every get().
   */
  private Provider<PayActivityView> view;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Cached the same way, so one component instance produces a single presenter regardless of how
   * often inject runs.
   */
  private Provider<GuidePresenter> presenter;

  /**
   * Reached only from Builder.build(), after both arguments have been checked for null.
   */
  private DaggerGuideComponent(AppComponent appComponentParam, PayActivityView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static GuideComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final PayActivityView viewParam) {
    // These adapters must exist before the model factory is created, since create() copies the
    // current field values; reordering would give the factory null providers.
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    this.model = DoubleCheck.provider(GuideModel_Factory.create(repositoryManager, gson, application));
    this.view = InstanceFactory.create(viewParam);
    // These three providers are used only by the presenter, never by the model.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // The model provider goes in as a raw Provider, an unchecked conversion silenced by the
    // annotation on initialize; the presenter shares the model's Application provider.
    this.presenter = DoubleCheck.provider(GuidePresenterFactory.create((Provider) model, view, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(GuideActivity activity) {
    injectActivity(activity);
  }

  private GuideActivity injectActivity(GuideActivity instance) {
    // The first presenter.get() creates the presenter; any later inject on this component stores
    // that same instance in the new activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(); setter order does not matter and calling a setter
   * again overwrites the earlier value.
   */
  private static final class Builder implements GuideComponent.Builder {
    private PayActivityView view;

    private AppComponent appComponent;

    @Override
    public Builder setView(PayActivityView view) {
      // A null view fails immediately with a NullPointerException rather than later during
      // presenter creation.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GuideComponent build() {
      // A setter that was never called makes build throw an IllegalStateException naming the
      // missing type, before anything is wired.
      Preconditions.checkBuilderRequirement(view, PayActivityView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGuideComponent(appComponent, view);
    }
  }

  /**
   * Turns one AppComponent accessor into a Provider; it stores only the component and calls the
   * accessor on every get(), leaving any caching to AppComponent, and the five classes below work
   * the same way.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null returned by the AppComponent is converted into a NullPointerException carrying this
      // message, so it never reaches the model or presenter.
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
