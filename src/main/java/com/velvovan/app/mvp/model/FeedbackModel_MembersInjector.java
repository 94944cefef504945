/*
 * Fills the Gson and Application fields of a FeedbackModel that already exists. injectMembers
 * takes one value from each stored provider and passes it to the two static setters.
 * FeedbackModel_Factory calls the same setters right after it constructs a model.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackModel_MembersInjector implements MembersInjector<FeedbackModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FeedbackModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FeedbackModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FeedbackModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FeedbackModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class sits in the
   * same package; a null argument is stored as given.
   */
  public static void injectMGson(FeedbackModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FeedbackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
