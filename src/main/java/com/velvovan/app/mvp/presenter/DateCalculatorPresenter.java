/*
 * Activity-scoped presenter connecting HistoryModel to a BaseListView. Apart from its declared
 * fields for an error handler, application, image loader and app manager, it only forwards
 * onDestroy so the base class can release the model and view.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.app.contract.BaseListView;
import com.velvovan.app.contract.HistoryModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class DateCalculatorPresenter extends BasePresenter<HistoryModel, BaseListView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public DateCalculatorPresenter(HistoryModel model, BaseListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
