/*
 * Constructs DateCalculatorModel objects by passing the provided repository manager to the
 * constructor and then assigning Gson and Application through DateCalculatorModel_MembersInjector.
 * Each get() returns a new model and consults all three providers again. The static create()
 * assembles the factory, while newInstance() builds a model by constructor alone, leaving mGson
 * and mApplication null.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class DateCalculatorModel_Factory implements Factory<DateCalculatorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DateCalculatorModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DateCalculatorModel get() {
    DateCalculatorModel instance = new DateCalculatorModel(repositoryManagerProvider.get());
    // Because field injection comes after construction, the constructor cannot use either injected
    // field.
    DateCalculatorModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DateCalculatorModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DateCalculatorModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DateCalculatorModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DateCalculatorModel newInstance(IRepositoryManager repositoryManager) {
    return new DateCalculatorModel(repositoryManager);
  }
}
