/*
 * Sets the Gson and Application fields on an absorbedModel after it has been built. injectMembers
 * pulls one value from each provider per call and forwards them to the static setters that
 * absorbedModel_Factory also uses.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class absorbedModel_MembersInjector implements MembersInjector<absorbedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public absorbedModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<absorbedModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new absorbedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(absorbedModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field as given without checks; absorbedModel.onDestroy clears it back to null.
   */
  public static void injectMGson(absorbedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(absorbedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
