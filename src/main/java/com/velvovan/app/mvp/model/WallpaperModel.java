/*
 * Activity-scoped model that keeps only the repository manager via BaseModel and defines no
 * request methods itself; onDestroy runs the base cleanup first and then drops the injected Gson
 * and Application.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.app.contract.ProfileModel;

@ActivityScope
public class WallpaperModel extends BaseModel implements ProfileModel {
    Gson mGson;
    Application mApplication;

    public WallpaperModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
