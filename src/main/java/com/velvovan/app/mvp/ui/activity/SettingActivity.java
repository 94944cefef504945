/*
 * Settings screen: shows the installed version name, opens the privacy or agreement page, starts
 * an upgrade check, signs out, and deletes the account after a confirm popup. Account deletion
 * goes through showConfirmDialog, which builds the popup with this activity as its show listener,
 * so onShow wires the popup's cancel and confirm buttons. The confirm button calls the presenter
 * and then clears the stored user. Sign-out skips the presenter and only clears the stored user
 * and finishes. showLoading and hideLoading do nothing, so presenter calls run without a visible
 * indicator.
 */
package com.velvovan.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.bugly.beta.Beta;
import com.velvovan.app.R;
import com.velvovan.app.app.utils.ToastUtils;
import com.velvovan.app.app.utils.UserPrefs;
import com.velvovan.app.di.DaggerSetComponent;
import com.velvovan.app.mvp.presenter.SetPresenter;
import com.velvovan.app.contract.SimpleActivityView;
import com.velvovan.app.popup.CustomPopupWindow;

/**
 * <设置>
 */
public class SettingActivity
    extends BaseActivity<SetPresenter>
    implements SimpleActivityView, CustomPopupWindow.OnShowListener {

  @BindView(R.id.tv_LocalVersion)
  TextView       tv_LocalVersion;
  @BindView(R.id.set_signOut)
  Button         set_signOut;
  /**
   * Replaced on each showConfirmDialog call. The popup's button listeners read this field when
   * clicked, so they dismiss whichever popup was built last.
   */
  CustomPopupWindow popupWindow;

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitle("设置");
    // If the package lookup fails, getVersionName returns an empty string and the label reads just
    // V.
    tv_LocalVersion.setText("V" + getVersionName(getActivity()));
    set_signOut.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        logout();
      }
    });
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerSetComponent //如找不到该类,请编译一下项目
        .builder()
        .setAppComponent(appComponent)
        .setView(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_setting;
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @OnClick({R.id.ll_set_privacy, R.id.ll_set_agreement, R.id.ll_set_logout, R.id.ll_set_update})
  protected void onClick(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.ll_set_privacy:
        intent = new Intent(this, AgreementActivity.class);
        // Privacy and agreement both open AgreementActivity; only the value of the Agreement extra
        // tells them apart.
        intent.putExtra("Agreement", "隐私政策");
        startActivity(intent);
        break;
      case R.id.ll_set_agreement:
        intent = new Intent(this, AgreementActivity.class);
        intent.putExtra("Agreement", "用户协议");
        startActivity(intent);
        break;
      case R.id.ll_set_logout:
        // With no stored user id, the popup is never shown and the user gets a toast instead.
        if (UserPrefs.getUserId() == null){
          ToastUtils.showToast(getActivity(),"请先登录");
          return;
        }
        showConfirmDialog(R.layout.dialog_confirm);
        break;
      case R.id.ll_set_update:
        Beta.checkUpgrade();
        break;
      default:
        break;
    }
  }

  /**
   * 获取当前版本名称
   */
  public String getVersionName(Context context) {
    String versionName = "";
    try {
      PackageManager packageManager = context.getPackageManager();
      // Flags 0 asks for the basic package info, which already carries versionName.
      PackageInfo packageInfo = packageManager.getPackageInfo(
          context.getPackageName(), 0);
      versionName = packageInfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return versionName;
  }

  /**
   * 创建并显示弹窗
   */
  public void showConfirmDialog(int layoutResId) {

    popupWindow = new CustomPopupWindow.Builder(getActivity())
        // 显示的布局
        .setContentView(layoutResId)
        .setBackgroundAlpha(0.5f)
        .setFocusable(true)
        .setAnimationStyle(-1)
        .setOnShowListener(this)
        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        .build();
    // Anchored on the decor view and centred with no offset, so the popup sits in the middle of
    // the window.
    popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
  }

  /**
   * Called with the popup's inflated content view. It relies on that layout having tv_title,
   * tv_cancel and tv_determine, since findViewById returns null for a missing id.
   */
  @Override
  public void onShow(View view, int layoutResId) {
    TextView tv_title = view.findViewById(R.id.tv_title);
    tv_title.setText("确定要注销账户吗？");
    View tvCancel = view.findViewById(R.id.tv_cancel);
    View tvSure = view.findViewById(R.id.tv_determine);
    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        popupWindow.dismiss();
      }
    });

    tvSure.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The user id is read before clearUserInfo runs two lines below, so the presenter gets the
        // id that was stored when the button was tapped.
        mPresenter.cancelAccount(UserPrefs.getUserId());
        popupWindow.dismiss();
        UserPrefs.clearUserInfo();
      }
    });
  }

  public void logout() {
    // With no stored user data this only shows a toast and stays on the screen. Otherwise it
    // clears the stored user and closes settings.
    if (UserPrefs.getUserDate() == null){
      ToastUtils.showToast(getActivity(), "请先登录账户");
      return;
    }
    UserPrefs.clearUserInfo();
    finish();
  }
}
