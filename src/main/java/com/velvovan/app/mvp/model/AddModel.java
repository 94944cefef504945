/*
 * Activity-scoped model that packs message details into a JSON body and returns the Api
 * messageService request as an Observable of BaseBean. The Retrofit service comes from the
 * repository manager held by BaseModel. The injected Gson and Application are nulled in onDestroy.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.app.contract.HomeModel;
import com.velvovan.app.mvp.model.api.Api;
import com.velvovan.app.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class AddModel extends BaseModel implements HomeModel {
    Gson mGson;
    Application mApplication;

    public AddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public Observable<BaseBean> messageService(String token, String amountmoney, Date time,
                                               String number, String message, String token2,String id) {
        // The body carries token under both userid and tel, plus time, message and id, with
        // sendday fixed at 0 and appname set to a fixed literal.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("userid", token);
        parameters.put("tel", token);
        parameters.put("senddate", time);
        parameters.put("msg", message);
        parameters.put("sendday", 0);
        parameters.put("appname", "计时器");
        parameters.put("id",id);

        Gson gson = new Gson();
        String json = gson.toJson(parameters);
        // OkHttp encodes the JSON as UTF-8 because the media type names no charset.
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json"), json);

        return mRepositoryManager.obtainRetrofitService(Api.class).messageService(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
