/*
 * Holds the injected dependencies and the model/view pair for its screen but makes no requests.
 * onDestroy only delegates to BasePresenter and, unlike most presenters here, does not clear
 * errorHandler.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.app.contract.ProfileModel;
import com.velvovan.app.contract.RefreshView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WallpaperPresenter extends BasePresenter<ProfileModel, RefreshView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public WallpaperPresenter(ProfileModel model, RefreshView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
