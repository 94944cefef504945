/*
 * Sends payment requests through the Retrofit Api service taken from the repository manager,
 * returning each call as an Observable that nothing here subscribes to. weChatPay and aliPay wrap
 * the given string as a JSON request body, and VIPMONEY hands the raw string to the service.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.app.contract.PaymentModel;
import com.velvovan.app.mvp.model.api.Api;
import com.velvovan.app.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class SMSopeningModel extends BaseModel implements PaymentModel {
    Gson mGson;
    Application mApplication;

    public SMSopeningModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<BaseBean>  weChatPay(String  secret) {
        MediaType json = MediaType.get("application/json");
        // The string goes out unchanged, so the caller must pass ready-made JSON; OkHttp encodes
        // it as UTF-8.
        RequestBody requestBody = RequestBody.create(json, secret);
        return mRepositoryManager.obtainRetrofitService(Api.class).weChatPay(requestBody);
    }

    @Override
    public Observable<BaseBean>  VIPMONEY(String  secret) {
        // No RequestBody is built here: the string goes straight to Api.VIPMONEY, whose
        // declaration decides where it lands in the request.
        return mRepositoryManager.obtainRetrofitService(Api.class).VIPMONEY(secret);
    }


    /**
     * 阿里pay
     */
    @Override
    public Observable<BaseBean>  aliPay(String  secret) {
        MediaType json = MediaType.get("application/json");
        RequestBody requestBody = RequestBody.create(json, secret);
        return mRepositoryManager.obtainRetrofitService(Api.class).aliPay(requestBody);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
