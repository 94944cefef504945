/*
 * Fills mGson and mApplication on an SMSopeningModel that already exists. injectMembers takes one
 * value from each provider per call, Gson first and then Application, and passes them to the
 * static setters that SMSopeningModel_Factory also uses.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SMSopeningModel_MembersInjector implements MembersInjector<SMSopeningModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SMSopeningModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SMSopeningModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SMSopeningModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SMSopeningModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly without checks; a later onDestroy on the model sets it back to
   * null.
   */
  public static void injectMGson(SMSopeningModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SMSopeningModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
