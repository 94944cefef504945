/*
 * Sets the Gson and Application fields of an existing UpdateModel. injectMembers fetches one value
 * from each provider on every call and delegates to the static setters, which UpdateModel_Factory
 * also calls right after construction.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class UpdateModel_MembersInjector implements MembersInjector<UpdateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UpdateModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UpdateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UpdateModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, so a null Gson is stored as given; UpdateModel.onDestroy nulls it again.
   */
  public static void injectMGson(UpdateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UpdateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
