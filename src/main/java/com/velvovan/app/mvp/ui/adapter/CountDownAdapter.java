/*
 * Shows one row per dated event with a live timer that counts down to a future event or counts up
 * from a past one. Each row is styled from the event's background, color index and calendar type.
 * Each bind cancels the timer stored for that row view and stores a fresh one in timers.
 * replaceData cancels all of them, refills mInfos and redraws the list. When a countdown ends it
 * edits the event, saves it through the DAO and calls replaceData, which rebinds every row with
 * new timers.
 */
package com.velvovan.app.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velvovan.app.R;
import com.velvovan.app.app.AppContext;
import com.velvovan.app.app.utils.CommonUtils;
import com.velvovan.app.app.utils.LunarCalendar;
import com.velvovan.app.app.utils.TimeFormatUtils;
import com.velvovan.app.mvp.model.entity.TimeBean;
import com.velvovan.app.mvp.ui.activity.CommemorationActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CountDownAdapter extends DefaultAdapter<TimeBean> {
    private Activity activity;
    /**
     * Timers are keyed by the row view they write into. replaceData cancels and clears all of them.
     */
    private Map<View, CountDownTimer> timers;

    public CountDownAdapter(Activity activity) {
        // The list starts empty, so rows appear only after replaceData fills mInfos.
        super(new ArrayList<>());
        this.activity = activity;
        timers = new HashMap<>();
    }

    @Override
    public BaseHolder<TimeBean> getHolder(View view, int viewType) {
        return new CountDownHolder(view);
    }

    class CountDownHolder extends BaseHolder<TimeBean> {
        @BindView(R.id.text_remarks_countdown)
        TextView text_remarks_countdown;
        @BindView(R.id.text_countdown_day)
        TextView text_countdown_day;
        @BindView(R.id.rl_CountDown)
        RelativeLayout rl_CountDown;
        @BindView(R.id.img_bg)
        RoundedImageView img_bg;
        @BindView(R.id.text_countdown_distance)
        TextView text_countdown_distance;
        @BindView(R.id.text_Gregorian)
        TextView text_Gregorian;
        @BindView(R.id.text_also)
        TextView text_also;

        public CountDownHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(TimeBean bean, int position) {
           if (bean!=null) {
               if (CommonUtils.isNumeric(bean.getBackground())) {
                   // A numeric background is an index into CommonUtils.styleBackgrounds, so "3"
                   // loads the fourth drawable id. Any other string is handed to Glide as it is.
                   int imageId = CommonUtils.styleBackgrounds[Integer.parseInt(bean.getBackground())];
                   Glide.with(itemView).load(imageId).into(img_bg);
               } else {
                   Glide.with(itemView).load(bean.getBackground()).into(img_bg);
               }
               rl_CountDown.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       Intent intent = new Intent(v.getContext(), CommemorationActivity.class);
                       // The bean is read using the position captured when the row was bound.
                       intent.putExtra("TimeBean", mInfos.get(position));
                       v.getContext().startActivity(intent);
                   }
               });
               text_remarks_countdown.setText(mInfos.get(position).getEvent_name());
               // equals is called on the stored value, so a null timing method, or a null calendar
               // type below, throws a NullPointerException during bind.
               if (mInfos.get(position).getTiming_method().equals("倒计时")) {
                   text_also.setText("还有");
               } else {
                   text_also.setText("已经");
               }
               // calendar is used only to pick the weekday name. DAY_OF_WEEK runs from 1 (Sunday)
               // to 7, so subtracting 1 gives an index from 0 to 6; a Monday gives 2 and reads
               // weekNames[1].
               Calendar calendar = Calendar.getInstance();
               calendar.setTime(mInfos.get(position).getEvent_time());
               if (mInfos.get(position).getCalendar_type().equals("公历")) {
                   //公历
                   text_Gregorian.setText("公历:" + CommonUtils.dateFormat.format(mInfos.get(position).getEvent_time()) + CommonUtils.weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
               } else {
                   //农历
                   String day = new SimpleDateFormat("yyyy-MM-dd").format(mInfos.get(position).getEvent_time());
                   // The event date is formatted as yyyy-MM-dd and parsed back with
                   // LunarCalendar.dayFormat. If that parse fails, the stack trace is printed and
                   // c keeps the current time, so the lunar text is built from today.
                   Calendar c = Calendar.getInstance();
                   try {
                       c.setTime(LunarCalendar.dayFormat.parse(day));
                   } catch (ParseException e) {
                       e.printStackTrace();
                   }
                   LunarCalendar lunar = new LunarCalendar(c);
                   text_Gregorian.setText("农历：" + lunar + "  " + CommonUtils.weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
               }
               // One font color index picks the color resource for all five text views. An index
               // outside CommonUtils.colorIds throws.
               text_countdown_day.setTextColor(activity.getResources().getColor(CommonUtils.colorIds[bean.getFont_color()]));
               text_remarks_countdown.setTextColor(activity.getResources().getColor(CommonUtils.colorIds[bean.getFont_color()]));
               text_countdown_distance.setTextColor(activity.getResources().getColor(CommonUtils.colorIds[bean.getFont_color()]));
               text_Gregorian.setTextColor(activity.getResources().getColor(CommonUtils.colorIds[bean.getFont_color()]));
               text_also.setTextColor(activity.getResources().getColor(CommonUtils.colorIds[bean.getFont_color()]));
               // A positive value means the event is still ahead; zero or negative means it has
               // passed. This chooses between the countdown and count-up timers below.
               long millisInFuture = bean.getEvent_time().getTime() - System.currentTimeMillis();
               // One timer per row view: a recycled row stops the timer it ran for its earlier
               // event and starts one for the event bound now.
               CountDownTimer old = timers.remove(itemView);
               if (old != null) {
                   old.cancel();
               }
               CountDownTimer timer;
               if (millisInFuture > 0) {
                   // Ticks once a second over the remaining time and shows the time left. If the
                   // event is 90,000 ms ahead, it first shows about 90,000 and one second later
                   // about 89,000, as formatted by TimeFormatUtils.formatDuration.
                   timer = new CountDownTimer(millisInFuture, 1000) {
                       @Override
                       public void onTick(long millisUntilFinished) {
                           text_countdown_day.setText(TimeFormatUtils.formatDuration(millisUntilFinished));
                       }

                       @Override
                       public void onFinish() {
                           //更新数据库
                           org.greenrobot.greendao.AbstractDao dao = AppContext.getInstance().getTimeBeanDao();
                           AppContext.setNeedRefresh(true);
                           Calendar calendar=Calendar.getInstance();
                           if(bean.getTurn_repeat()){
                               calendar.setTime(bean.getEvent_time());
                               // Calendar.add keeps the day and month where it can, but a Feb 29
                               // date becomes Feb 28 in a year without one.
                               calendar.add(Calendar.YEAR,1);
                               bean.setEvent_time(calendar.getTime());
                               dao.update(bean);
                               //刷新数据
                               replaceData(mInfos);
                           }else {
                               bean.setTiming_method("正计时");
                               dao.update(bean);
                               //刷新数据
                               replaceData(mInfos);
                           }
                       }
                   }.start();
               } else {
                   // For a past event the timer runs for the time already passed plus a fixed
                   // offset. Each tick shows millisInPast + millis - millisUntilFinished, which is
                   // the time since the event: the first tick shows about millisInPast (say
                   // 5,000), and a second later about 6,000. When the timer runs out, onFinish
                   // rebinds all rows, so a new count-up starts from the current elapsed time.
                   final long millisInPast = Math.abs(millisInFuture);
                   final long millis = millisInPast + 6307200000L;
                   timer = new CountDownTimer(millis, 1000) {
                       @Override
                       public void onTick(long millisUntilFinished) {
                           text_countdown_day.setText(TimeFormatUtils.formatDuration(millisInPast + millis - millisUntilFinished));
                       }

                       @Override
                       public void onFinish() {
                           replaceData(mInfos);
                       }
                   }.start();
               }
               // Stored so that the next bind of this row view stops it.
               timers.put(itemView, timer);
           }
        }
    }

    /**
     * Cancels every stored timer, so none from an earlier bind keeps writing into a recycled row.
     * notifyDataSetChanged then rebinds the visible rows, which starts new timers. A null list
     * leaves the adapter empty.
     */
    public void replaceData(List<TimeBean> data) {
        // copy first: callers may pass mInfos itself, which is cleared below
        List<TimeBean> newData = data != null ? new ArrayList<>(data) : null;
        mInfos.clear();
        for (CountDownTimer timer : timers.values()) {
            timer.cancel();
        }
        timers.clear();
        if (newData != null) {
            mInfos.addAll(newData);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_countdown;
    }
}
