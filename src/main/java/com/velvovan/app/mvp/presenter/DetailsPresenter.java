/*
 * Records one finished focus session. saveFocusRecord stores the FocusTimesBean and raises the
 * count on the related AbsorbedBean, both through the app-wide greenDAO session.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.app.app.AppContext;
import com.velvovan.app.contract.CalendarModel;
import com.velvovan.app.contract.DetailsView;
import com.velvovan.app.mvp.model.entity.AbsorbedBean;
import com.velvovan.app.mvp.model.entity.FocusTimesBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.greendao.AbstractDao;

@ActivityScope
public class DetailsPresenter extends BasePresenter<CalendarModel, DetailsView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public DetailsPresenter(CalendarModel model, DetailsView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The AbsorbedBean should already be stored, because greenDAO update matches rows by primary
     * key. Its count goes up by one, for example from 3 to 4, and the caller's in-memory bean
     * changes as well.
     */
    public void saveFocusRecord(FocusTimesBean focusTimesBean, AbsorbedBean bean) {
        AppContext.getDaoSession().getFocusTimesBeanDao().insert(focusTimesBean);
        AbstractDao absorbedDao = AppContext.getDaoSession().getAbsorbedBeanDao();
        bean.setCount(bean.getCount() + 1);
        absorbedDao.update(bean);

    }
}
