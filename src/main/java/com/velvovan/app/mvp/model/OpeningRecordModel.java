/*
 * Activity-scoped model for the VIP record request. vipRecord forwards a user id, an offset and a
 * limit to the Api service and returns its Observable unchanged. The Gson and Application fields
 * are injected, unused here, and cleared in onDestroy.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.app.contract.VipRecordModel;
import com.velvovan.app.mvp.model.api.Api;
import com.velvovan.app.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

@ActivityScope
public class OpeningRecordModel extends BaseModel implements VipRecordModel {
    Gson mGson;
    Application mApplication;

    public OpeningRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean> vipRecord(String UserId, String Offset, String Limit) {
        // Offset and Limit arrive as strings, so no numeric or range check happens before the
        // request.
        return mRepositoryManager.obtainRetrofitService(Api.class).vipRecord(UserId,Offset,Limit);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
