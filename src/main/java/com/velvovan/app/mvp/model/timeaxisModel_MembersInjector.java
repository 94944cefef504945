/*
 * Fills timeaxisModel's mGson and mApplication fields from Dagger providers once the object
 * exists. injectMembers pulls one value from each provider and writes it through the static
 * helpers, which timeaxisModel_Factory also calls directly.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class timeaxisModel_MembersInjector implements MembersInjector<timeaxisModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public timeaxisModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<timeaxisModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new timeaxisModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(timeaxisModel instance) {
    // Each call asks both providers again, so repeated injection may replace the existing
    // references.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so timeaxisModel must keep it non-private and in this package.
   */
  public static void injectMGson(timeaxisModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(timeaxisModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
