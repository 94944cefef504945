/*
 * Sets its title and immediately asks the presenter to load historical entries. It exposes a list
 * and a current-time text view for the presenter to fill. Unlike the other screens here,
 * showLoading and hideLoading drive a real progress bar, switching it between VISIBLE and GONE, so
 * the hidden bar takes no layout space. All three bindings must be in place before initData calls
 * loadHistorical.
 */
package com.velvovan.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.app.R;
import com.velvovan.app.contract.CalculatorView;
import com.velvovan.app.di.DaggerHistoricalTimeComponent;
import com.velvovan.app.mvp.presenter.HistoricalTimePresenter;

public class HistoricalTimeActivity extends BaseActivity<HistoricalTimePresenter> implements CalculatorView {
    @BindView(R.id.rv_HistoricalTime)
    RecyclerView rv_HistoricalTime;
    @BindView(R.id.pb_historical_Time)
    ProgressBar pb_historical_Time;
    @BindView(R.id.tv_current_Time)
    TextView tv_current_Time;
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("历史上的今天");
        // Loading starts on every creation. The progress bar keeps the visibility the layout gives
        // it until the presenter calls showLoading or hideLoading.
        mPresenter.loadHistorical();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_historical_time;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Build the component and inject this activity's dependencies
        DaggerHistoricalTimeComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }
    @Override
    public void showLoading() {
        pb_historical_Time.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        pb_historical_Time.setVisibility(View.GONE);

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rv_HistoricalTime;
    }
    /**
     * Gives the presenter the current-time text view. Like getRecyclerView, it returns null after
     * unbinding.
     */
    @Override
    public TextView getTextView() {
        return tv_current_Time;
    }
    @Override
    public void killMyself() {
        finish();
    }
}
