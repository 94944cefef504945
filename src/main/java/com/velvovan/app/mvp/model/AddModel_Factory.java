/*
 * Builds AddModel instances. get() constructs the model with the repository manager from its
 * provider and then sets Gson and Application through AddModel_MembersInjector, yielding a new
 * object per call. create() only stores the three providers in a factory. newInstance() performs
 * construction alone, so its model keeps mGson and mApplication null.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AddModel_Factory implements Factory<AddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddModel get() {
    AddModel instance = new AddModel(repositoryManagerProvider.get());
    // Injection follows construction, so nothing in AddModel's constructor may read these fields.
    AddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddModel newInstance(IRepositoryManager repositoryManager) {
    return new AddModel(repositoryManager);
  }
}
