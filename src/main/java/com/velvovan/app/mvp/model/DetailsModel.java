/*
 * Activity-scoped model without data calls of its own; it forwards the repository manager to
 * BaseModel, keeps injected Gson and Application, and releases both in onDestroy.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.app.contract.CalendarModel;

@ActivityScope
public class DetailsModel extends BaseModel implements CalendarModel {
    Gson mGson;
    Application mApplication;

    public DetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
