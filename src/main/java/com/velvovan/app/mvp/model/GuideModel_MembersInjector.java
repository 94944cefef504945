/*
 * Sets the Gson and Application fields of an existing GuideModel. injectMembers fetches one value
 * from each provider and hands it to the matching static setter. GuideModel_Factory calls the same
 * setters straight after construction, so both paths leave the model in the same state.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideModel_MembersInjector implements MembersInjector<GuideModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuideModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GuideModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GuideModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GuideModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * GuideModel.registerAccount serializes with the Gson stored here, so a null passed in makes
   * that call fail.
   */
  public static void injectMGson(GuideModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GuideModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
