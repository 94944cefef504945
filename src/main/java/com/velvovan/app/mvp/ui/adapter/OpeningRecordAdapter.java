/*
 * Lists opening records, one row each, showing the record's open text, its opening date formatted
 * by CommonUtils.dateTimeFormat, and a label for its opening period. The period is stored as a day
 * count and turned into a label by a fixed switch.
 */
package com.velvovan.app.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.app.R;
import com.velvovan.app.app.utils.CommonUtils;
import com.velvovan.app.mvp.model.entity.OpeningRecordBean;

import java.util.List;

public class OpeningRecordAdapter extends DefaultAdapter<OpeningRecordBean> {
    public OpeningRecordAdapter(List<OpeningRecordBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<OpeningRecordBean> getHolder(View view, int viewType) {
        return new OpeningRecordHOld(view);
    }

    class OpeningRecordHOld extends BaseHolder<OpeningRecordBean> {
        @BindView(R.id.text_item_remarks)
        TextView text_item_remarks;
        @BindView(R.id.text_item_Date)
        TextView text_item_Date;
        @BindView(R.id.text_item_Time)
        TextView text_item_Time;

        public OpeningRecordHOld(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(OpeningRecordBean data, int position) {
            text_item_remarks.setText(mInfos.get(position).getOpen());
            text_item_Date.setText(CommonUtils.dateTimeFormat.format(mInfos.get(position).getOpening_date()));
            String time_open = null;
            // Only 730, 365, 180 and 90 days have labels, so every stored opening_time must be one
            // of these four. Any other value throws IllegalStateException during bind, and no text
            // is set for that row.
            switch (mInfos.get(position).getOpening_time()) {
                case 730:
                    time_open = "两年";
                    break;
                case 365:
                    time_open = "一年";
                    break;
                case 180:
                    time_open = "六个月";
                    break;
                case 90:
                    time_open = "三个月";
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + mInfos.get(position).getOpening_time());
            }
            text_item_Time.setText(time_open);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Uses the same row layout as FocusTimesAdapter, which is why the holder binds the same
        // three view ids.
        return R.layout.item_focus_times;
    }
}
