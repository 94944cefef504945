/*
 * Activity-scoped presenter that stores a new TimeBean. saveTime inserts it through the app-wide
 * greenDAO session, closes the screen through the view, and then raises the shared needs-refresh
 * flag so that other screens reload.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.app.app.AppContext;
import com.velvovan.app.contract.EmptyView;
import com.velvovan.app.contract.HomeModel;
import com.velvovan.app.mvp.model.entity.TimeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddPresenter extends BasePresenter<HomeModel, EmptyView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AddPresenter(HomeModel model, EmptyView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The insert runs before the flag is set, so any screen that reacts to the flag finds the new
     * row already stored.
     */
    public void saveTime(TimeBean timeBean) {
        AppContext.getDaoSession().getTimeBeanDao().insert(timeBean);
        mRootView.killMyself();
        AppContext.setNeedRefresh(true);
    }
}
