/*
 * Produces WallpaperModel objects for Dagger by constructing one from the repository manager and
 * then injecting the Gson and Application fields with WallpaperModel_MembersInjector. Nothing is
 * cached, so each get() call builds a separate model and reads all three providers.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

//传入参数 repositoryManagerProvider创建对象
public final class WallpaperModel_Factory implements Factory<WallpaperModel> {
  /**
   * Providers are stored unresolved; their values are requested only inside get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WallpaperModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WallpaperModel get() {
    WallpaperModel instance = new WallpaperModel(repositoryManagerProvider.get());
    // Must come after the constructor, since it writes fields on the new instance; the model's
    // constructor therefore cannot rely on them.
    WallpaperModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WallpaperModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WallpaperModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WallpaperModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WallpaperModel newInstance(IRepositoryManager repositoryManager) {
    return new WallpaperModel(repositoryManager);
  }
}
