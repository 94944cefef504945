/*
 * Lists focus sessions, one row each, showing the session name, the completion time and the
 * minutes focused. All values are read from the bean passed to setData.
 */
package com.velvovan.app.mvp.ui.adapter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.app.R;
import com.velvovan.app.mvp.model.entity.FocusTimesBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class FocusTimesAdapter extends DefaultAdapter<FocusTimesBean> {
    public FocusTimesAdapter(List<FocusTimesBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder getHolder(View view, int viewType) {
        return new FocusTimesHoler(view);
    }

    class FocusTimesHoler extends BaseHolder<FocusTimesBean> {
        @BindView(R.id.text_item_remarks)
        TextView text_item_remarks;
        @BindView(R.id.text_item_Date)
        TextView text_item_Date;
        @BindView(R.id.text_item_Time)
        TextView text_item_Time;

        public FocusTimesHoler(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(FocusTimesBean data, int position) {
            // Every bind builds a new Gson and logs the whole bean as JSON under TAG, so each row
            // shown adds a log line.
            Gson gson = new GsonBuilder().create();
            Log.d(TAG, "initAdapter: "+gson.toJson(data));
            text_item_remarks.setText(data.getFocus_name());
            // Gives month and day, then 24-hour time, so March 5 at 14:30 shows "03月05号 14:30".
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("MM月dd号 HH:mm");
            text_item_Date.setText(simpleDateFormat.format(data.getCompletion_time()));
            // focus_time is shown as a plain number followed by "分钟", so 25 reads "25分钟".
            text_item_Time.setText(data.getFocus_time()+"分钟");
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_focus_times;
    }
}
