/*
 * Saves an edited TimeBean to the database and returns it to the calling screen.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.app.app.AppContext;
import com.velvovan.app.contract.ToastActivityView;
import com.velvovan.app.contract.UserModel;
import com.velvovan.app.mvp.model.entity.TimeBean;
import com.velvovan.app.mvp.ui.activity.CommemorationActivity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UpdatePresenter extends BasePresenter<UserModel, ToastActivityView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public UpdatePresenter(UserModel model, ToastActivityView rootView) {
        super(model, rootView);
    }

    public void saveTimeAndReturn(TimeBean timeBean) {

        // The update runs on the calling thread through the app-wide DAO. The global needRefresh
        // flag is then set, so code that reads it knows the stored data changed.
        AppContext.getInstance().getTimeBeanDao().update(timeBean);
        AppContext.setNeedRefresh(true);

        //修改数据库 ，下一步直接finish
        Intent intent = new Intent(mRootView.getActivity(), CommemorationActivity.class);
        // The bean travels in the result intent under "TimeBean" with result code 1. setResult has
        // to come before finish, because a result set after finish is not delivered.
        intent.putExtra("TimeBean", timeBean);
        mRootView.getActivity().setResult(1, intent);
        mRootView.getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
