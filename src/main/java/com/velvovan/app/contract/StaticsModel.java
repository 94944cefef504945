package com.velvovan.app.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.app.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

/**
 * Both calls take the same uuid, channel and version strings and return BaseBean.
 */
public interface StaticsModel extends IModel {
    Observable<BaseBean> setStatics(String uuid,String channel,String versionCode);
    Observable<BaseBean> firstOpenStatics(String uuid,String channel,String versionCode);
}
