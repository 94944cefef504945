/*
 * Assigns Gson and Application to an AddModel after construction. Values come from the stored
 * providers in injectMembers, or from the caller in the static injectMGson and injectMApplication.
 * Direct field writes are possible because AddModel's fields are package-private and this class is
 * in the same package.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AddModel_MembersInjector implements MembersInjector<AddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddModel instance) {
    // Each call fetches from both providers and replaces whatever the fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
