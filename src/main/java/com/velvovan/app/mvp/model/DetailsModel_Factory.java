/*
 * Makes DetailsModel instances. get() constructs one with the provided repository manager and then
 * writes Gson and Application via DetailsModel_MembersInjector, producing a new object and
 * querying all providers on each call. create() stores the providers in a new factory.
 * newInstance() skips field injection, so mGson and mApplication stay null on that path.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class DetailsModel_Factory implements Factory<DetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DetailsModel get() {
    DetailsModel instance = new DetailsModel(repositoryManagerProvider.get());
    // Injection happens after the constructor, so neither field is available inside it.
    DetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new DetailsModel(repositoryManager);
  }
}
