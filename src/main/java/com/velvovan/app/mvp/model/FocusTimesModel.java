/*
 * Activity-scoped model that implements LoginModel from the contract package, not the LoginModel
 * class in this package, and adds no requests of its own.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.app.contract.LoginModel;

@ActivityScope
public class FocusTimesModel extends BaseModel implements LoginModel {

    /**
     * Package-private so FocusTimesModel_MembersInjector can assign it; null before injection and
     * again after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public FocusTimesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        this.mGson = null;
        this.mApplication = null;
    }
}
