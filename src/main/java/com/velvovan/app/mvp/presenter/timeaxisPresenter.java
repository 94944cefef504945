/*
 * Loads TimeBean rows from the local database, sorted by event time, into a RecyclerView held by
 * the view. setupRecyclerView creates the adapter and attaches it, and it must run before
 * loadEvents can handle a non-empty result. loadEvents then switches visibility between the add
 * layout and the list, and pushes rows to the adapter only when there are some.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.app.app.AppContext;
import com.velvovan.app.contract.AccountModel;
import com.velvovan.app.contract.TimeaxisView;
import com.velvovan.app.db.TimeBeanDao;
import com.velvovan.app.mvp.model.entity.TimeBean;
import com.velvovan.app.mvp.ui.adapter.TimeAxisAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.greendao.query.QueryBuilder;

@FragmentScope
public class timeaxisPresenter extends BasePresenter<AccountModel, TimeaxisView> {

    ImageLoader imageLoader;
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    /**
     * Created only in setupRecyclerView; it stays null until that method has run.
     */
    TimeAxisAdapter adapter;

    public timeaxisPresenter(AccountModel model, TimeaxisView rootView) {

        super(model, rootView);
    }
    public void loadEvents() {

        // Queries TimeBeanDao through the app-wide AppContext rather than through the injected
        // model.
        QueryBuilder<TimeBean> eventQueryBuilder = AppContext.getInstance().getTimeBeanDao().queryBuilder();
        // Ascending order on Event_time means the adapter receives the earliest event first.
        eventQueryBuilder.orderAsc(TimeBeanDao.Properties.Event_time);
        List<TimeBean> events = eventQueryBuilder.list();
        // With no rows, only the add layout is shown; with rows, only the list.
        if (events.size()==0) {//如果集合长度为0，则仅显示添加组件
            // When there are no rows the adapter is not touched, so it keeps any earlier data
            // while the list is hidden.
            mRootView.getLinearLayout().setVisibility(View.VISIBLE);
            mRootView.getRecyclerView().setVisibility(View.GONE);
        } else {
            mRootView.getLinearLayout().setVisibility(View.GONE);
            mRootView.getRecyclerView().setVisibility(View.VISIBLE);
            // Requires setupRecyclerView to have run first; otherwise adapter is still null here.
            adapter.setData(events);
        }
    }

    public void setupRecyclerView() {
        // Each call replaces the adapter, so data set on a previous adapter is not carried over.
        adapter = new TimeAxisAdapter();
        // The view's activity is used as the layout manager's context, so the view must already be
        // attached to an activity.
        LinearLayoutManager manager = new LinearLayoutManager(
                mRootView.getActivity());
        mRootView.getRecyclerView().setLayoutManager(manager);
        mRootView.getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
