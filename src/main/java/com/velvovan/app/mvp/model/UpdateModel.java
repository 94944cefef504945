/*
 * Activity-scoped model that keeps only the repository manager through BaseModel and declares no
 * requests of its own; onDestroy clears the injected Gson and Application references after the
 * base cleanup.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.app.contract.UserModel;

@ActivityScope
public class UpdateModel extends BaseModel implements UserModel {
    Gson mGson;
    Application mApplication;

    public UpdateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
