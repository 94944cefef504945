/*
 * Sends user feedback through the model and reports the result. submitFeedback runs the request
 * off the main thread and shows a loading indicator while it runs. On a reply it shows a toast and
 * closes the activity. The subscription is tied to the view's lifecycle, and errors go to the
 * RxErrorHandler.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.app.app.utils.ToastUtils;
import com.velvovan.app.contract.FeedbackActivityView;
import com.velvovan.app.contract.FeedbackModel2;
import com.velvovan.app.mvp.model.entity.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class FeedbackPresenter extends BasePresenter<FeedbackModel2, FeedbackActivityView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public FeedbackPresenter(FeedbackModel2 model, FeedbackActivityView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void submitFeedback(String feedbackText, String userId, String clientType) {
        // The request runs on the io scheduler and is retried twice, one second apart. The second
        // subscribeOn moves only doOnSubscribe to the main thread, so showLoading touches the view
        // there. doFinally hides loading on success, error or disposal.
        mModel.feedback(feedbackText, userId,clientType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {


                    @Override
                    public void onNext(BaseBean feedback) {
                        Log.d(TAG, "onNext: "+feedback.toString());
                        // Only a reply whose getzt() is exactly "OK" counts as success; any other
                        // value, including null, shows the failure toast. Both branches finish the
                        // activity.
                        if ("OK".equals(feedback.getzt())){
                            ToastUtils.showToast(mRootView.getActivity(),"反馈成功");
                            mRootView.getActivity().finish();
                        }else {
                            ToastUtils.showToast(mRootView.getActivity(),"反馈失败,检查网络状态");
                            mRootView.getActivity().finish();

                        }
                    }

                });
    }
}
