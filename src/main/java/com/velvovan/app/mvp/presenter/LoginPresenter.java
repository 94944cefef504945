/*
 * Logs a user in through a platform authorized with ShareSDK, then registers that account with the
 * backend. authorizeWechat or authorizeQq binds ShareSDK to the view's activity, starts
 * authorization and attaches the shared platformListener. When authorization completes, the
 * listener reads the name, id and icon from the platform's stored data and posts loginAccount onto
 * the presenter's handler. An accepted reply saves the profile into UserPrefs and closes the
 * activity.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.app.app.utils.UserPrefs;
import com.velvovan.app.contract.RegisterModel;
import com.velvovan.app.contract.WebActivityView;
import com.velvovan.app.mvp.model.entity.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LoginPresenter extends BasePresenter<RegisterModel, WebActivityView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * This Handler is created without a Looper argument, so it is tied to the looper of the thread
     * that constructs the presenter, and work posted to it runs on that thread.
     */
    private Handler handler = new Handler();

    @Inject
    public LoginPresenter(RegisterModel model, WebActivityView rootView) {
        super(model, rootView);

    }

    public void authorizeWechat() {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setActivity(mRootView.getActivity());
        wechat.authorize();
        wechat.setPlatformActionListener(platformListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void authorizeQq() {
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        ShareSDK.setActivity(mRootView.getActivity());
        qq.authorize();
        qq.setPlatformActionListener(platformListener);
    }

    /**
     * Both authorize methods share this listener. onCancel and onError only log, so a cancelled or
     * failed authorization leaves the activity open and stores nothing.
     */
    private PlatformActionListener platformListener = new PlatformActionListener() {
        @Override
        public void onCancel(Platform platform, int i) {
            Log.d("onCancel", "onCancel");
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            Log.d("onComplete", "onComplete" + platform.getDb().getUserId());
            // The callback thread is not assumed here. Posting moves loginAccount, and the view
            // calls it makes, onto the handler's thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.debugInfo("icon " + platform.getDb().getUserIcon());
                    loginAccount(platform.getDb().getUserName(), platform.getDb().getUserId(), platform.getDb().getUserIcon());
                }
            });
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.d("onError", "onError" + throwable.toString());

        }
    };

    /**
     * The request runs on an io thread. doOnSubscribe sits under the second subscribeOn, so
     * showLoading runs on the main thread, and results arrive on the main thread. retryWhen sits
     * upstream of doOnSubscribe, so a retry resubscribes only the request and showLoading runs
     * once per call.
     */
    private void loginAccount(final String name, final String user_id, final String imageurl) {

        mModel.registerAccount("计时器", name, user_id, imageurl)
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
                    public void onNext(BaseBean o) {
                        // A new account and an existing one both count as a successful login. The
                        // literal is compared first, so a null state fails the test instead of
                        // throwing. Any other state stores nothing and leaves the activity open.
                        if ("SUCCESS".equals(o.getCreateState()) || "Account Exist".equals(o.getCreateState())) {
                            UserPrefs.setUserIcon(imageurl);

                            UserPrefs.setUserName(name);
                            UserPrefs.setUserId(user_id);
                            // The login time is stored as epoch milliseconds converted to a
                            // decimal string.
                            UserPrefs.setUserDate(String.valueOf(System.currentTimeMillis()));
                            mRootView.getActivity().finish();

                        }

                    }
                });
    }
}
