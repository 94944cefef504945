/*
 * Activity-scoped model that submits user feedback. feedback packs the text, user id and client
 * type into a JSON body with the injected Gson and returns the Api feedback request as an
 * Observable of BaseBean. The Retrofit service comes from the repository manager held by
 * BaseModel. mGson must be injected before feedback is called, and onDestroy nulls it, so a call
 * after destruction throws NullPointerException at serialization.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.app.contract.FeedbackModel2;
import com.velvovan.app.mvp.model.api.Api;
import com.velvovan.app.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class FeedbackModel extends BaseModel implements FeedbackModel2 {
    Gson mGson;
    Application mApplication;

    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * function：意见反馈
     *
     * @param feedbackText 意见反馈
     */
    @Override
    public Observable<BaseBean> feedback(String feedbackText, String userId, String clientType) {
        // Map keys become the JSON field names exactly as written, including capital letters and
        // the underscore.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("FeedbackText", feedbackText);
        parameters.put("UserID", userId);
        parameters.put("Client_Type", clientType);
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json"), mGson.toJson(parameters));

        // The first argument is a fixed literal, while clientType reaches the server only inside the
        // body as Client_Type.
        return mRepositoryManager.obtainRetrofitService(Api.class).feedback("计时器", requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
