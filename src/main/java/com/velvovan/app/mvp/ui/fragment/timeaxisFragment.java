/*
 * Inflates fragment_timeaxis and keeps its list and blank view, returning them through
 * getRecyclerView and getLinearLayout as TimeaxisView requires, while the loading itself is left
 * to timeaxisPresenter. Dagger fills mPresenter in setupFragmentComponent. initData sets up the
 * list and then loads the events. onResume reloads only when the static AppContext.timeaxisRefresh
 * flag has been raised, and clears the flag afterwards.
 */
package com.velvovan.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.app.R;
import com.velvovan.app.app.AppContext;
import com.velvovan.app.contract.TimeaxisView;
import com.velvovan.app.di.DaggerTimeaxisComponent;
import com.velvovan.app.mvp.presenter.timeaxisPresenter;

/**
 * Time axis page: every event ordered by time, with a blank page when there is none. Reloads on
 * resume after another screen changed the events.
 */
public class timeaxisFragment extends BaseFragment<timeaxisPresenter> implements TimeaxisView {

    /**
     * Both fields stay null until initView has run, so the two getters return null before then.
     */
    RecyclerView rv_timeaxis;
    LinearLayout ll_timeaxis_blank;

    public static timeaxisFragment newInstance() {
        timeaxisFragment fragment = new timeaxisFragment();
        return fragment;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rv_timeaxis;
    }

    @Override
    public LinearLayout getLinearLayout() {
        return ll_timeaxis_blank;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timeaxis, container, false);
        rv_timeaxis = view.findViewById(R.id.rv_timeaxis);
        ll_timeaxis_blank = view.findViewById(R.id.ll_timeaxis_blank);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list is set up before the first load, so loadEvents finds it already configured.
        mPresenter.setupRecyclerView();
        mPresenter.loadEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is static and shared with other code; it is cleared only after the reload has
        // been started, and an ordinary resume with the flag false reloads nothing.
        if (AppContext.timeaxisRefresh) {
            mPresenter.loadEvents();
            AppContext.timeaxisRefresh = false;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails the precondition before any snackbar is shown; launchActivity
        // treats a null intent the same way.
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

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent with this fragment as the view, then
        // injects this fragment's fields, including mPresenter.
        DaggerTimeaxisComponent.builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }
}
