/*
 * Shows a dated, filterable list. The fragment exposes its RecyclerView, empty-state layout and
 * RadioGroup to the presenter through FilterView, and the presenter builds the adapter, loads the
 * data and wires the group. initData first writes today's date, then calls initAdapter, loadData
 * and bindRadioGroup in that order. Clicks open the add, date calculator or historical time
 * screens, and the add screen is guarded by a stored user id. On resume, a set
 * AppContext.countdownRefresh flag reloads the data, rebinds the group, reapplies the selected
 * filter and clears the flag.
 */
package com.velvovan.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.app.R;
import com.velvovan.app.app.AppContext;
import com.velvovan.app.app.utils.UserPrefs;
import com.velvovan.app.contract.FilterView;
import com.velvovan.app.di.CountdownComponent;
import com.velvovan.app.di.DaggerCountdownComponent;
import com.velvovan.app.mvp.presenter.countdownPresenter;
import com.velvovan.app.mvp.ui.activity.AddActivity;
import com.velvovan.app.mvp.ui.activity.DateCalculatorActivity;
import com.velvovan.app.mvp.ui.activity.HistoricalTimeActivity;
import com.velvovan.app.mvp.ui.activity.LoginActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class countdownFragment extends BaseFragment<countdownPresenter> implements FilterView {


    @BindView(R.id.bt_add)
    ImageView bt_add;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.rg_CountDown)
    RadioGroup rg_CountDown;
    @BindView(R.id.ll_my_blank)
    LinearLayout ll_my_blank;
    @BindView(R.id.tv_date)
    TextView tv_date;


    public static countdownFragment newInstance() {
        countdownFragment fragment = new countdownFragment();
        return fragment;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rl_list;
    }

    @Override
    public LinearLayout getLinearLayout() {
        return ll_my_blank;
    }

    @Override
    public RadioGroup getRadioGroup() {
        return rg_CountDown;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter is created before any data is loaded, and the radio group is bound last.
        showCurrentDate();
        mPresenter.initAdapter();
        mPresenter.loadData();
        mPresenter.bindRadioGroup();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_countdown, container, false);
    }

    //得到系统时间
    public void showCurrentDate() {
        Calendar calendar = Calendar.getInstance();//获取当前日期
        calendar.setTime(new Date());
        // MM and dd pad to two digits, so the third month's second day prints as 03/02 after the
        // four-digit year, in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        tv_date.setText(format.format(new Date()));
    }

    @Override
    public void setData(@Nullable Object data) {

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

    /**
     * One handler serves all three ids; the binding class wires each of them to it through a
     * debouncing listener.
     */
    @OnClick({R.id.bt_add,

            R.id.tv_HistoricalTime,
            R.id.tv_Calculator})
    protected void onClick(View view) {
        switch (view.getId()) {

            case R.id.bt_add:

                // Only a null user id counts as logged out and sends the user to login instead of
                // the add screen.
                if (UserPrefs.getUserId() != null)
                    ArmsUtils.startActivity(AddActivity.class);
                else {
                    // The login screen opens, and a long toast asks the user to log in first.
                    ArmsUtils.startActivity(LoginActivity.class);
                    Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_LONG).show();

                }
                break;

            //计算器
            case R.id.tv_Calculator:
                ArmsUtils.startActivity(DateCalculatorActivity.class);
                break;
            //历史时刻
            case R.id.tv_HistoricalTime:
                ArmsUtils.startActivity(HistoricalTimeActivity.class);
                break;

            // Only the three ids above are bound to this handler, so this branch does nothing.
            default:
                break;
        }
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the shared flag was raised, and clears it afterwards so that later
        // resumes do not reload again.
        if (AppContext.countdownRefresh) {
            mPresenter.loadData();
            mPresenter.bindRadioGroup();
            // Reapplies the filter named by the selected button's text, so the reloaded list keeps
            // the user's current choice.
            mPresenter.filterByClassification(mPresenter.selectedRadioButton.getText().toString());
            AppContext.countdownRefresh = false;
        }

    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this fragment as the view, then injects
        // mPresenter; the presenter is usable only after this runs.
        CountdownComponent.Builder builder = DaggerCountdownComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setView(this);
        builder.build().inject(this);
    }
}
