/*
 * Dagger factory for absorbedModel: get() calls the constructor with the repository manager, then
 * fills mGson and mApplication using absorbedModel_MembersInjector. Every get() call returns a new
 * instance and asks each provider again; create bundles the three providers into a factory.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

//传入参数 repositoryManagerProvider创建对象
public final class absorbedModel_Factory implements Factory<absorbedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public absorbedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public absorbedModel get() {
    // Only the repository manager goes through the constructor; the other values are set as fields
    // once the object exists.
    absorbedModel instance = new absorbedModel(repositoryManagerProvider.get());
    absorbedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    absorbedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static absorbedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new absorbedModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the caller receives a model whose mGson and mApplication were not
   * set here.
   */
  public static absorbedModel newInstance(IRepositoryManager repositoryManager) {
    return new absorbedModel(repositoryManager);
  }
}
