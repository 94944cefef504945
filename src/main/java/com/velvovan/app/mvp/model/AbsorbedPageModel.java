/*
 * Fragment-scoped model that keeps an injected Gson and Application beside the repository manager
 * it hands to BaseModel; it declares no data calls of its own and nulls both injected fields in
 * onDestroy.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.app.contract.CommonModel;

@FragmentScope
public class AbsorbedPageModel extends BaseModel implements CommonModel {
    Gson mGson;
    Application mApplication;

    public AbsorbedPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
