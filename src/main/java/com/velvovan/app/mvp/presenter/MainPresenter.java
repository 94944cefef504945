/*
 * Sends two kinds of usage report through the statistics model. reportDeviceStatics posts the
 * device brand and the Android ID on every call and ignores the reply. reportFirstOpen posts the
 * brand and the app version only while a shared-preference flag is empty, and sets the flag once a
 * reply arrives. The first-open report is therefore resent on each call until one request
 * succeeds, and is not sent after that. Both requests show the view's loading state and are bound
 * to the view's lifecycle.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.app.app.utils.StringUtils;
import com.velvovan.app.contract.ProfileView;
import com.velvovan.app.contract.StaticsModel;
import com.velvovan.app.mvp.model.entity.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MainPresenter extends BasePresenter<StaticsModel, ProfileView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MainPresenter(StaticsModel model, ProfileView rootView) {
        super(model, rootView);
    }

    public void reportDeviceStatics() {

        String strDeviceModel = Build.BRAND;
        // ANDROID_ID is read through the activity's content resolver, so the view's activity must
        // be available when this is called.
        String android_id = Settings.Secure.getString(mRootView.getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        mModel.setStatics(strDeviceModel, android_id, "计时器")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))//允许初始化异常后重试2次,间隔1s
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because of the subscribeOn below it. The
                    // earlier io subscribeOn keeps the request itself off the main thread.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseBean infoBaseBean) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void reportFirstOpen() {
        // The report is sent only while StringUtils.isEmpty reports the stored flag as empty,
        // which is the case until a first report gets a reply.
        if (StringUtils.isEmpty(DataHelper.getStringSF(mRootView.getActivity(), "mDisk_open_staisc"))) {
            String strDeviceModel = Build.BRAND;
            PackageManager manager = mRootView.getActivity().getPackageManager();
            PackageInfo info = null;
            try {
                info = manager.getPackageInfo(
                        mRootView.getActivity().getPackageName(), 0);
                // String concatenation turns a null versionName into the text "null" instead of
                // throwing.
                String version = "" + info.versionName;

                mModel.firstOpenStatics("计时器", strDeviceModel, version)
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(2, 1))//允许初始化异常后重试2次,间隔1s
                        .doOnSubscribe(disposable -> {
                            mRootView.showLoading();
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> {
                            mRootView.hideLoading();
                        })
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                // After a failure the flag stays unset, so the next call sends the
                                // report again.
                                LogUtils.debugInfo("http firstOpenStatics onError", "" + t.getMessage());
                            }

                            @Override
                            public void onNext(BaseBean infoBaseBean) {

                                LogUtils.debugInfo("http firstOpenStatics onSuccess", "onSuccess");
                                // Only emptiness is checked above, so any non-empty value marks
                                // the report as done; "123" serves as that marker.
                                DataHelper.setStringSF(mRootView.getActivity(), "mDisk_open_staisc", "123");
                            }
                        });


            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup fails, no request is made and the flag stays unset.
                e.printStackTrace();
            }
        }
    }
}
