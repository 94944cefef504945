/*
 * Cancels a user account through the model's cancellation call. The view's loading state is shown
 * while the request runs, and a toast appears when the reply reports success.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.app.app.utils.ToastUtils;
import com.velvovan.app.contract.CancellationModel;
import com.velvovan.app.contract.SimpleActivityView;
import com.velvovan.app.mvp.model.entity.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SetPresenter extends BasePresenter<CancellationModel, SimpleActivityView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SetPresenter(CancellationModel model, SimpleActivityView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void cancelAccount(String user_id) {

        // user_id is passed through unchanged, and failures after the retries go to the injected
        // error handler.
        mModel.cancellation(user_id, "计时器")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))//允许初始化异常后重试2次,间隔1s
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally clears the loading view on success, on failure after the retries,
                    // and on disposal.
                    mRootView.hideLoading();

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {

                    @Override
                    public void onNext(BaseBean result) {
                        // A message equal to the literal or a createState of "SUCCESS" counts as
                        // success. The literals come first, so null fields fail the test instead
                        // of throwing. Nothing here clears stored user data or closes the screen.
                        if ("操作成功".equals(result.getMessage()) || "SUCCESS".equals(result.getCreateState())) {
                            //取消注册成功
                            ToastUtils.showToast(mRootView.getActivity(), "注销成功");

                        }

                    }
                });
    }
}
