/*
 * Shows the stored TimeBean events in a vertical list that a radio group of classifications
 * filters. The calls must come in order: initAdapter first, then loadData, which uses the adapter,
 * and bindRadioGroup for switching filters. filterByClassification depends on the lists that
 * loadData builds. loadData reads every row with the highest Id first, moves past repeating events
 * forward, relabels each event by whether it lies ahead or behind, and writes each change back
 * through the DAO. The full list is kept in timeBeans, and the adapter is given filteredTimeBeans,
 * a subset rebuilt in place on each filter change.
 */
package com.velvovan.app.mvp.presenter;

import android.app.Application;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.app.app.AppContext;
import com.velvovan.app.contract.FilterView;
import com.velvovan.app.contract.VipModel;
import com.velvovan.app.db.TimeBeanDao;
import com.velvovan.app.mvp.model.entity.TimeBean;
import com.velvovan.app.mvp.ui.adapter.CountDownAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

@FragmentScope
public class countdownPresenter extends BasePresenter<VipModel, FilterView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * timeBeans is the full result of the last loadData. filteredTimeBeans is the list handed to
     * the adapter, and filtering clears and refills it.
     */
    private List<TimeBean> timeBeans;
    private List<TimeBean> filteredTimeBeans;
    /**
     * The radio button currently shown at the larger 18sp size. The next selection change shrinks
     * it back to 14sp.
     */
    public RadioButton selectedRadioButton;
    private CountDownAdapter adapter;

    @Inject
    public countdownPresenter(VipModel model, FilterView rootView) {
        super(model, rootView);
    }

    public void initAdapter() {
        adapter = new CountDownAdapter(mRootView.getActivity());
        mRootView.getRecyclerView().setAdapter(adapter);
        mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
    }

    public void bindRadioGroup() {
        RadioGroup radioGroup = mRootView.getRadioGroup();
        // Records the button checked at bind time so the first change has a previous button to
        // shrink. The lookup goes through the activity, so the buttons must be reachable from the
        // activity's view tree.
        selectedRadioButton = mRootView.getActivity().findViewById(radioGroup.getCheckedRadioButtonId());
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 设置当前被选中的RadioButton
                RadioButton radioButton = mRootView.getActivity().findViewById(checkedId);
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18); // 设置为较大的字号
                // 重置之前被选中的RadioButton
                selectedRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14); // 设置为较小的字号
                selectedRadioButton = radioButton; // 更新当前被选中的RadioButton
                // The label of the checked button is itself the classification key used for
                // filtering.
                String classification = radioButton.getText().toString();
                filterByClassification(classification);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void loadData() {
        AbstractDao dao = AppContext.getInstance().getTimeBeanDao();
        QueryBuilder<TimeBean> timeQueryBuilder = dao.queryBuilder();
        // 按 Id 排序
        timeQueryBuilder.orderDesc(TimeBeanDao.Properties.Id);
        timeBeans = timeQueryBuilder.list();


        // Repeating events are moved forward before relabelling, so an event that rolls into the
        // future is then labelled "倒计时".
        refreshRepeatingEvents(timeBeans);

        refreshTimingMethods(timeBeans);

        // Filtering works on a separate copy, so clearing the displayed list never empties
        // timeBeans.
        filteredTimeBeans = new ArrayList<>();
        filteredTimeBeans.addAll(timeBeans);

        adapter.replaceData(filteredTimeBeans);
        if (filteredTimeBeans.size() == 0) {
            mRootView.getLinearLayout().setVisibility(View.VISIBLE);
            mRootView.getRecyclerView().setVisibility(View.GONE);
        } else {
            mRootView.getLinearLayout().setVisibility(View.GONE);
            mRootView.getRecyclerView().setVisibility(View.VISIBLE);

        }

    }

    /**
     * An event time strictly after now gets "倒计时", and any other time, including exactly now, gets
     * "正计时". Every row is written back on each call, even when its label has not changed.
     */
    public void refreshTimingMethods(List<TimeBean> timeBeans) {
        AbstractDao dao = AppContext.getInstance().getTimeBeanDao();
        Date currentDate = new Date();
        for (int i = 0; i < timeBeans.size(); i++) {
            if (timeBeans.get(i).getEvent_time().getTime() > currentDate.getTime()) {
                timeBeans.get(i).setTiming_method("倒计时");
                // 写回数据库
                dao.update(timeBeans.get(i));
            } else {
                timeBeans.get(i).setTiming_method("正计时");
                dao.update(timeBeans.get(i));
            }

        }
    }

    public void filterByClassification(String classification) {
        // The list is rebuilt in place, so the adapter receives the same list object each time.
        filteredTimeBeans.clear();

        if (timeBeans != null) {
            // "全部" keeps every row. Any other label keeps only rows whose classification is
            // exactly equal to it, so a label with different spacing or letter case matches
            // nothing.
            if (!classification.equals("全部")) {
                for (int i = 0; i < timeBeans.size(); i++) {
                    if (timeBeans.get(i).getClassification().equals(classification)) {
                        filteredTimeBeans.add(timeBeans.get(i));
                    }
                }

            } else {
                filteredTimeBeans.addAll(timeBeans);
            }

        } else {
            filteredTimeBeans.addAll(timeBeans);
        }


        adapter.replaceData(filteredTimeBeans);
        // An empty result shows the empty view and hides the list; any rows reverse that.
        if (filteredTimeBeans.size() == 0) {
            mRootView.getLinearLayout().setVisibility(View.VISIBLE);
            mRootView.getRecyclerView().setVisibility(View.GONE);
        } else {
            mRootView.getLinearLayout().setVisibility(View.GONE);
            mRootView.getRecyclerView().setVisibility(View.VISIBLE);

        }

    }

    /**
     * Only repeating events already in the past change. Month, day and time of day are kept, and
     * the year becomes the current one, or the next one when that date has passed this year. For
     * example, an event from three years ago jumps straight to its next occurrence.
     */
    public void refreshRepeatingEvents(List<TimeBean> timeBeans) {
        AbstractDao dao = AppContext.getInstance().getTimeBeanDao();
        Date currentDate = new Date();

        // Calendar usage for current date
        Calendar calendar = Calendar.getInstance();
        // The year is read once before the loop; every moved event lands in it or in the year after.
        int currentYear = calendar.get(Calendar.YEAR);

        for (int i = 0; i < timeBeans.size(); i++) {
            // Only events with the repeat flag set whose time is strictly before now are moved.
            // Future and non-repeating events keep their stored time.
            if (timeBeans.get(i).getTurn_repeat() && currentDate.getTime() > timeBeans.get(i).getEvent_time().getTime()) {
                calendar.setTime(timeBeans.get(i).getEvent_time());
                // Calendar is lenient by default, so a February 29 event moved into a non-leap
                // year becomes March 1.
                calendar.set(Calendar.YEAR, currentYear);
                // If the date with this year's value is still behind now, it moves one more year
                // ahead, which puts it in the future.
                if (currentDate.getTime() > calendar.getTimeInMillis()) {
                    calendar.set(Calendar.YEAR, currentYear + 1);
                }

                // The new time is written to the row and saved, so later loads start from the
                // moved date.
                timeBeans.get(i).setEvent_time(calendar.getTime());
                dao.update(timeBeans.get(i));
            }
        }
    }


}
