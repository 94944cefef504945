/*
 * Shows stored AbsorbedBean records in a RecyclerView, one row per record with its item name and
 * timing value, plus a button that opens DetailsActivity for that record. loadData replaces the
 * adapter's list with every row of the greenDAO AbsorbedBeanDao, newest id first, and then tells
 * the RecyclerView to redraw. getItemCount and onBindViewHolder both read that same list field, so
 * loadData's notifyDataSetChanged, which RecyclerView expects on the main thread, is what keeps
 * the shown rows and the count in step.
 */
package com.velvovan.app.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.app.R;
import com.velvovan.app.app.AppContext;
import com.velvovan.app.db.AbsorbedBeanDao;
import com.velvovan.app.mvp.model.entity.AbsorbedBean;
import com.velvovan.app.mvp.ui.activity.DetailsActivity;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class AbsorbedAdapter extends RecyclerView.Adapter<AbsorbedAdapter.AbsorbedViewHolder> {

    /**
     * Starts as the caller's list and is swapped for the query result on the first loadData call,
     * so later changes to the caller's list no longer reach the adapter.
     */
    private List<AbsorbedBean> absorbedBeans;

    Activity activity;

    public AbsorbedAdapter(Activity activity, List<AbsorbedBean> absorbedBeans) {
        this.absorbedBeans = absorbedBeans;
        this.activity = activity;
    }


    @Override
    public void onBindViewHolder(AbsorbedViewHolder holder, int position) {
        AbsorbedBean absorbedBean = absorbedBeans.get(position);
        holder.titleView.setText(absorbedBean.getItem_name());
        // Appends ":00" to the raw timing value, so a value of 25 is shown as "25:00".
        holder.circView.setText(absorbedBean.getTiming_time() + ":00");
        holder.attentionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), DetailsActivity.class);
                // The bean is sent whole as an extra, which works because putExtra takes it as a
                // Serializable or Parcelable value.
                intent.putExtra("absorbedBean", absorbedBean);
                activity.startActivity(intent);
            }
        });
    }


    /**
     * Reloads all entries from the database ordered by id and returns their count.
     */
    public int loadData() {
        // This clear() empties the list object passed to the constructor (or the previous query
        // result) before the field is pointed at a new list.
        absorbedBeans.clear();
        if (absorbedBeans != null) {
            QueryBuilder<AbsorbedBean> absorbedBeanQueryBuilder = AppContext.getInstance().getAbsorbedBeanDao().queryBuilder();
            // Sorts by id descending, so the highest id comes first.
            absorbedBeanQueryBuilder.orderDesc(AbsorbedBeanDao.Properties.Id);
            absorbedBeans = absorbedBeanQueryBuilder.list();
        }
        notifyDataSetChanged();
        return absorbedBeans.size();
    }


    @Override
    public int getItemCount() {
        return absorbedBeans.size();
    }

    @Override

    public AbsorbedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_absorbed, parent, false);
        AbsorbedViewHolder holder = new AbsorbedViewHolder(view);
        return holder;
    }

    class AbsorbedViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView circView;
        Button attentionButton;

        public AbsorbedViewHolder(View itemView) {
            super(itemView);
            RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(R.id.rl_absorbed_main);
            titleView = (TextView) itemView.findViewById(R.id.text_title);
            circView = (TextView) itemView.findViewById(R.id.circ);
            attentionButton = (Button) itemView.findViewById(R.id.btn_StartAttention);
        }
    }
}
