/*
 * Fragment-scoped model that keeps just the repository manager via BaseModel and declares no
 * request methods; onDestroy performs the base cleanup before clearing the injected Gson and
 * Application references.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.app.contract.VipModel;

@FragmentScope
public class countdownModel extends BaseModel implements VipModel {
    Gson mGson;
    Application mApplication;

    public countdownModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
