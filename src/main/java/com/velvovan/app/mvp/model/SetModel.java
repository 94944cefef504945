/*
 * Sends the account-cancellation request: cancellation turns the phone number and app name into a
 * JSON body via DeviceUtils.toJson and passes it to Api.cancellation, using the Retrofit service
 * from the repository manager. The Observable is returned unsubscribed, and onDestroy releases the
 * injected fields after the base cleanup.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.app.app.utils.DeviceUtils;
import com.velvovan.app.contract.CancellationModel;
import com.velvovan.app.mvp.model.api.Api;
import com.velvovan.app.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class SetModel extends BaseModel implements CancellationModel {
    Gson mGson;
    Application mApplication;

    public SetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
//用户注销接口
    @Override
    public Observable<BaseBean> cancellation(String  User_Phone ,String  APP_Name) {
        String[] values = new String[]{User_Phone,APP_Name};
        // Kept in the same order as values, User_Phone first and then APP_Name; the two arrays are
        // handed to toJson together.
        String[] keys = new String[]{"User_Phone","APP_Name"};
        String body = DeviceUtils.toJson(keys, values);

        MediaType json = MediaType.get("application/json");
        RequestBody requestBody = RequestBody.create(json, body);
        return mRepositoryManager.obtainRetrofitService(Api.class).cancellation(requestBody);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
