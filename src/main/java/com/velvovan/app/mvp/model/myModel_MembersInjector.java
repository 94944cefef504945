/*
 * Fills myModel's mGson and mApplication fields from Dagger providers after construction.
 * injectMembers takes one value from each provider and writes it through the static helpers, which
 * myModel_Factory calls directly.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class myModel_MembersInjector implements MembersInjector<myModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public myModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<myModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new myModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(myModel instance) {
    // Sets Gson before Application; neither write depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so myModel must keep it non-private and in this package.
   */
  public static void injectMGson(myModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(myModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
