/*
 * Builds the object graph for AgreementActivity and sets its presenter. A Builder receives the
 * shared AppComponent and a TextActivityView, verifies both, and the private constructor runs
 * initialize to link the providers: adapter classes delegate to AppComponent getters, the
 * AgreementModel and AgreementPresenter providers are wrapped in DoubleCheck so each creates one
 * instance per component, and the view is kept as a constant. When inject runs, the presenter
 * provider yields the cached AgreementPresenter, which BaseActivity_MembersInjector writes into
 * the activity's presenter field.
 */
package com.velvovan.app.di;

import android.app.Application;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.app.contract.TextActivityView;
import com.velvovan.app.mvp.model.AgreementModel;
import com.velvovan.app.mvp.model.AgreementModel_Factory;
import com.velvovan.app.mvp.presenter.AgreementPresenter;
import com.velvovan.app.mvp.presenter.AgreementPresenterFactory;
import com.velvovan.app.mvp.ui.activity.AgreementActivity;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAgreementComponent implements AgreementComponent {
  /**
   * Consumed only by the model factory, so it has to be set before agreementModel is created in
   * initialize.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * One AgreementModel per component: DoubleCheck caches the first instance the factory produces
   * and returns it on every later get.
   */
  private Provider<AgreementModel> agreementModel;

  /**
   * Constant provider of the TextActivityView passed to the builder; non-null because putView
   * rejects null.
   */
  private Provider<TextActivityView> agreementView;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached after its first get, so repeated injections from this component share a single
   * presenter.
   */
  private Provider<AgreementPresenter> agreementPresenter;

  /**
   * Private so that instances come only from Builder.build, which has already checked both
   * arguments for null.
   */
  private DaggerAgreementComponent(AppComponent appComponentParam,
      TextActivityView agreementViewParam) {

    initialize(appComponentParam, agreementViewParam);
  }

  /**
   * The builder's setters may be chained in any order; only build enforces that both were called.
   */
  public static AgreementComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression exists for the raw Provider cast in the presenter wiring.
   * Assignments run top to bottom because each factory call captures the field values it is given;
   * moving a line below its first use would pass null into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final TextActivityView agreementViewParam) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.agreementModel = DoubleCheck.provider(AgreementModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.agreementView = InstanceFactory.create(agreementViewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The model provider is cast to a raw Provider before being passed on, which skips generic
    // type checking; the result is memoized like the model.
    this.agreementPresenter =
        DoubleCheck.provider(
            AgreementPresenterFactory.create(
                (Provider) agreementModel,
                agreementView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AgreementActivity activity) {
    injectActivity(activity);
  }

  /**
   * Worked case: a first call to inject creates the presenter through AgreementPresenterFactory; a
   * second inject on the same component receives the identical object. The return value goes
   * unused by inject.
   */
  private AgreementActivity injectActivity(AgreementActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, agreementPresenter.get());
    return instance;
  }

  /**
   * Stores the two inputs until build; calling a setter twice keeps the last value, and each build
   * call yields an independent component.
   */
  private static final class Builder implements AgreementComponent.Builder {
    private AppComponent appComponent;

    private TextActivityView view;

    @Override
    public AgreementComponent.Builder setAppComponent(AppComponent appComponent) {
      putAppComponent(appComponent);
      return this;
    }

    @Override
    public AgreementComponent.Builder setView(TextActivityView view) {
      putView(view);
      return this;
    }

    /**
     * checkNotNull throws a NullPointerException immediately on null, so a bad argument fails at
     * the setter rather than at build.
     */
    public Builder putView(TextActivityView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public Builder putAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AgreementComponent build() {
      // If either setter was skipped, checkBuilderRequirement throws IllegalStateException naming
      // that type; with both skipped, the view check runs first and names TextActivityView.
      Preconditions.checkBuilderRequirement(view, TextActivityView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAgreementComponent(appComponent, view);
    }
  }

  /**
   * Each adapter holds just the AppComponent and queries it on every get, with no caching of its
   * own; a null answer is turned into a NullPointerException with the message shown.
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
   * Shared by both the model factory and the presenter factory, unlike the other adapters.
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
   * Only the model factory receives this adapter.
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
   * Feeds the model factory alone; the presenter sees repository access only through the model
   * provider.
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
