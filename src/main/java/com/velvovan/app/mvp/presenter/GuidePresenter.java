/*
 * Drives a startup screen based on the boolean "firststart" in the "phone" preferences, which
 * defaults to true. While it is true, PrivacyDialog is shown, and agreeing seeds default
 * AbsorbedBean and TimeBean rows and then opens MainActivity. When it is false, MainActivity opens
 * after two seconds. The delayed launch is posted to a Handler kept in a field, and onDestroy
 * clears that Handler so the launch cannot fire once the screen is gone.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.app.R;
import com.velvovan.app.app.utils.PrivacyDialog;
import com.velvovan.app.contract.PayActivityView;
import com.velvovan.app.contract.ReportModel;
import com.velvovan.app.db.DaoMaster;
import com.velvovan.app.db.DaoSession;
import com.velvovan.app.mvp.model.entity.AbsorbedBean;
import com.velvovan.app.mvp.model.entity.TimeBean;
import com.velvovan.app.mvp.ui.activity.MainActivity;

import java.util.Calendar;
import java.util.Date;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.greendao.AbstractDao;

@ActivityScope
public class GuidePresenter extends BasePresenter<ReportModel, PayActivityView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    Handler handler;

    public GuidePresenter(ReportModel model, PayActivityView rootView) {
        super(model, rootView);
    }

    /**
     * Each call builds a fresh DevOpenHelper, DaoMaster and session, so each call opens its own
     * writable connection to "notes-db" that the caller has to close.
     */
    private DaoSession getDao() {
        SQLiteDatabase db = new DaoMaster.DevOpenHelper(mRootView.getActivity(), "notes-db", null).getWritableDatabase();
        DaoMaster master = new DaoMaster(db);
        return master.newSession();
    }

    /**
     * 两秒钟进入主页面
     */
    public void startMainDelayed() {
        // The Handler is kept in a field so onDestroy can remove the pending runnable. Without
        // that, the 2000 ms post could start MainActivity and finish an activity that is already
        // destroyed.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ArmsUtils.startActivity(MainActivity.class);
                mRootView.getActivity().finish();
            }
        }, 2000);


    }

    /**
     * 首次进入弹窗
     */
    public void checkFirstStart() {
        // A missing key reads as true, so a fresh install takes the dialog path. The dialog
        // callback leads to enterMainIfFirstStart, which checks the same flag again.
        SharedPreferences preferences = mRootView.getActivity().getSharedPreferences("phone", Context.MODE_PRIVATE);
        boolean isFirstStart = preferences.getBoolean("firststart", true);
        if (isFirstStart) {
            PrivacyDialog.showDialog(mRootView.getActivity(), new PrivacyDialog.OnAgreeListener() {
                @Override
                public void onAgree() {
                    enterMainIfFirstStart();
                }
            });
        } else {
            startMainDelayed();
        }
    }

    /**
     * Only logs a tap on btn_determine. It is connected through GuidePresenter_ViewBinding when a
     * binding is built for this presenter.
     */
    @OnClick(R.id.btn_determine)
    protected void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_determine) {
            Log.d(TAG, "onClick: btn_determine");
        }
    }

    /**
     * 第一次启动时插入默认数据
     */
    public void insertDefaultData() {
        // One session from getDao() seeds both tables; its database is closed when done.
        DaoSession session = getDao();
        AbstractDao dao = session.getAbsorbedBeanDao();
        // A null key lets greenDAO assign the row id on insert.
        dao.insert(new AbsorbedBean(null, "坚持七天,变成习惯", "倒计时", 25, 0));
        dao.insert(new AbsorbedBean(null, "跑步", "倒计时", 25, 0));

        // One Calendar is reused for every event. Each set call replaces year through second, with
        // months given as zero-based Calendar constants, while the millisecond field keeps the
        // value from getInstance.
        Calendar calendar = Calendar.getInstance();
        AbstractDao timeDao = session.getTimeBeanDao();
        // The first event takes the current moment rather than a fixed date, so it holds the time
        // at which the defaults were seeded.
        timeDao.insert(new TimeBean(null, "您使用计时器", new Date(), "正计时", "纪念日", "公历", false, false, "0", 0));
        calendar.set(2000, Calendar.OCTOBER, 31, 0, 0, 0);
        timeDao.insert(new TimeBean(null, "万圣节", calendar.getTime(), "倒计时", "生活", "公历", false, true, "1", 0));
        calendar.set(2000, Calendar.JANUARY, 1, 0, 0, 0);
        timeDao.insert(new TimeBean(null, "元旦", calendar.getTime(), "倒计时", "生活", "公历", false, true, "2", 0));
        calendar.set(2000, Calendar.JUNE, 7, 0, 0, 0);
        timeDao.insert(new TimeBean(null, "高考", calendar.getTime(), "倒计时", "学习", "公历", false, true, "3", 0));
        calendar.set(2000, Calendar.APRIL, 1, 0, 0, 0);
        timeDao.insert(new TimeBean(null, "出差", calendar.getTime(), "倒计时", "工作", "公历", false, true, "4", 0));
        calendar.set(2000, Calendar.NOVEMBER, 26, 0, 0, 0);
        timeDao.insert(new TimeBean(null, "感恩节", calendar.getTime(), "倒计时", "生活", "公历", false, true, "3", 0));
        calendar.set(2000, Calendar.OCTOBER, 26, 0, 0, 0);
        timeDao.insert(new TimeBean(null, "中秋节", calendar.getTime(), "倒计时", "生活", "公历", false, true, "2", 0));
        calendar.set(2000, Calendar.JANUARY, 24, 0, 0, 0);
        timeDao.insert(new TimeBean(null, "除夕", calendar.getTime(), "倒计时", "生活", "公历", false, true, "6", 0));
        calendar.set(2000, Calendar.JANUARY, 25, 0, 0, 0);
        timeDao.insert(new TimeBean(null, "春节", calendar.getTime(), "倒计时", "生活", "公历", false, true, "1", 0));
        calendar.set(2000, Calendar.FEBRUARY, 8, 0, 0, 0);
        timeDao.insert(new TimeBean(null, "元宵", calendar.getTime(), "倒计时", "生活", "公历", false, true, "2", 0));
        calendar.set(2000, Calendar.MAY, 4, 0, 0, 0);
        timeDao.insert(new TimeBean(null, "五四青年节", calendar.getTime(), "倒计时", "生活", "公历", false, true, "3", 0));
        calendar.set(2000, Calendar.OCTOBER, 5, 0, 0, 0);
        timeDao.insert(new TimeBean(null, "教师节", calendar.getTime(), "倒计时", "生活", "公历", false, true, "10", 0));
        calendar.set(2000, Calendar.MAY, 10, 0, 0, 0);
        timeDao.insert(new TimeBean(null, "母亲节", calendar.getTime(), "倒计时", "生日", "公历", false, true, "9", 0));
        calendar.set(2000, Calendar.APRIL, 4, 0, 0, 0);
        timeDao.insert(new TimeBean(null, "清明节", calendar.getTime(), "倒计时", "生活", "公历", false, true, "8", 0));
        calendar.set(2000, Calendar.JUNE, 5, 0, 0, 0);
        timeDao.insert(new TimeBean(null, "清明节", calendar.getTime(), "倒计时", "生活", "公历", false, true, "7", 0));
        calendar.set(2000, Calendar.JUNE, 21, 0, 0, 0);
        timeDao.insert(new TimeBean(null, "父亲节", calendar.getTime(), "倒计时", "生日", "公历", false, true, "9", 0));
        calendar.set(2000, Calendar.JULY, 7, 0, 0, 0);
        timeDao.insert(new TimeBean(null, "情人节", calendar.getTime(), "倒计时", "生日", "公历", false, true, "8", 0));
        session.getDatabase().close();
    }

    /**
     * 首次进入
     */
    public void enterMainIfFirstStart() {
        // The flag is read again here, so if it is already false the method does nothing and the
        // screen stays open.
        SharedPreferences preferences = mRootView.getActivity().getSharedPreferences("phone", Context.MODE_PRIVATE);
        boolean isFirstStart = preferences.getBoolean("firststart", true);
        if (isFirstStart) {
            //插入默认数据
            insertDefaultData();
            // Seeding runs synchronously on the calling thread before MainActivity starts, so the
            // new screen can read the defaults at once.
            ArmsUtils.startActivity(MainActivity.class);
            mRootView.getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // handler stays null when the delayed path never ran. Passing null to
        // removeCallbacksAndMessages removes every pending callback and message of this Handler.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
