/*
 * Start-up screen whose only behaviour is to ask the injected presenter to check for a first
 * start. Any navigation that follows is left to the presenter, which can use launchActivity or
 * killMyself through the view contract. The screen binds no views, and its loading hooks are
 * empty.
 */
package com.velvovan.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.app.R;
import com.velvovan.app.contract.PayActivityView;
import com.velvovan.app.di.DaggerGuideComponent;
import com.velvovan.app.mvp.presenter.GuidePresenter;

public class GuideActivity extends BaseActivity<GuidePresenter> implements PayActivityView {

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs on each creation of the activity. The check itself, and any storing of first-start
        // state, happen in the presenter.
        mPresenter.checkFirstStart();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Build the component and inject this activity's dependencies
        DaggerGuideComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
