/*
 * Sets the two injectable fields of an OpeningRecordModel that already exists. injectMembers reads
 * one value from each provider per call and hands it to the static setters, which
 * OpeningRecordModel_Factory also calls directly after construction.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class OpeningRecordModel_MembersInjector
    implements MembersInjector<OpeningRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OpeningRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OpeningRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OpeningRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OpeningRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly with no check, so a null argument is stored as null; the field must
   * stay visible to this package for the assignment to compile.
   */
  public static void injectMGson(OpeningRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OpeningRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
