/*
 * Creates AbsorbedPageModel objects from three providers. The repository manager is passed to the
 * constructor, then Gson and Application are written into the model's fields through
 * AbsorbedPageModel_MembersInjector. Every get() call queries the providers again and returns a
 * new instance. create() wraps the providers in a factory, while newInstance() builds a model with
 * constructor injection only, so both fields stay null.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AbsorbedPageModel_Factory implements Factory<AbsorbedPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AbsorbedPageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AbsorbedPageModel get() {
    AbsorbedPageModel instance = new AbsorbedPageModel(repositoryManagerProvider.get());
    // Fields are set only after the constructor returns, so the constructor cannot rely on mGson
    // or mApplication.
    AbsorbedPageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AbsorbedPageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AbsorbedPageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AbsorbedPageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AbsorbedPageModel newInstance(IRepositoryManager repositoryManager) {
    return new AbsorbedPageModel(repositoryManager);
  }
}
