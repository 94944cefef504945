/*
 * Builds myModel in two steps: construct it with the repository manager, then inject Gson and then
 * Application through the static helpers of myModel_MembersInjector. The providers are held and
 * used only when get runs.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class myModel_Factory implements Factory<myModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public myModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public myModel get() {
    // Creates a new instance on every call; any reuse must come from a scope outside this class.
    myModel instance = new myModel(repositoryManagerProvider.get());
    // Field injection follows construction, so the constructor must not rely on mGson or
    // mApplication, which are still null there.
    myModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    myModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static myModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new myModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication stay null unless someone injects them
   * later.
   */
  public static myModel newInstance(IRepositoryManager repositoryManager) {
    return new myModel(repositoryManager);
  }
}
