/*
 * Injects Gson and Application into a HistoricalTimeModel after construction. injectMembers takes
 * one value from each provider and passes it to the static setters. HistoricalTimeModel_Factory
 * uses those setters directly when it builds a model, so both routes write the same two fields the
 * same way.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoricalTimeModel_MembersInjector implements MembersInjector<HistoricalTimeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HistoricalTimeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HistoricalTimeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HistoricalTimeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HistoricalTimeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write to the package-private field, with no null check; works because injector and
   * model share a package.
   */
  public static void injectMGson(HistoricalTimeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HistoricalTimeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
