package com.velvovan.app.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.app.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

/**
 * Both userPhone and appName go in as strings; the result arrives as a BaseBean stream.
 */
public interface CancellationModel extends IModel {
   Observable<BaseBean> cancellation(String userPhone, String appName);
}
