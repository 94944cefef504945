/*
 * Shows membership opening records in the view's RecyclerView. queryVipRecord looks up the app's
 * version name and sends it, with the stored user id, to the model's vipRecord call; any reply
 * then triggers loadRecords. loadRecords builds its list locally from four fixed entries rather
 * than from the reply. It attaches a fresh adapter and layout manager, or, when the list is empty,
 * hides the RecyclerView and shows the view's LinearLayout.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.app.app.utils.UserPrefs;
import com.velvovan.app.contract.HistoryListView;
import com.velvovan.app.contract.VipRecordModel;
import com.velvovan.app.mvp.model.entity.BaseBean;
import com.velvovan.app.mvp.model.entity.OpeningRecordBean;
import com.velvovan.app.mvp.ui.adapter.OpeningRecordAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OpeningRecordPresenter extends BasePresenter<VipRecordModel, HistoryListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * This adapter is replaced on every loadRecords call, so only the latest one is attached.
     */
    OpeningRecordAdapter recordAdapter;

    @Inject
    public OpeningRecordPresenter(VipRecordModel model, HistoryListView rootView) {
        super(model, rootView);

    }

    public void loadRecords() {

        List<OpeningRecordBean> beans = new ArrayList<>();
        // Each entry takes the current time from new Date() when it is built, so the timestamps
        // reflect when the list was made.
        beans.add(new OpeningRecordBean("开通成功", new Date(), 90));
        beans.add(new OpeningRecordBean("开通成功", new Date(), 180));
        beans.add(new OpeningRecordBean("开通成功", new Date(), 365));
        beans.add(new OpeningRecordBean("开通成功", new Date(), 730));
        if (beans.size() != 0) {

            recordAdapter = new OpeningRecordAdapter(beans);
            mRootView.getRecyclerView().setVisibility(View.VISIBLE);
            mRootView.getRecyclerView().setAdapter(recordAdapter);
            mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        } else {
            mRootView.getRecyclerView().setVisibility(View.GONE);
            mRootView.getLinearLayout().setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is cleared after base teardown. queryVipRecord builds its subscriber from this
        // field, so it must not be called after onDestroy.
        this.errorHandler = null;

    }

    public void queryVipRecord() {
        PackageManager manager = mRootView.getActivity().getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(
                    mRootView.getActivity().getPackageName(), 0);
            String version = "" + info.versionName;
            // TAG is inherited from BasePresenter, since it is neither declared nor imported here.
            Log.d(TAG, "in: " + UserPrefs.getUserId());
            mModel.vipRecord(UserPrefs.getUserId(), "计时器", version)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))//允许初始化异常后重试2次,间隔1s
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mRootView.hideLoading();
                        }
                    })
                    .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }

                        @Override
                        public void onNext(BaseBean infoBaseBean) {

                            // The reply's content is not read; its arrival alone rebuilds the
                            // list.
                            loadRecords();
                        }
                    });
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, no request is sent and the loading view never
            // appears.
            e.printStackTrace();
        }

    }

}
