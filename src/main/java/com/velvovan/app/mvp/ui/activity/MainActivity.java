/*
 * Main screen that hosts four fragment pages in a ViewPager and switches between them from a
 * RadioGroup. initData sends the device and first-open reports through the presenter, attaches the
 * pager adapter and radio listener, then runs a one-time permission request keyed on a flag in the
 * "phone" shared-preferences file. Page indices are fixed by the order of the fragments array, and
 * onCheckedChanged maps each radio id to the same index, so the two must change together. The
 * view-contract methods forward messages and intents to ArmsUtils.
 */
package com.velvovan.app.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.app.R;
import com.velvovan.app.app.utils.ToastUtils;
import com.velvovan.app.contract.ProfileView;
import com.velvovan.app.di.DaggerMainComponent;
import com.velvovan.app.mvp.presenter.MainPresenter;
import com.velvovan.app.mvp.ui.adapter.FragmentArrayPagerAdapter;
import com.velvovan.app.mvp.ui.fragment.absorbedFragment;
import com.velvovan.app.mvp.ui.fragment.countdownFragment;
import com.velvovan.app.mvp.ui.fragment.myFragment;
import com.velvovan.app.mvp.ui.fragment.timeaxisFragment;

import io.reactivex.functions.Consumer;

public class MainActivity extends BaseActivity<MainPresenter> implements ProfileView, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.vp_main)
    ViewPager vp;
    @BindView(R.id.rg_Navigation)
    RadioGroup rg;
    @BindView(R.id.rb_countdown)
    RadioButton rb_countdown;
    @BindView(R.id.rb_absorbed)
    RadioButton rb_absorbed;
    @BindView(R.id.rb_my)
    RadioButton rb_my;
    @BindView(R.id.rb_timeaxis)
    RadioButton rb_timeaxis;
    /**
     * Built when the activity instance is created, before any view is bound, so each new activity
     * gets fresh fragment instances. The order is countdown 0, timeaxis 1, absorbed 2, my 3, which
     * onCheckedChanged relies on.
     */
    Fragment[] fragments = {countdownFragment.newInstance(), timeaxisFragment.newInstance(), absorbedFragment.newInstance(), myFragment.newInstance()};

    /**
     * Needs vp and rg to be bound first. Only the radio group moves the pager here, since this
     * class registers no page-change listener.
     */
    public void setupViewPager() {
        vp.setAdapter(new FragmentArrayPagerAdapter(getSupportFragmentManager(), fragments));
        rg.setOnCheckedChangeListener(this::onCheckedChanged);
    }
    public void requestFirstStartPermissions() {
        // The "phone" file holds the first-start flag.
        SharedPreferences preferences = getActivity().getSharedPreferences("phone",MODE_PRIVATE);
        // A missing key defaults to true, so the first run after the flag is absent takes this
        // branch once.
        if (preferences.getBoolean("firststart",true)){
            RxPermissions rxPermissions = new RxPermissions(this);
            // The result arrives asynchronously. RxPermissions emits true only if every requested
            // permission was granted, so one toast covers a denial of any of them.
            rxPermissions
                    .request(//申请权限
                            Manifest.permission.READ_CALENDAR,
                            Manifest.permission.WRITE_CALENDAR,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE
                    ).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted) throws Exception {
                    if(!granted){
                        ToastUtils.showToast(MainActivity.this,"未授权可能会导致某些功能不能使用");
                    }
                }
            });
            // The flag is cleared as soon as the request starts, not after the user answers. The
            // prompt is therefore not repeated even if the dialogs are dismissed.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("firststart",false);
            // commit writes to storage synchronously before returning.
            editor.commit();
        }
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // Both reports are sent on every creation of this activity, before the pager is set up.
        mPresenter.reportDeviceStatics();
        mPresenter.reportFirstOpen();
        setupViewPager();
        requestFirstStartPermissions();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Build the component and inject this activity's dependencies
        DaggerMainComponent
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

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids not listed leave the current page unchanged. For example, checking rb_absorbed calls
        // setCurrentItem(2), the slot holding absorbedFragment in fragments.
        switch (checkedId) {
            case R.id.rb_countdown:
                vp.setCurrentItem(0);
                break;
            case R.id.rb_timeaxis:
                vp.setCurrentItem(1);
                break;
            case R.id.rb_absorbed:
                vp.setCurrentItem(2);
                break;
            case R.id.rb_my:
                vp.setCurrentItem(3);
                break;
        }
    }
}
