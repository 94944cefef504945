/*
 * Injects mGson and mApplication into a WallpaperModel that already exists. On each injectMembers
 * call it reads one value from both providers and hands them to the static setters, the same ones
 * WallpaperModel_Factory calls after construction.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class WallpaperModel_MembersInjector implements MembersInjector<WallpaperModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WallpaperModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WallpaperModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WallpaperModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WallpaperModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight to the field with no validation; WallpaperModel.onDestroy later sets it to
   * null.
   */
  public static void injectMGson(WallpaperModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WallpaperModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
