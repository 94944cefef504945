/*
 * Dagger factory for SMSopeningModel: get() constructs the model from the repository manager and
 * then fills mGson and mApplication through SMSopeningModel_MembersInjector's static setters.
 * Every call yields a new instance and pulls each dependency again from its provider.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

//传入参数 repositoryManagerProvider创建对象
public final class SMSopeningModel_Factory implements Factory<SMSopeningModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SMSopeningModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SMSopeningModel get() {
    // The constructor takes only the repository manager; the other two dependencies can be set
    // only once the object exists.
    SMSopeningModel instance = new SMSopeningModel(repositoryManagerProvider.get());
    SMSopeningModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SMSopeningModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SMSopeningModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SMSopeningModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses the providers and field injection, so a caller of this method must set mGson and
   * mApplication itself if it needs them.
   */
  public static SMSopeningModel newInstance(IRepositoryManager repositoryManager) {
    return new SMSopeningModel(repositoryManager);
  }
}
