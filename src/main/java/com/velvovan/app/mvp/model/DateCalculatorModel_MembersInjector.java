/*
 * Assigns Gson and Application to a DateCalculatorModel after it exists. It pulls them from stored
 * providers in injectMembers, or takes them as arguments in the static setters used by
 * DateCalculatorModel_Factory. The setters reach the fields directly because those fields are
 * package-private and this class is in the same package.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class DateCalculatorModel_MembersInjector implements MembersInjector<DateCalculatorModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DateCalculatorModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DateCalculatorModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DateCalculatorModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DateCalculatorModel instance) {
    // Both providers are consulted on every call, so later injections overwrite earlier ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DateCalculatorModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DateCalculatorModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
