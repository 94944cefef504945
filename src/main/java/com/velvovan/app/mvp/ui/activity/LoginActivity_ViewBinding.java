/*
 * Connects each clickable view of the login screen to the activity's single onClick method, and
 * undoes that on unbind. Each view is kept in its own field only so unbind can remove its
 * listener; no view is written into the activity. Clicks pass through DebouncingOnClickListener,
 * which ignores further taps until the main thread has handled a re-enable posted after the
 * previous one. A fast double tap therefore starts only one action.
 */
package com.velvovan.app.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View qqLoginView;

    private View cancelView;

    private View privacyPolicyView;

    private View userAgreementView;

    private View wxLoginView;

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The single local view is reused for each lookup. Any missing id makes construction fail
        // before later views are wired.
        view = Utils.findRequiredView(source, R.id.ll_qqLogin, "method 'onClick'");
        qqLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_Useragreement, "method 'onClick'");
        userAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_Privacypolicy, "method 'onClick'");
        privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wxlogin, "method 'onClick'");
        wxLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind throws. No activity fields are touched here, so the field is nulled
        // without first taking a local copy.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Listeners are removed before the view references are dropped, because the anonymous
        // listeners still hold the activity.
        qqLoginView.setOnClickListener(null);
        qqLoginView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        userAgreementView.setOnClickListener(null);
        userAgreementView = null;
        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;
        wxLoginView.setOnClickListener(null);
        wxLoginView = null;
    }
}
