/*
 * VIP record model that takes token, page and limit strings and delivers a BaseBean result as an
 * Observable.
 */
package com.velvovan.app.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.app.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

public interface VipRecordModel extends IModel {
    Observable<BaseBean> vipRecord(String token, String page, String limit);
}
