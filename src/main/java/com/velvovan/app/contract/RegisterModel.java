/*
 * Registration model that takes app name, user name, phone and password strings and returns an
 * Observable of BaseBean.
 */
package com.velvovan.app.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.app.mvp.model.entity.BaseBean;

import io.reactivex.Observable;

public interface RegisterModel extends IModel {
    Observable<BaseBean> registerAccount(String appName, String userName, String userPhone, String userPwd);
}
