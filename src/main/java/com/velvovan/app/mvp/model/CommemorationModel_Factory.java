/*
 * Supplies CommemorationModel instances built in two steps: construction with the repository
 * manager from its provider, then setting Gson and Application through
 * CommemorationModel_MembersInjector. A fresh model comes from each get(), with every provider
 * queried again. create() wraps the three providers, while newInstance() runs the constructor
 * only, so its model has no Gson or Application.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class CommemorationModel_Factory implements Factory<CommemorationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommemorationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommemorationModel get() {
    CommemorationModel instance = new CommemorationModel(repositoryManagerProvider.get());
    // These setters run after the constructor has finished, so the constructor sees both fields as
    // null.
    CommemorationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommemorationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommemorationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommemorationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommemorationModel newInstance(IRepositoryManager repositoryManager) {
    return new CommemorationModel(repositoryManager);
  }
}
