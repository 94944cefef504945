/*
 * Shows one of two legal texts in a text screen, chosen by the "Agreement" extra of the launching
 * Intent. showAgreement sets both the activity title and the text view from string resources.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.app.R;
import com.velvovan.app.contract.SettingsModel;
import com.velvovan.app.contract.TextActivityView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AgreementPresenter extends BasePresenter<SettingsModel, TextActivityView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AgreementPresenter(SettingsModel model, TextActivityView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * With no extra, nothing is set. The value 用户协议 selects the user agreement text. Any other
     * non-null value, such as 隐私政策, falls to the else branch and shows the privacy policy title
     * and text.
     */
    public void showAgreement() {
        Intent intent = mRootView.getActivity().getIntent();
        if (intent.getStringExtra("Agreement")!=null){
            if ("用户协议".equals(intent.getStringExtra("Agreement"))){
                mRootView.getActivity().setTitle("用户协议");
                mRootView.getTextView().setText(mRootView.getActivity().getText(R.string.Useragreement));
            }else {
                mRootView.getActivity().setTitle("隐私政策");
                mRootView.getTextView().setText(mRootView.getActivity().getText(R.string.Privacypolicy));
            }
        }
    }
}
