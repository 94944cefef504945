/*
 * Drives a membership payment screen. loadVipMoney fetches the price list and hands it to
 * showVipList. showVipList puts the first price on the pay button and fills the RecyclerView with
 * a PaymentAdapter that calls this presenter's onPriceSelected when another price is picked.
 * submitOrder gathers user and device values into a JSON body and routes it to payByWeChat or
 * payByAli. Only the Ali path acts on its reply, by starting an AliPayTask with the body the
 * server returns.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.app.pay.AliPayTask;
import com.velvovan.app.app.utils.DeviceUtils;
import com.velvovan.app.app.utils.UserPrefs;
import com.velvovan.app.contract.ListButtonView;
import com.velvovan.app.contract.PaymentModel;
import com.velvovan.app.mvp.model.entity.BaseBean;
import com.velvovan.app.mvp.model.entity.VipBean;
import com.velvovan.app.mvp.ui.adapter.PaymentAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SMSopeningPresenter extends BasePresenter<PaymentModel, ListButtonView>
        implements PaymentAdapter.OnPaymentSelectedListener {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Every showVipList call with at least one entry rebuilds this adapter.
     */
    PaymentAdapter vipAdapter;

    @Inject
    public SMSopeningPresenter(PaymentModel model, ListButtonView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;


    }

    private void payByWeChat(String body) {
        // The pay requests show no loading view, because their doOnSubscribe is empty. This path
        // does not use the reply.
        mModel.weChatPay(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))//允许初始化异常后重试2次,间隔0s
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean o) {
                    }
                });

    }


    public void showVipList(final VipBean[] beans) {
        // An empty array returns before anything changes, so the button text and the
        // LinearLayout's visibility stay as they were.
        if (beans.length == 0) {
            return;
        }
        // "" + price uses Java's default double formatting, so 9.9 becomes "9.9" and 30 becomes
        // "30.0" in place of the "?".
        mRootView.getMoneyButton().setText("立即支付 ￥?".replace("?", "" + beans[0].getPrice()));
        mRootView.getLinearLayout().setVisibility(View.VISIBLE);
        vipAdapter = new PaymentAdapter(beans, this::onPriceSelected);

        // A zero change duration stops the item animator from cross-fading a row when it is
        // rebound.
        mRootView.getRecyclerView().getItemAnimator().setChangeDuration(0L);
        mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        mRootView.getRecyclerView().setAdapter(vipAdapter);


    }

    public void submitOrder(boolean isWX) {


        String mDeviceMod = DeviceUtils.getPrimaryLabel();
        // This user id is the one LoginPresenter saved after login, and it fills the "user_phone"
        // entry below.
        String mPhoneNumber = UserPrefs.getUserId();


        Log.d(TAG, "getSubmit: " + mPhoneNumber);

        String mClientId = DeviceUtils.getAndroidId(mRootView.getActivity());
        String mClientMod = DeviceUtils.getSecondaryLabel();

        // key and value are paired by index, so both arrays must keep the same length and order
        // when toJson receives them.
        String key[] = {"user_phone", "client_id", "phone_type", "price", "app_name", "commodity"};
        String value[] = {mPhoneNumber, mClientId, mClientMod, "0.01", mDeviceMod, "购买会员"};
        String body = DeviceUtils.toJson(key, value);

        if (isWX) {
            payByWeChat(body);
        } else {
            payByAli(body);
        }


    }

    private void payByAli(String body) {
        mModel.aliPay(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))//允许初始化异常后重试2次,间隔0s
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(errorHandler) {
                    @Override
                    public void onNext(BaseBean o) {
                        // Only a code of "1" starts the payment; any other code ends the call
                        // without showing anything to the user.
                        if (o.getCode().equals("1")) {

                            // AliPayTask receives the activity and the body string from the reply.
                            // Every callback below only logs, so the presenter keeps no payment
                            // outcome.
                            new AliPayTask(mRootView.getActivity(), o.getBody(), new AliPayTask.AliPayCallback() {
                                @Override
                                public void onSuccess() {
                                    Log.d(TAG, "onSuccess: ");

                                }

                                @Override
                                public void onDealing() {
                                    Log.d(TAG, "onDealing: ");
                                }

                                @Override
                                public void onCancel() {
                                    Log.d(TAG, "onCancel: ");
                                }

                                @Override
                                public void onError(int errorCode) {
                                    Log.d(TAG, "onError: " + errorCode);
                                }
                            }).pay();

                        }
                    }
                });
    }

    public void loadVipMoney() {

        mModel.VIPMONEY("计时器")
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
                        // The returned list goes straight to showVipList, so an empty list leaves
                        // the screen unchanged.
                        showVipList(infoBaseBean.getList());
                        Log.d(TAG, "onNext: " + new Gson().toJson(infoBaseBean.getList()));
                    }
                });
    }

    @Override
    public void onPriceSelected(double price) {
        // This uses the same template as showVipList, so the button shows the most recently picked
        // price until the next load resets it to the first one.
        mRootView.getMoneyButton().setText("立即支付 ￥?".replace("?", "" + price));
    }
}
