/*
 * Payment model with three calls. Each takes an order id string and delivers a BaseBean result as
 * an Observable.
 */
package com.velvovan.app.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.app.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

public interface PaymentModel extends IModel {
    Observable<BaseBean> aliPay(String orderId);

    Observable<BaseBean> weChatPay(String orderId);

    Observable<BaseBean> VIPMONEY(String orderId);

}
