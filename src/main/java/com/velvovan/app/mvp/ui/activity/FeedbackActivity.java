/*
 * Shows a feedback form with one text box and a submit button, and hands the typed text to the
 * injected presenter. setupActivityComponent builds the Dagger component that supplies mPresenter,
 * initView names the layout, and initData attaches the button listener, so the click handler
 * depends on injection and view binding having both happened. The remaining methods meet the view
 * contract: messages go to a snackbar, intents go to ArmsUtils, killMyself finishes the activity,
 * and the loading hooks do nothing.
 */
package com.velvovan.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.app.R;
import com.velvovan.app.app.utils.ToastUtils;
import com.velvovan.app.app.utils.UserPrefs;
import com.velvovan.app.contract.FeedbackActivityView;
import com.velvovan.app.di.DaggerFeedbackComponent;
import com.velvovan.app.mvp.presenter.FeedbackPresenter;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackActivityView {
    @BindView(R.id.btn_Submit)
    Button btn_Submit;
    @BindView(R.id.edit_feedback)
    EditText edit_feedback;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("意见反馈");
        // The login check comes before the content check, so with no stored user id the login
        // prompt is shown even if text was typed. Only an exactly empty string counts as no
        // content, so whitespace-only text passes.
        btn_Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserPrefs.getUserId() == null) {
                    ToastUtils.showToast(getActivity(), "请先登录");
                } else if (edit_feedback.getText().toString().equals("")) {
                    ToastUtils.showToast(getActivity(), "请输入内容再继续");
                } else {
                    // The user id is read from UserPrefs again here rather than kept from the
                    // check above, and the third argument is a fixed value passed as-is.
                    mPresenter.submitFeedback(edit_feedback.getText().toString(), UserPrefs.getUserId(), "124");
                }
            }
        });
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Build the component and inject this activity's dependencies
        DaggerFeedbackComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    /**
     * No progress indicator appears while the submission is in flight.
     */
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
