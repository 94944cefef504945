/*
 * Builds timeaxisModel by calling the constructor with the repository manager, then injecting Gson
 * and then Application through timeaxisModel_MembersInjector. The providers are stored and are
 * queried only when get runs.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class timeaxisModel_Factory implements Factory<timeaxisModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public timeaxisModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public timeaxisModel get() {
    // Creates a new object on every call; this class keeps no cached instance.
    timeaxisModel instance = new timeaxisModel(repositoryManagerProvider.get());
    // The injection runs after the constructor has returned, so the constructor sees both fields
    // as null.
    timeaxisModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    timeaxisModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static timeaxisModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new timeaxisModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the result has mGson and mApplication still null and needs
   * separate injection before use.
   */
  public static timeaxisModel newInstance(IRepositoryManager repositoryManager) {
    return new timeaxisModel(repositoryManager);
  }
}
