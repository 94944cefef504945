package com.velvovan.app.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.app.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

/**
 * The feedback text, user id and client type all go in as strings; the result arrives as BaseBean.
 */
public interface FeedbackModel2 extends IModel {
    Observable<BaseBean> feedback(String feedbackText, String userId,String clientType);
}
