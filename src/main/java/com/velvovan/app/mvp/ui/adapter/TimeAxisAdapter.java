/*
 * Draws TimeBean events as a vertical timeline, with a year header, a date bubble, connecting
 * lines, a background picture and a day countdown for each row. setData walks the list once and
 * precomputes three things: whether each row starts a new year compared with the row before it,
 * whether it starts a new calendar day, and for each year the day key of its last row.
 * onBindViewHolder only reads those results, so setData must run before rows are bound. The flags
 * compare each row only with its neighbour, which means a year or day is grouped only while its
 * rows are next to each other in the list. Tapping a row opens CommemorationActivity with that
 * row's bean.
 */
package com.velvovan.app.mvp.ui.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvovan.app.R;
import com.velvovan.app.app.utils.CommonUtils;
import com.velvovan.app.app.utils.DateUtils;
import com.velvovan.app.app.utils.WeekdayUtils;
import com.velvovan.app.mvp.model.entity.TimeBean;
import com.velvovan.app.mvp.ui.activity.CommemorationActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeAxisAdapter extends RecyclerView.Adapter<TimeAxisAdapter.TimeAxisViewHolder> {

    /**
     * lastDateKey and currentYear are working state for setData's loop and are reset at its start.
     */
    private String lastDateKey = "";
    /**
     * dayChangedFlags and yearChangedFlags are index-aligned with timeBeans, one entry per event.
     */
    private List<Boolean> dayChangedFlags;
    private List<Boolean> yearChangedFlags = new ArrayList<>();
    // year -> day key of the last event in that year
    private Map<Integer, String> yearLastDateKey = new HashMap<>();
    private int currentYear = 0;
    private List<TimeBean> timeBeans = new ArrayList<>();
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * A day key of the form yyyyMMdd makes two events on the same calendar day compare equal,
     * whatever their time of day.
     */
    private SimpleDateFormat dayKeyFormat = new SimpleDateFormat("yyyyMMdd");

    public TimeAxisAdapter() {
        dayChangedFlags = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return timeBeans.size();
    }

    public void setData(List<TimeBean> timeBeans) {
        // A new list, not clear(): the caller may pass the list this adapter already holds.
        this.timeBeans = new ArrayList<>();
        dayChangedFlags.clear();
        yearChangedFlags.clear();
        currentYear = 0;
        lastDateKey = "";
        if (timeBeans != null) {
            // Keeps the caller's list itself rather than a copy.
            this.timeBeans = timeBeans;
            Calendar calendar = Calendar.getInstance();
            for (int i = 0; i < timeBeans.size(); i++) {
                calendar.setTime(timeBeans.get(i).getEvent_time());
                // currentYear starts at 0, so the first row always counts as a new year. Rows in
                // years Y, Y, Y+1 get the flags true, false, true.
                if (calendar.get(Calendar.YEAR) != currentYear) {
                    currentYear = calendar.get(Calendar.YEAR);
                    yearChangedFlags.add(true);
                    Log.d("MotionScene", "setLists: " + currentYear);
                } else {
                    yearChangedFlags.add(false);
                }
                String dateKey = dayKeyFormat.format(timeBeans.get(i).getEvent_time());
                // lastDateKey starts empty, so the first row always starts a new day.
                if (!dateKey.equals(lastDateKey)) {
                    dayChangedFlags.add(true);
                    lastDateKey = dateKey;
                } else {
                    dayChangedFlags.add(false);
                }
                // Rewritten for every row, so once the loop ends each year maps to the day key of
                // the last row seen in that year.
                yearLastDateKey.put(currentYear, lastDateKey);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public TimeAxisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeaxis, parent, false);
        TimeAxisViewHolder holder = new TimeAxisViewHolder(view);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured when the row is created,
                // because the holder is reused for different rows.
                int position = holder.getAdapterPosition();

                Intent intent = new Intent(view.getContext(), CommemorationActivity.class);
                intent.putExtra("TimeBean", timeBeans.get(position));
                view.getContext().startActivity(intent);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(TimeAxisViewHolder holder, int position) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(timeBeans.get(position).getEvent_time());
        // The last row hides its lower connector so the line does not run past the end of the
        // timeline.
        if (position == timeBeans.size() - 1) {
            holder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }

        // The first row of a year shows the year label and hides its upper connector so the line
        // starts at the header.
        if (yearChangedFlags.get(position)) {
            holder.yearView.setVisibility(View.VISIBLE);
            calendar.setTime(timeBeans.get(position).getEvent_time());
            Log.d("MotionScene", "onBindViewHolder: " + calendar.get(Calendar.YEAR));
            holder.yearView.setText("" + calendar.get(Calendar.YEAR));
            holder.topLine.setVisibility(View.INVISIBLE);
        } else {
            holder.yearView.setVisibility(View.GONE);
            holder.topLine.setVisibility(View.VISIBLE);
        }
        String dateKey = dayKeyFormat.format(timeBeans.get(position).getEvent_time());

        // This check applies to rows that fall on their year's last day. A later row on that day
        // hides both connectors, and the first row of that day hides only its lower one, which
        // overrides the visibility set above. The map lookup succeeds because setData stored a key
        // for every year that appears in the list.
        if (yearLastDateKey.get(calendar.get(Calendar.YEAR)).equals(dateKey)) {

            if (!dayChangedFlags.get(position)) {
                holder.topLine.setVisibility(View.INVISIBLE);
                holder.bottomLine.setVisibility(View.INVISIBLE);
            } else {
                holder.bottomLine.setVisibility(View.INVISIBLE);
            }
        }

        // Only the first row of a day shows the date bubble and the month and day text. The other
        // rows blank that text so recycled views lose their old values.
        if (dayChangedFlags.get(position)) {
            holder.circleImageView.setVisibility(View.VISIBLE);
            // Calendar.MONTH counts from 0, so index 2 becomes 3 and is padded to "03月", while
            // index 10 becomes "11月".
            if (calendar.get(Calendar.MONTH) + 1 >= 10) {
                holder.monthView.setText(calendar.get(Calendar.MONTH) + 1 + "月");
            } else {
                holder.monthView.setText("0" + (calendar.get(Calendar.MONTH) + 1) + "月");
            }
            holder.dayView.setText("" + calendar.get(Calendar.DAY_OF_MONTH));
        } else {
            holder.monthView.setText("");
            holder.dayView.setText("");
            holder.circleImageView.setVisibility(View.GONE);
        }
        holder.remarksView.setText(timeBeans.get(position).getEvent_name());
        holder.titleView.setText(dateFormat.format(timeBeans.get(position).getEvent_time()) + "  " + WeekdayUtils.getWeekday(timeBeans.get(position).getEvent_time()));
        // A numeric background is used as an index into CommonUtils.styleBackgrounds and loaded
        // through Glide. Any other value is treated as a file path and decoded by BitmapFactory on
        // the thread that binds the row.
        if (CommonUtils.isNumeric(timeBeans.get(position).getBackground())) {
            int drawable = CommonUtils.styleBackgrounds[Integer.parseInt(timeBeans.get(position).getBackground())];
            Glide.with(holder.itemView.getContext())
                    .load(drawable)
                    .centerCrop()
                    .into(holder.imageView);
        } else {
            Bitmap bitmap = BitmapFactory.decodeFile(timeBeans.get(position).getBackground());
            holder.imageView.setImageBitmap(bitmap);

        }
        DateUtils.formatTimeLeft(timeBeans.get(position).getEvent_time());
        String daysLeftHtml = "";
        // A positive daysBetween result is shown after 还有, a negative one is shown as its absolute
        // value after 已过 (so -3 shows 3), and zero shows 今天.
        if (DateUtils.daysBetween(timeBeans.get(position).getEvent_time(), new Date()) > 0) {
            daysLeftHtml = "还有<font color=\"#FF946A\"><big> " + DateUtils.daysBetween(timeBeans.get(position).getEvent_time(), new Date()) + " </big></font>天";
        } else if (DateUtils.daysBetween(timeBeans.get(position).getEvent_time(), new Date()) < 0) {
            daysLeftHtml = "已过<font color=\"#FF946A\"><big> " + (-DateUtils.daysBetween(timeBeans.get(position).getEvent_time(), new Date())) + " </big></font>天";
        } else {
            daysLeftHtml = "<font color=\"#FF946A\"><big> 今天 </big></font>";
        }
        // Html.fromHtml turns the font color and big tags into styled text for the TextView.
        holder.daysLeftView.setText(Html.fromHtml(daysLeftHtml));

    }

    /**
     * Looks up each child view once when the row is created, so binding does not repeat
     * findViewById calls.
     */
    class TimeAxisViewHolder extends RecyclerView.ViewHolder {
        TextView monthView;
        TextView dayView;
        TextView remarksView;
        TextView titleView;
        TextView daysLeftView;
        TextView yearView;
        ImageView circleImageView;
        ImageView imageView;
        View topLine;
        View bottomLine;
        RelativeLayout container;

        public TimeAxisViewHolder(View itemView) {
            super(itemView);

            remarksView = (TextView) itemView.findViewById(R.id.text_remarks);
            topLine = (View) itemView.findViewById(R.id.v_top);
            bottomLine = (View) itemView.findViewById(R.id.v_botton);
            dayView = (TextView) itemView.findViewById(R.id.text_item_day);
            monthView = (TextView) itemView.findViewById(R.id.text_item_month);
            titleView = (TextView) itemView.findViewById(R.id.item_text);
            imageView = (ImageView) itemView.findViewById(R.id.img_item);
            container = (RelativeLayout) itemView.findViewById(R.id.relative);
            circleImageView = itemView.findViewById(R.id.Circ_img);
            daysLeftView = itemView.findViewById(R.id.text_DaysLeft);
            yearView = itemView.findViewById(R.id.text_TimeYear);
        }
    }
}
