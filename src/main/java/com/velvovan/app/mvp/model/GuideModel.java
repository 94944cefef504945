/*
 * Activity-scoped model whose one request, registerAccount, packs the user name, phone and
 * password into a JSON object with the injected Gson. It posts that body through the Api Retrofit
 * service, with the app name passed beside it. The call needs mGson to be injected and onDestroy
 * not yet run, since onDestroy sets it back to null.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.app.contract.ReportModel;
import com.velvovan.app.mvp.model.api.Api;
import com.velvovan.app.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class GuideModel extends BaseModel implements ReportModel {
    Gson mGson;
    Application mApplication;

    public GuideModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    public Observable<BaseBean> registerAccount(String appName, String userName, String userPhone, String userPwd) {
        // HashMap keeps no fixed key order, so the order of fields in the JSON can vary; with
        // Gson's default settings a null value drops its key from the output.
        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("User_Name", userName);
        jsonMap.put("User_Phone", userPhone);
        jsonMap.put("User_Pwd", userPwd);
        // Throws NullPointerException if mGson was never injected or has been cleared by
        // onDestroy.
        String json =  mGson.toJson(jsonMap);
        // No charset is given, so OkHttp encodes the string as UTF-8 and adds that charset to the
        // content type.
        RequestBody body = RequestBody.create(MediaType.get("application/json"),json);
        // The app name is passed beside the body, not inside the JSON.
        return mRepositoryManager.obtainRetrofitService(Api.class).registerAccount(appName,body);
    }
}
