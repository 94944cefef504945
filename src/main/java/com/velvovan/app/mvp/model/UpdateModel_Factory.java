/*
 * Supplies UpdateModel instances to Dagger: get() constructs one with the repository manager and
 * then sets its Gson and Application fields through UpdateModel_MembersInjector. No instance is
 * cached here, so each get() call creates a new model and queries every provider again.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

//传入参数 repositoryManagerProvider创建对象
public final class UpdateModel_Factory implements Factory<UpdateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UpdateModel get() {
    // The repository manager is the only constructor argument; the remaining two dependencies are
    // written afterwards as fields.
    UpdateModel instance = new UpdateModel(repositoryManagerProvider.get());
    UpdateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpdateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UpdateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdateModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does only the constructor step, so the returned model has not had mGson or mApplication set
   * here.
   */
  public static UpdateModel newInstance(IRepositoryManager repositoryManager) {
    return new UpdateModel(repositoryManager);
  }
}
