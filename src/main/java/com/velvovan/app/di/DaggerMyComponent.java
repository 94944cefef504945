/*
 * Builds the object graph for myFragment and injects its presenter. builder() takes a MessageView
 * and an AppComponent, build() makes sure both are present, and initialize() wraps them in
 * providers. App-wide objects are requested from the AppComponent each time, while the model and
 * the presenter are each created once per component instance. inject() gets the presenter and
 * stores it in the fragment through the base fragment's member injector; the order the code needs
 * is builder, both setters, build, then inject.
 */
package com.velvovan.app.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.app.contract.MessageView;
import com.velvovan.app.mvp.model.myModel;
import com.velvovan.app.mvp.model.myModel_Factory;
import com.velvovan.app.mvp.presenter.myPresenter;
import com.velvovan.app.mvp.presenter.MyPresenterFactory;
import com.velvovan.app.mvp.ui.fragment.myFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires myFragment to its presenter. The view comes from the builder; the app-wide objects come
 * from AppComponent.
 */
public final class DaggerMyComponent implements MyComponent {
  /**
   * As providers, these fields postpone all construction until inject first requests the
   * presenter.
   */
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Cached provider: the first get() makes the model from the repository manager, Gson and
   * Application providers, and every later get() on this component returns that model.
   */
  private Provider<myModel> model;

  /**
   * Wraps the MessageView passed to the builder and gives back that same object on every get().
   */
  private Provider<MessageView> view;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Cached in the same way, so a component instance creates one presenter however often inject is
   * called.
   */
  private Provider<myPresenter> presenter;

  /**
   * Only Builder.build() calls this, once both arguments have passed the null checks.
   */
  private DaggerMyComponent(AppComponent appComponentParam, MessageView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static MyComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MessageView viewParam) {
    // These adapters come first because the model factory's create() takes the field values at
    // call time; reordering would pass it nulls.
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    this.model = DoubleCheck.provider(myModel_Factory.create(repositoryManager, gson, application));
    this.view = InstanceFactory.create(viewParam);
    // These three reach only the presenter; the model is not given them.
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // The model provider goes in as a raw Provider, an unchecked conversion that the annotation on
    // initialize silences; the presenter reuses the model's Application provider.
    this.presenter = DoubleCheck.provider(MyPresenterFactory.create((Provider) model, view, rxErrorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(myFragment fragment) {
    injectFragment(fragment);
  }

  private myFragment injectFragment(myFragment instance) {
    // The first presenter.get() creates the presenter; subsequent inject calls on this component
    // store that same presenter in each new fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Gathers the two required inputs; setter order is free, and a second call to a setter replaces
   * the first value.
   */
  private static final class Builder implements MyComponent.Builder {
    private MessageView view;

    private AppComponent appComponent;

    @Override
    public Builder setView(MessageView view) {
      // Refuses null immediately with a NullPointerException, so a missing view is reported here
      // rather than during presenter creation.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyComponent build() {
      // If a setter was never called, build throws an IllegalStateException naming the missing
      // type before anything is wired.
      Preconditions.checkBuilderRequirement(view, MessageView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyComponent(appComponent, view);
    }
  }

  /**
   * Maps one AppComponent accessor onto a Provider; it holds only the component and calls the
   * accessor on each get(), so caching rests with AppComponent, and the five classes below repeat
   * this pattern.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent is converted to a NullPointerException with this message
      // rather than being passed to the model or presenter.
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
