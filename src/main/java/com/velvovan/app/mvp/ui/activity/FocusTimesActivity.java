/*
 * Asks its presenter to load focus-time data as soon as the screen starts. The list and the
 * empty-state container are exposed through getRecyclerView and getLinearLayout. The presenter
 * reaches these views through the contract rather than sending data back through a callback here,
 * so both bindings must exist before loadFocusTimes runs in initData. Message, intent and finish
 * requests go to ArmsUtils or the activity itself.
 */
package com.velvovan.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.app.R;
import com.velvovan.app.contract.DateListView;
import com.velvovan.app.di.DaggerFocusTimesComponent;
import com.velvovan.app.mvp.presenter.FocusTimesPresenter;

public class FocusTimesActivity extends BaseActivity<FocusTimesPresenter> implements DateListView {
    @BindView(R.id.rl_absorbed)
    RecyclerView rl_absorbed;
    @BindView(R.id.ll_my_blank)
    LinearLayout ll_my_blank;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Loading starts on every creation, including recreation; savedInstanceState is not
        // consulted.
        mPresenter.loadFocusTimes();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_focus_times;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Build the component and inject this activity's dependencies
        DaggerFocusTimesComponent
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

    /**
     * Hands the bound list to the presenter side. It returns null once the view binding has been
     * unbound, and the same holds for getLinearLayout.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return rl_absorbed;
    }

    @Override
    public LinearLayout getLinearLayout() {
        return ll_my_blank;
    }
}
