/*
 * Computes summary counts from the local database through AppContext's DAOs. getCategoryCount and
 * getFocusTimes use count queries, so no rows are loaded. getCompletedTodayCount loads every focus
 * record and keeps only those finished today. The model and view pass straight to BasePresenter;
 * the four package-private fields are left for injectors in this package to set.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.app.app.AppContext;
import com.velvovan.app.app.utils.DateUtils;
import com.velvovan.app.contract.ConfigModel;
import com.velvovan.app.contract.MessageView;
import com.velvovan.app.mvp.model.entity.FocusTimesBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class myPresenter extends BasePresenter<ConfigModel, MessageView> {

    /**
     * Package-private so an injector in the same package can assign it; nothing in this class
     * reads these four fields.
     */
    ImageLoader imageLoader;
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;

    public myPresenter(ConfigModel model, MessageView rootView) {

        super(model, rootView);
    }
    /**
     * Returns the number of rows in the focus table.
     */
    public long getCategoryCount() {
        // count() returns a long directly from a COUNT query, so no entities are materialised; the
        // DAO used is AbsorbedBeanDao.
        return AppContext.getInstance().getAbsorbedBeanDao().queryBuilder().count();
    }

    //获得当日已完成数
    public int getCompletedTodayCount() {
        // Loads every FocusTimesBean into memory; the cost grows with the size of the table.
        List<FocusTimesBean> focusTimes = AppContext.getInstance().getFocusTimesBeanDao().loadAll();
        // Iterating from the end means removing index i does not shift the indices still to visit.
        // For example, [today, yesterday, today] checks i=2 (keep), i=1 (remove), i=0 (keep),
        // leaving 2.
        for (int i = focusTimes.size() - 1; i >= 0; i--) {
            if (!DateUtils.isToday(focusTimes.get(i).getCompletion_time().getTime()))
                    focusTimes.remove(i);
        }
        Log.d(TAG, "getCompletedToday: " + focusTimes.size());
        // After filtering, the list holds only today's records, so its size is the result; an
        // empty table gives 0.
        return focusTimes.size();
    }

    //获得专注次数
    public Long getFocusTimes() {
        // The long from count() is autoboxed into the Long return type.
        Long size = AppContext.getInstance().getFocusTimesBeanDao().queryBuilder().count();
        Log.d(TAG, "FocusTimes: " + size);
        return size;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
