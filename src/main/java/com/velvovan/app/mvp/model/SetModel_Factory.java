/*
 * Creates SetModel objects for Dagger. get() builds a SetModel from the repository manager
 * provider, then injects the Gson and Application values with SetModel_MembersInjector, returning
 * a new object on every call. create wraps the three providers in a factory, and newInstance runs
 * only the constructor.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

//传入参数 repositoryManagerProvider创建对象
public final class SetModel_Factory implements Factory<SetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SetModel get() {
    // Construction comes first because the Gson and Application values go into fields, not
    // constructor parameters.
    SetModel instance = new SetModel(repositoryManagerProvider.get());
    SetModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SetModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset by this class.
   */
  public static SetModel newInstance(IRepositoryManager repositoryManager) {
    return new SetModel(repositoryManager);
  }
}
