package com.velvovan.app.app;

import com.jess.arms.base.BaseApplication;
import com.velvovan.app.app.utils.ContextHolder;
import com.velvovan.app.db.AbsorbedBeanDao;
import com.velvovan.app.db.DaoMaster;
import com.velvovan.app.db.DaoSession;
import com.velvovan.app.db.FocusTimesBeanDao;
import com.velvovan.app.db.TimeBeanDao;

/**
 * The application: opens the "notes-db" database once and holds the flags that tell a screen to
 * reload on its next resume (each screen clears its own flag after reloading).
 */
public class AppContext extends BaseApplication {
    private static AppContext instance;
    private static DaoSession daoSession;

    // events (TimeBean) changed: read by countdownFragment and timeaxisFragment
    public static boolean countdownRefresh = false;
    public static boolean timeaxisRefresh = false;
    // focus items (AbsorbedBean) or focus records changed: read by absorbedFragment and myFragment
    public static boolean absorbedRefresh = false;
    public static boolean myRefresh = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ContextHolder.init(this);
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "notes-db", null).getWritableDatabase()).newSession();
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    public TimeBeanDao getTimeBeanDao() {
        return daoSession.getTimeBeanDao();
    }

    public AbsorbedBeanDao getAbsorbedBeanDao() {
        return daoSession.getAbsorbedBeanDao();
    }

    public FocusTimesBeanDao getFocusTimesBeanDao() {
        return daoSession.getFocusTimesBeanDao();
    }

    /**
     * An event was added, edited, re-backgrounded, deleted or rolled over: the countdown list and
     * the time axis reload on their next resume.
     */
    public static void setNeedRefresh(boolean needRefresh) {
        countdownRefresh = needRefresh;
        timeaxisRefresh = needRefresh;
    }
}
