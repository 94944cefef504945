/*
 * An agreement screen that inflates activity_agreement and, in initData, asks its presenter to
 * show the agreement text. The presenter reaches the TextView through getTextView and reaches the
 * activity through getActivity. The Dagger component built in setupActivityComponent supplies that
 * presenter and gets this activity as its view. The loading callbacks do nothing, messages go to a
 * snackbar, and launching and closing go through the framework's utilities and finish.
 */
package com.velvovan.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.app.R;
import com.velvovan.app.di.DaggerAgreementComponent;
import com.velvovan.app.mvp.presenter.AgreementPresenter;
import com.velvovan.app.contract.TextActivityView;

public class AgreementActivity extends BaseActivity<AgreementPresenter> implements TextActivityView {

    @BindView(R.id.text_agreement)
    TextView text_agreement;

    @Override
    public TextView getTextView() {
        return text_agreement;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // mPresenter is non-null only after inject(this) in setupActivityComponent has run.
        mPresenter.showAgreement();

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return  R.layout.activity_agreement;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This activity is passed as the view, so the presenter the component creates reports back
        // to this screen.
        DaggerAgreementComponent //如找不到该类,请编译一下项目
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public Activity getActivity(){
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here rather than inside the snackbar call.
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
}
