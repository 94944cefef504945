package com.velvovan.app.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.app.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

/**
 * The token, content and phone all go in as strings; the result arrives as BaseBean.
 */
public interface FeedbackModel2 extends IModel {
    Observable<BaseBean> feedback(String token, String content,String phone);
}
