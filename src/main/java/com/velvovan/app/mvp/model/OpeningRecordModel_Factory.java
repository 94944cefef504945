/*
 * Builds OpeningRecordModel instances for Dagger in two steps: get() runs the constructor with the
 * repository manager, then sets the mGson and mApplication fields through
 * OpeningRecordModel_MembersInjector. Each get() call asks all three providers again and returns a
 * new object.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

//传入参数 repositoryManagerProvider创建对象
public final class OpeningRecordModel_Factory implements Factory<OpeningRecordModel> {
  /**
   * The providers are held unresolved, so each dependency is fetched only when get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OpeningRecordModel_Factory(
          Provider<IRepositoryManager> repositoryManagerProvider,
          Provider<Gson> mGsonProvider,
          Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OpeningRecordModel get() {
    OpeningRecordModel instance = new OpeningRecordModel(repositoryManagerProvider.get());
    // Field injection has to follow construction, so these fields are not yet set while the
    // OpeningRecordModel constructor runs.
    OpeningRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OpeningRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OpeningRecordModel_Factory create(
          Provider<IRepositoryManager> repositoryManagerProvider,
          Provider<Gson> mGsonProvider,
          Provider<Application> mApplicationProvider) {
    return new OpeningRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and sets neither mGson nor mApplication.
   */
  public static OpeningRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new OpeningRecordModel(repositoryManager);
  }
}
