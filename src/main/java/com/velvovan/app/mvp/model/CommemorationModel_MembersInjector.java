/*
 * Sets the Gson and Application fields of a CommemorationModel that has already been built. Values
 * come either from the providers kept here via injectMembers, or from arguments via the static
 * setters that CommemorationModel_Factory calls. The direct assignments depend on the fields being
 * package-private and on this class living in the same package.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CommemorationModel_MembersInjector implements MembersInjector<CommemorationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommemorationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommemorationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CommemorationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommemorationModel instance) {
    // Every call re-reads both providers, so a second injection replaces the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CommemorationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommemorationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
