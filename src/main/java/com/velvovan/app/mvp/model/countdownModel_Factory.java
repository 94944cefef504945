/*
 * Builds countdownModel instances for Dagger in two steps: the constructor receives the repository
 * manager, then countdownModel_MembersInjector's static setters fill mGson and mApplication. Each
 * get() call creates a new model and requests every dependency from its provider again.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

//传入参数 repositoryManagerProvider创建对象
public final class countdownModel_Factory implements Factory<countdownModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public countdownModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public countdownModel get() {
    // Field injection needs an existing object, so the constructor runs first and cannot see mGson
    // or mApplication.
    countdownModel instance = new countdownModel(repositoryManagerProvider.get());
    countdownModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    countdownModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static countdownModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new countdownModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and sets neither mGson nor mApplication.
   */
  public static countdownModel newInstance(IRepositoryManager repositoryManager) {
    return new countdownModel(repositoryManager);
  }
}
