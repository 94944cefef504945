/*
 * Loads a historical-time record from the model and shows it. loadHistorical runs the request on
 * the io scheduler with loading feedback and lifecycle binding. showHistorical puts the result
 * list into the RecyclerView and the today text into the TextView, and makes both visible. Errors
 * go to the RxErrorHandler.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.velvovan.app.contract.CalculatorView;
import com.velvovan.app.contract.HistoricalModel;
import com.velvovan.app.mvp.model.entity.JsonHistorical;
import com.velvovan.app.mvp.ui.adapter.HistoricalTimaAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class HistoricalTimePresenter extends BasePresenter<HistoricalModel, CalculatorView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public HistoricalTimePresenter(HistoricalModel model, CalculatorView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
    /**
     * Replaced by a new adapter on every successful load rather than refreshed.
     */
    private HistoricalTimaAdapter adapter;
    public void loadHistorical() {
        // Failures are retried twice, one second apart. The second subscribeOn moves doOnSubscribe
        // to the main thread so showLoading runs there, and doFinally hides loading however the
        // stream ends. The subscription is disposed along with the view's lifecycle.
        mModel.HistoricalTime()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JsonHistorical>(errorHandler) {


                    @Override
                    public void onNext(JsonHistorical historical) {
                        showHistorical(historical);
                    }

                });
    }

    /**
     * Runs on the main thread when called from onNext. The RecyclerView and TextView are made
     * visible only here, so they stay as laid out until a load succeeds.
     */
    public void showHistorical(JsonHistorical historical) {
        adapter = new HistoricalTimaAdapter(historical.getResult());
        mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        mRootView.getRecyclerView().setAdapter(adapter);
        mRootView.getRecyclerView().setVisibility(View.VISIBLE);
        mRootView.getTextView().setText(historical.getToday());
        mRootView.getTextView().setVisibility(View.VISIBLE);
    }
}
