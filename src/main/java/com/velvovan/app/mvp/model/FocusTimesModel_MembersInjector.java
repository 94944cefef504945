/*
 * Assigns mGson and mApplication on a FocusTimesModel after it has been constructed. injectMembers
 * reads each provider once per call and delegates to the two static setters, which
 * FocusTimesModel_Factory also calls directly. Calling injectMembers again replaces both fields
 * with fresh provider values.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FocusTimesModel_MembersInjector implements MembersInjector<FocusTimesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FocusTimesModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FocusTimesModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FocusTimesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FocusTimesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field store with no null check, reachable because the field has package access.
   */
  public static void injectMGson(FocusTimesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FocusTimesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
