/*
 * Fragment-scoped model that only carries the repository manager through BaseModel and adds no
 * requests; onDestroy calls the base cleanup and then nulls the injected Gson and Application
 * fields.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.app.contract.PayModel;

@FragmentScope
public class absorbedModel extends BaseModel implements PayModel {
    Gson mGson;
    Application mApplication;

    public absorbedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
