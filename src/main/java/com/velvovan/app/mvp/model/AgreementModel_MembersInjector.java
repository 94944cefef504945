/*
 * Injects Gson and Application into an existing AgreementModel. injectMembers reads both stored
 * providers, and the static setters accept values directly, which is how AgreementModel_Factory
 * uses them. Writing the fields directly works only because they are package-private and this
 * injector shares their package.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AgreementModel_MembersInjector implements MembersInjector<AgreementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgreementModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AgreementModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AgreementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AgreementModel instance) {
    // Repeated calls ask the providers again and overwrite both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AgreementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AgreementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
