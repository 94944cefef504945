/*
 * Lets the user pick Alipay or WeChat as the payment method and place an order. initData loads the
 * price through the presenter, paints the Alipay-selected state and wires the two buttons. The two
 * method rows flip between the two states in onClick, and the money button submits the order with
 * the current choice. wechatSelected is the only state shared between the row clicks and the
 * submit click. The presenter reaches the list, the ll_visit container and the money button
 * through the ListButtonView getters, and toggles pb_payment through showLoading and hideLoading.
 */
package com.velvovan.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.app.R;
import com.velvovan.app.di.DaggerSMSopeningComponent;
import com.velvovan.app.mvp.presenter.SMSopeningPresenter;
import com.velvovan.app.contract.ListButtonView;

/**
 * 短信提醒
 */
public class SMSopeningActivity
    extends BaseActivity<SMSopeningPresenter>
    implements ListButtonView {

  @BindView(R.id.rv_payment)
  RecyclerView      rv_payment;
  @BindView(R.id.ll_Alipay)
  LinearLayout      ll_Alipay;
  @BindView(R.id.ll_wechat)
  LinearLayout      ll_wechat;
  @BindView(R.id.ll_visit)
  LinearLayout ll_visit;
  @BindView(R.id.img_Alipay)
  ImageView img_Alipay;
  @BindView(R.id.img_wechat)
  ImageView img_wechat;
  @BindView(R.id.rb_Alipay)
  ImageView rb_Alipay;
  @BindView(R.id.rb_wechat)
  ImageView rb_wechat;
  @BindView(R.id.btn_determine)
  Button    btn_determine;
  @BindView(R.id.btn_money)
  Button    btn_money;
  @BindView(R.id.pb_payment)
  ProgressBar pb_payment;

  /**
   * False selects Alipay and true selects WeChat. It starts false, which matches the
   * Alipay-selected icons set in initData, and only onClick changes it.
   */
  boolean wechatSelected;

  @Override
  public RecyclerView getRecyclerView() {
    return rv_payment;
  }

  /**
   * Returns ll_visit, not the Alipay or WeChat rows, as the container the interface asks for.
   */
  @Override
  public LinearLayout getLinearLayout() {
    return ll_visit;
  }

  /**
   * Handed to the presenter through ListButtonView along with the list and the container.
   */
  @Override
  public Button getMoneyButton() {
    return btn_money;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitle("短信提醒");
    // Depends on mPresenter having been injected in setupActivityComponent before initData runs.
    mPresenter.loadVipMoney();
    // These four backgrounds are the same ones the Alipay branch of onClick sets, so the first
    // screen matches wechatSelected being false before any row is tapped.
    img_Alipay.setBackgroundResource(R.drawable.alipay_icon);
    rb_Alipay.setBackgroundResource(R.drawable.check_payment);
    img_wechat.setBackgroundResource(R.drawable.wechat_icon);
    rb_wechat.setBackgroundResource(R.drawable.checked_payment);
    btn_determine.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Opens the records screen without involving the presenter or the current payment
        // selection.
        ArmsUtils.startActivity(OpeningRecordActivity.class);
      }
    });
    btn_money.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reads wechatSelected at click time, so a user who taps the WeChat row and then this
        // button submits with true.
        mPresenter.submitOrder(wechatSelected);
      }
    });
  }

  @Override
  public void showLoading() {
    pb_payment.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    pb_payment.setVisibility(View.GONE);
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
    DaggerSMSopeningComponent //如找不到该类,请编译一下项目
        .builder()
        .setAppComponent(appComponent)
        .setView(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_s_m_sopening;
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @OnClick({R.id.ll_Alipay, R.id.ll_wechat})
  protected void onClick(View view){
    // Each branch sets all six backgrounds, so tapping the already selected row just repaints the
    // same state. For example, the WeChat branch gives rb_wechat check_payment and rb_Alipay
    // checked_payment, the reverse of the Alipay branch.
    switch (view.getId()){
      case R.id.ll_Alipay:
        ll_Alipay.setBackgroundResource(R.drawable.rect_5391a7_24);
        rb_Alipay.setBackgroundResource(R.drawable.check_payment);
        img_Alipay.setBackgroundResource(R.drawable.alipay_icon);
        ll_wechat.setBackgroundResource(R.drawable.rect_999999_24);
        rb_wechat.setBackgroundResource(R.drawable.checked_payment);
        img_wechat.setBackgroundResource(R.drawable.wechat_icon);
        wechatSelected = false;
        break;
      case R.id.ll_wechat:
        ll_Alipay.setBackgroundResource(R.drawable.rect_999999_24);
        rb_Alipay.setBackgroundResource(R.drawable.checked_payment);
        img_Alipay.setBackgroundResource(R.drawable.alipay_check);
        ll_wechat.setBackgroundResource(R.drawable.rect_5391a7_24);
        rb_wechat.setBackgroundResource(R.drawable.check_payment);
        img_wechat.setBackgroundResource(R.drawable.wechat_checked);
        wechatSelected = true;
        break;
    }
  }
}
