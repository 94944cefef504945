/*
 * Fills the Gson and Application fields of an AbsorbedPageModel that already exists. It does this
 * either through injectMembers with the providers held here, or through the static setters, which
 * the factory calls directly. The setters assign the package-private fields, which works because
 * this class sits in the model's package.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AbsorbedPageModel_MembersInjector implements MembersInjector<AbsorbedPageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AbsorbedPageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AbsorbedPageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AbsorbedPageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AbsorbedPageModel instance) {
    // Both providers are asked on each call, so injecting the same model twice overwrites both
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AbsorbedPageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AbsorbedPageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
