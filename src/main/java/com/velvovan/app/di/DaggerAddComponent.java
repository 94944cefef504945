/*
 * Wires up and injects the presenter for AddActivity. The nested Builder collects an AppComponent
 * and an EmptyView, checks that both are present and passes them to the private constructor. The
 * constructor's initialize call builds the provider chain once: small adapter classes fetch shared
 * objects from the AppComponent, DoubleCheck memoizes the AddModel and AddPresenter providers, and
 * the view is held as a fixed instance. Each inject call then takes the single AddPresenter from
 * its provider and stores it in the activity's presenter field, so every activity injected by one
 * component receives the same presenter.
 */
package com.velvovan.app.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.app.contract.EmptyView;
import com.velvovan.app.mvp.model.AddModel;
import com.velvovan.app.mvp.model.AddModel_Factory;
import com.velvovan.app.mvp.presenter.AddPresenter;
import com.velvovan.app.mvp.presenter.AddPresenterFactory;
import com.velvovan.app.mvp.ui.activity.AddActivity;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddComponent implements AddComponent {
  /**
   * Adapter reading the repository manager from the AppComponent; it is handed to the model
   * factory, so it must be assigned before addModel is built.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized: every get on this provider yields the same AddModel for the lifetime of this
   * component.
   */
  private Provider<AddModel> addModel;

  /**
   * Always returns the EmptyView given to the builder, which cannot be null because putView
   * rejects null.
   */
  private Provider<EmptyView> addView;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so the first get builds the presenter through AddPresenterFactory and every later
   * get returns that same instance.
   */
  private Provider<AddPresenter> addPresenter;

  private DaggerAddComponent(AppComponent appComponentParam, EmptyView addViewParam) {

    initialize(appComponentParam, addViewParam);
  }

  /**
   * Callers chain setAppComponent and setView on the returned builder, in either order, and then
   * call build.
   */
  public static AddComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the unchecked warning from the raw Provider cast below. Order matters
   * here: each factory call reads the provider fields at that moment, so a field not yet assigned
   * would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final EmptyView addViewParam) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.addModel = DoubleCheck.provider(AddModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.addView = InstanceFactory.create(addViewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The raw cast hands addModel to the factory without generic type checking; the presenter is
    // then memoized the same way as the model.
    this.addPresenter =
        DoubleCheck.provider(
            AddPresenterFactory.create(
                (Provider) addModel,
                addView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AddActivity activity) {
    injectActivity(activity);
  }

  /**
   * Example: injecting two AddActivity instances from one component calls addPresenter.get()
   * twice; the first call builds the presenter, the second returns the cached one, so both
   * activities share it. inject ignores the returned instance.
   */
  private AddActivity injectActivity(AddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, addPresenter.get());
    return instance;
  }

  /**
   * Setters may be called again to replace a value, and build may run more than once; each build
   * creates a separate component with its own model and presenter.
   */
  private static final class Builder implements AddComponent.Builder {
    private AppComponent appComponent;

    private EmptyView view;

    @Override
    public AddComponent.Builder setAppComponent(AppComponent appComponent) {
      putAppComponent(appComponent);
      return this;
    }

    @Override
    public AddComponent.Builder setView(EmptyView view) {
      putView(view);
      return this;
    }

    /**
     * Fails at once with a NullPointerException on null instead of waiting until build.
     */
    public Builder putView(EmptyView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder putAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddComponent build() {
      // Throws IllegalStateException naming the missing type; the view is checked first, so with
      // both values missing the message names EmptyView.
      Preconditions.checkBuilderRequirement(view, EmptyView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddComponent(appComponent, view);
    }
  }

  /**
   * Each adapter keeps only the AppComponent and calls its getter on every get without caching; a
   * null result throws a NullPointerException carrying the message shown.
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
   * The only adapter passed to both the model factory and the presenter factory.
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
   * Used only by the model factory; the presenter factory never receives Gson directly.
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
   * Like Gson, used only by the model factory, while the presenter reaches repository data only
   * through the model provider.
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
