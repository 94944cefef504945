/*
 * Login screen that routes taps on its cancel button, two document links and two sign-in rows
 * through one onClick method bound by ButterKnife. The document links open AgreementActivity with
 * an "Agreement" extra that says which document to show. The sign-in rows hand off to the
 * presenter's authorizeQq or authorizeWechat. Sign-in is refused with a toast whenever a user name
 * is already stored, so an existing session must be ended first. initData does nothing and the
 * loading hooks are empty.
 */
package com.velvovan.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.app.R;
import com.velvovan.app.app.utils.ToastUtils;
import com.velvovan.app.app.utils.UserPrefs;
import com.velvovan.app.contract.WebActivityView;
import com.velvovan.app.di.DaggerLoginComponent;
import com.velvovan.app.mvp.presenter.LoginPresenter;

public class LoginActivity extends BaseActivity<LoginPresenter> implements WebActivityView {


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Build the component and inject this activity's dependencies
        DaggerLoginComponent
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
     * The ids listed here must match the switch cases below, because a listed id with no case is
     * bound but ignored. onClick is protected rather than private so the generated binding class
     * in this package can call it.
     */
    @OnClick({R.id.login_cancel, R.id.text_Useragreement, R.id.text_Privacypolicy,R.id.ll_qqLogin,R.id.ll_wxlogin})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_cancel:
                // Cancel acts like the back button, so it follows whatever back handling the
                // activity has.
                onBackPressed();
                break;
            case R.id.text_Useragreement: {
                Intent intent = new Intent(this, AgreementActivity.class);
                // Both document links use the same "Agreement" key and differ only in the value
                // AgreementActivity receives.
                intent.putExtra("Agreement", "用户协议");
                this.startActivity(intent);
            }
            break;
            case R.id.text_Privacypolicy:{
                Intent intent = new Intent(this, AgreementActivity.class);
                intent.putExtra("Agreement", "隐私政策");
                this.startActivity(intent);
            }
            break;
            case R.id.ll_qqLogin:{
                // This screen decides whether someone is signed in from the stored user name, not
                // the user id that the feedback screen checks. Both sign-in rows apply the same
                // rule.
                if(UserPrefs.getUserName() != null){
                    ToastUtils.showToast(this, "请先退出登录");
                }else {
                    mPresenter.authorizeQq();
                }
            }
            break;
            case R.id.ll_wxlogin:{
                if(UserPrefs.getUserName() != null){
                    ToastUtils.showToast(this, "请先退出登录");
                }else {
                    mPresenter.authorizeWechat();
                }

            }
            break;
        }
    }
}
