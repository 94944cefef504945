/*
 * Fills a list screen whose content depends on the "mark" extra of the launching Intent; that
 * extra also becomes the title. The 统计类别 mark lists every AbsorbedBean through
 * CategoryCountAdatper. Any other mark lists the stored FocusTimesBean records, and 今日完成 keeps
 * only those completed today. When there is data, the view's LinearLayout is hidden and the
 * RecyclerView gets a new adapter.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.app.app.AppContext;
import com.velvovan.app.app.utils.DateUtils;
import com.velvovan.app.contract.DateListView;
import com.velvovan.app.contract.LoginModel;
import com.velvovan.app.mvp.model.entity.AbsorbedBean;
import com.velvovan.app.mvp.model.entity.FocusTimesBean;
import com.velvovan.app.mvp.ui.adapter.CategoryCountAdatper;
import com.velvovan.app.mvp.ui.adapter.FocusTimesAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.greendao.AbstractDao;

@ActivityScope
public class FocusTimesPresenter extends BasePresenter<LoginModel, DateListView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public FocusTimesPresenter(LoginModel model, DateListView rootView) {
        super(model, rootView);
    }

    /**
     * A null mark skips the category branch and reaches showFocusTimes, which then lists all focus
     * records without filtering.
     */
    public void loadFocusTimes() {
        if (mRootView.getActivity().getIntent()!=null){
            Intent intent = mRootView.getActivity().getIntent();
            String mark = intent.getStringExtra("mark");
            mRootView.getActivity().setTitle(mark);
            if ("统计类别".equals(mark)){
                AbstractDao absorbedDao = AppContext.getDaoSession().getAbsorbedBeanDao();
                // With no category rows, the early return leaves both the LinearLayout and the
                // RecyclerView as the layout set them.
                if (absorbedDao.queryBuilder().count() == 0){
                    return;
                }
                mRootView.getLinearLayout().setVisibility(View.GONE);
                List<AbsorbedBean> res = absorbedDao.loadAll();
                mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
                mRootView.getRecyclerView().setAdapter(new CategoryCountAdatper(res));
            }else {
                showFocusTimes(mark);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * An empty result hides the RecyclerView and leaves the LinearLayout shown. Otherwise the
     * LinearLayout is hidden, and ArmsUtils configures the list before a fresh adapter is
     * attached.
     */
    public void showFocusTimes(String mark) {
        List<FocusTimesBean> res = AppContext.getDaoSession().getFocusTimesBeanDao().loadAll();
        if ("今日完成".equals(mark)){
            removeExpired(res);
        }

        if (res.size() == 0 ){
            mRootView.getRecyclerView().setVisibility(View.GONE);
        }else {
            mRootView.getLinearLayout().setVisibility(View.GONE);
            ArmsUtils.configRecyclerView(mRootView.getRecyclerView(), new LinearLayoutManager(mRootView.getActivity()));
            FocusTimesAdapter adapter = new FocusTimesAdapter(res);
            mRootView.getRecyclerView().setAdapter(adapter);
        }
    }

    /**
     * Edits the given list in place. For example, with entries [today, yesterday, today] index 1
     * is removed, leaving two. Each record needs a non-null completion time, or getTime throws.
     */
    public void removeExpired(List<FocusTimesBean> res) {
        // iterate backwards so removing an entry does not skip the next one
        for (int i = res.size() - 1 ; i >= 0 ;i--){
            if (!DateUtils.isToday(res.get(i).getCompletion_time().getTime())){
                res.remove(i);
            }
        }
    }
}
