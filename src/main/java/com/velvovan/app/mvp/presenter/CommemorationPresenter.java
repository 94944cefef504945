/*
 * Activity-scoped presenter pairing DetailModel with a LoadingView. It declares fields for an
 * error handler, application, image loader and app manager, and it only forwards onDestroy to the
 * base presenter.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.app.contract.DetailModel;
import com.velvovan.app.contract.LoadingView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CommemorationPresenter extends BasePresenter<DetailModel, LoadingView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public CommemorationPresenter(DetailModel model, LoadingView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
