/*
 * Provides HistoricalTimeModel objects to Dagger. get builds the model through its constructor
 * with a repository manager, then assigns mGson and mApplication using
 * HistoricalTimeModel_MembersInjector. The three providers are kept as passed to create and are
 * read only inside get, once per call. Each call therefore builds a separate model.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoricalTimeModel_Factory implements Factory<HistoricalTimeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HistoricalTimeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HistoricalTimeModel get() {
    HistoricalTimeModel instance = new HistoricalTimeModel(repositoryManagerProvider.get());
    HistoricalTimeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Fields are set after the constructor returns; only the repository manager is available
    // during construction.
    HistoricalTimeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HistoricalTimeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HistoricalTimeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model with just the repository manager set; its Gson and Application fields stay null.
   */
  public static HistoricalTimeModel newInstance(IRepositoryManager repositoryManager) {
    return new HistoricalTimeModel(repositoryManager);
  }
}
