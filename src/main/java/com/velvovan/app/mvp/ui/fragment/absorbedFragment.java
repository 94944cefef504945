/*
 * Shows a list screen whose presenter does the list work. The fragment lends its RecyclerView,
 * empty-state LinearLayout and add ImageView to the presenter through the ImageListView getters.
 * Dagger injects the presenter in setupFragmentComponent, with this fragment as the view, and
 * initData then asks the presenter to set the views up. On resume, when the shared
 * AppContext.absorbedRefresh flag is set, the fragment switches between the list and the empty
 * layout by the presenter's item count. It then clears the flag, so later resumes leave the views
 * as they are.
 */
package com.velvovan.app.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.app.R;
import com.velvovan.app.app.AppContext;
import com.velvovan.app.contract.ImageListView;
import com.velvovan.app.di.AbsorbedComponent;
import com.velvovan.app.di.DaggerAbsorbedComponent;
import com.velvovan.app.mvp.presenter.absorbedPresenter;

public class absorbedFragment extends BaseFragment<absorbedPresenter> implements ImageListView {

    @BindView(R.id.rl_absorbed)
    RecyclerView rlAbsorbed;
    @BindView(R.id.img_btn_add)
    ImageView img_btn_add;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.ll_visit)
    LinearLayout ll_visit;

    public static absorbedFragment newInstance() {
        absorbedFragment fragment = new absorbedFragment();
        return fragment;
    }


    @Override
    public RecyclerView getRecyclerView() {
        return rlAbsorbed;
    }

    @Override
    public LinearLayout getLinearLayout() {
        // ll_visit is the layout that takes the list's place when there are no items.
        return ll_visit;
    }

    @Override
    public ImageView getImageView() {
        return img_btn_add;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Hands view setup to the presenter, which reaches the bound views only through
        // getRecyclerView, getLinearLayout and getImageView.
        mPresenter.initView();

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the container to the fragment framework; attaching
        // here as well would add the view to its parent twice.
        return inflater.inflate(R.layout.fragment_absorbed, container, false);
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

    @Override
    public void killMyself() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        AbsorbedComponent.Builder builder = DaggerAbsorbedComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setView(this);
        builder.build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d(TAG, "onResume: abs");
        // The flag is app-wide state; when it is false the current visibility of the list and the
        // empty layout is kept untouched.
        if (AppContext.absorbedRefresh) {
            //如果没有数据,则显示空白页面
            if (mPresenter.getItemCount() == 0) {
                // GONE also removes the list from layout, so the empty layout can take the space.
                getRecyclerView().setVisibility(View.GONE);
                getLinearLayout().setVisibility(View.VISIBLE);
            } else {
                getRecyclerView().setVisibility(View.VISIBLE);
                getLinearLayout().setVisibility(View.GONE);
            }
            // Clearing the flag makes the check run once each time the flag is raised, not on
            // every resume.
            AppContext.absorbedRefresh = false;
        }


    }
}
