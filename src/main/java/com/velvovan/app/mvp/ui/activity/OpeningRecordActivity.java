/*
 * Shows the list of opening records. initData sets the title and asks the presenter to query the
 * records. The presenter reaches the list, the blank-state container and the activity itself
 * through the HistoryListView getters. It drives the progress bar through showLoading and
 * hideLoading, and it reports text, navigates or closes the screen through showMessage,
 * launchActivity and killMyself.
 */
package com.velvovan.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.app.R;
import com.velvovan.app.di.DaggerOpeningRecordComponent;
import com.velvovan.app.mvp.presenter.OpeningRecordPresenter;
import com.velvovan.app.contract.HistoryListView;

/**
 * 开通记录
 */
public class OpeningRecordActivity
    extends BaseActivity<OpeningRecordPresenter>
    implements HistoryListView {

  @BindView(R.id.rv_Record)
  RecyclerView      rv_Record;
  @BindView(R.id.ll_blank)
  LinearLayout      ll_blank;
  @BindView(R.id.pb)
  ProgressBar       pb;

  /**
   * Exposes the record list to the presenter through HistoryListView. The field is filled by
   * OpeningRecordActivity_ViewBinding.
   */
  @Override
  public RecyclerView getRecyclerView() {
    return rv_Record;
  }

  /**
   * Gives the presenter the blank-state container bound to R.id.ll_blank, through the same
   * interface that hands over the list.
   */
  @Override
  public LinearLayout getLinearLayout() {
    return ll_blank;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setTitle("开通记录");
    // mPresenter is only set by the injection in setupActivityComponent, so this query depends on
    // that call having run before initData.
    mPresenter.queryVipRecord();
  }

  @Override
  public void showLoading() {
    pb.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    // GONE rather than INVISIBLE, so the bar takes no space in the layout once loading ends.
    pb.setVisibility(View.GONE);
  }

  @Override
  public void showMessage(String message) {
    // A null message fails here with a NullPointerException before any snackbar is attempted.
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
    DaggerOpeningRecordComponent //如找不到该类,请编译一下项目
        .builder()
        .setAppComponent(appComponent)
        .setView(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_opening_record;
  }

  @Override
  public Activity getActivity() {
    return this;
  }
}
