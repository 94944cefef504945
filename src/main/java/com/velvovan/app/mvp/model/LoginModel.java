/*
 * Activity-scoped model implementing the RegisterModel contract. Its one request, registerAccount,
 * builds JSON with DeviceUtils.toJson from parallel key and value arrays rather than with the
 * injected Gson. It then posts that body with the app name through the Api service. The Gson and
 * Application fields are set by the injector and cleared in onDestroy.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.app.app.utils.DeviceUtils;
import com.velvovan.app.contract.RegisterModel;
import com.velvovan.app.mvp.model.api.Api;
import com.velvovan.app.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class LoginModel extends BaseModel implements RegisterModel {

    Gson mGson;
    Application mApplication;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> registerAccount(String appName,String userName, String userPhone, String userPwd) {

        // Keys and values are paired by index, so both arrays must stay the same length and in the
        // same order; how null values are written depends on DeviceUtils.toJson.
        String keys[] = {"User_Name","User_Phone","User_Pwd"};
        String values[] = {userName,userPhone,userPwd};
        String json = DeviceUtils.toJson(keys,values);
        // MediaType.parse returns null for a malformed string, while MediaType.get throws; with
        // this fixed literal both give the same type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),json);
        return mRepositoryManager.obtainRetrofitService(Api.class).registerAccount(appName,body);
    }
}
