/*
 * Login model type that declares no methods beyond those of IModel.
 */
package com.velvovan.app.contract;

import com.jess.arms.mvp.IModel;

public interface LoginModel extends IModel {
}
