/*
 * Activity-scoped model for historical-time data. HistoricalTime returns the Api service's
 * Observable unchanged, so subscription, threading and error handling all fall to the caller. The
 * Gson and Application fields are injected but unused by these methods, and onDestroy clears them.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.app.contract.HistoricalModel;
import com.velvovan.app.mvp.model.api.Api;
import com.velvovan.app.mvp.model.entity.JsonHistorical;

import io.reactivex.Observable;

@ActivityScope
public class HistoricalTimeModel extends BaseModel implements HistoricalModel {
    Gson mGson;
    Application mApplication;

    public HistoricalTimeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<JsonHistorical> HistoricalTime() {
        // The service is fetched from the repository manager on each call rather than kept in a
        // field.
        return mRepositoryManager.obtainRetrofitService(Api.class).HistoricalTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
