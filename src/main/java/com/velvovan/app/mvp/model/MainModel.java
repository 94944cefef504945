/*
 * Activity-scoped model that forwards usage statistics, first-login and activation-code requests
 * to the Api Retrofit service. Each method passes its arguments through unchanged and returns the
 * service's Observable. firstLogin and activation carry no @Override, so callers reach them
 * through the concrete MainModel type. Gson and Application are injected but unused here and
 * cleared in onDestroy.
 */
package com.velvovan.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.app.contract.StaticsModel;
import com.velvovan.app.mvp.model.api.Api;
import com.velvovan.app.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

@ActivityScope
public class MainModel extends BaseModel implements StaticsModel {

    Gson mGson;
    Application mApplication;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> firstOpenStatics(String appName,String storeName,String version) {
        // Arguments pass by position, so appName, storeName and version must follow the order of
        // Api.firstOpenStatics' parameters.
        return mRepositoryManager.obtainRetrofitService(Api.class).firstOpenStatics(appName,storeName,version);
    }

    @Override
    public Observable<BaseBean> setStatics(String clientType, String pid, String appName) {
        // Here appName comes last, after clientType and pid, unlike firstOpenStatics where it
        // comes first; swapping them would still compile because all are strings.
        return mRepositoryManager.obtainRetrofitService(Api.class).setStatics(clientType,pid,appName);
    }

    //更新用户第一次登入
    public Observable<BaseBean> firstLogin(String appName){
        // appName is sent as given, with no check for null or empty.
        return mRepositoryManager.obtainRetrofitService(Api.class).firstLogin(appName);
    }

    //激活码激活
    public Observable<BaseBean> activation(String User_Id,String Code_Id){
        // Both ids are strings passed on unchanged; nothing is checked before the request.
        return mRepositoryManager.obtainRetrofitService(Api.class).activation(User_Id,Code_Id);
    }
}
