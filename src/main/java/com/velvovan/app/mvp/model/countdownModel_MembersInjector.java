/*
 * Fills countdownModel's mGson and mApplication fields from Dagger providers after the object
 * already exists. injectMembers takes one value from each provider per call and writes it through
 * the static helpers, which other code can also call directly.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class countdownModel_MembersInjector implements MembersInjector<countdownModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public countdownModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<countdownModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new countdownModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(countdownModel instance) {
    // Each call asks the providers again; whether the same Gson comes back depends on how it is
    // bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so countdownModel must keep it non-private and in this package.
   */
  public static void injectMGson(countdownModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(countdownModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
