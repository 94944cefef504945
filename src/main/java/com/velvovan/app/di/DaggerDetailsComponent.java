/*
 * Wires the objects DetailsActivity needs. The builder takes a DetailsView and the AppComponent.
 * initialize links adapter providers for the app-level services to the DetailsModel and
 * DetailsPresenter factories. inject places the presenter into the activity. The model and
 * presenter are cached per component, while services are fetched from the AppComponent on every
 * request. Call both setters, then build, then inject.
 */
package com.velvovan.app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.app.contract.DetailsView;
import com.velvovan.app.mvp.model.DetailsModel;
import com.velvovan.app.mvp.model.DetailsModel_Factory;
import com.velvovan.app.mvp.presenter.DetailsPresenter;
import com.velvovan.app.mvp.presenter.DetailsPresenterFactory;
import com.velvovan.app.mvp.ui.activity.DetailsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDetailsComponent implements DetailsComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * The DoubleCheck wrapper makes this yield one DetailsModel for the component's lifetime,
   * created on the first get.
   */
  private Provider<DetailsModel> model;

  /**
   * Holds the exact DetailsView passed to setView; no copy or new instance is made.
   */
  private Provider<DetailsView> view;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Cached like the model, so one component gives every injected activity the same
   * DetailsPresenter.
   */
  private Provider<DetailsPresenter> presenter;

  private DaggerDetailsComponent(AppComponent appComponentParam, DetailsView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static DetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor. The three service providers must be assigned before the model
   * factory reads them, and model and view before the presenter factory does, or create would
   * receive null providers. No model or presenter exists until the first get.
   */
  private void initialize(final AppComponent appComponentParam, final DetailsView viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    this.model = DoubleCheck.provider(DetailsModel_Factory.create(repositoryManager, gson, application));
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    this.presenter = DoubleCheck.provider(DetailsPresenterFactory.create((Provider) model, view, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(DetailsActivity activity) {
    injectPresenter(activity);
  }

  /**
   * presenter.get() builds the presenter, and through it the model, on the first call only. The
   * base-activity injector then writes it into mPresenter; inject discards the returned activity.
   */
  private DetailsActivity injectPresenter(DetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Collects the two inputs. Null is refused as soon as it is passed, and build refuses to proceed
   * until both fields hold a value.
   */
  private static final class Builder implements DetailsComponent.Builder {
    private DetailsView view;

    private AppComponent appComponent;

    @Override
    public Builder setView(DetailsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DetailsComponent build() {
      // An unset field raises IllegalStateException naming its class; for example, skipping
      // setAppComponent fails on the AppComponent check.
      Preconditions.checkBuilderRequirement(view, DetailsView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDetailsComponent(appComponent, view);
    }
  }

  /**
   * Bridges AppComponent.repositoryManager() to the Provider type the model factory expects. It
   * stores no result, so each get asks the AppComponent again. The other adapters repeat this
   * pattern.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager provided = appComponent.repositoryManager();
      // Turns a null returned by the AppComponent into an immediate NullPointerException with this
      // message.
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson provided = appComponent.gson();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application provided = appComponent.application();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler provided = appComponent.rxErrorHandler();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader provided = appComponent.imageLoader();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager provided = appComponent.appManager();
      return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }
}
