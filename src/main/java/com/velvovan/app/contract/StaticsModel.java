package com.velvovan.app.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.app.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

/**
 * Both calls take three strings and return BaseBean.
 */
public interface StaticsModel extends IModel {
    Observable<BaseBean> setStatics(String clientType,String pid,String appName);
    Observable<BaseBean> firstOpenStatics(String appName,String storeName,String version);
}
