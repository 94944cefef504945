/*
 * Supplies FocusTimesModel objects to Dagger. get calls the constructor with a repository manager
 * from its provider, then sets mGson and mApplication through FocusTimesModel_MembersInjector.
 * create only stores the three providers, so none of them is read until get runs, and each get
 * call makes a new model.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FocusTimesModel_Factory implements Factory<FocusTimesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FocusTimesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FocusTimesModel get() {
    FocusTimesModel instance = new FocusTimesModel(repositoryManagerProvider.get());
    FocusTimesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Construction has to come first because both setters need a live instance to write into.
    FocusTimesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FocusTimesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FocusTimesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips both field setters, so a model made here has null mGson and mApplication.
   */
  public static FocusTimesModel newInstance(IRepositoryManager repositoryManager) {
    return new FocusTimesModel(repositoryManager);
  }
}
