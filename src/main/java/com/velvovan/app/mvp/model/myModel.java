/*
 * Fragment-scoped model that passes the repository manager to BaseModel through the constructor
 * and gets Gson and Application by field injection afterwards. onDestroy drops both references.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.app.contract.ConfigModel;

import javax.inject.Inject;

@FragmentScope
public class myModel extends BaseModel implements ConfigModel {
    /**
     * Package-visible so that myModel_MembersInjector can assign it; it is still null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public myModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both fields after the base cleanup, so any later use finds null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
