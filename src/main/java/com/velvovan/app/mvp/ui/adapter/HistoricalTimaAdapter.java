/*
 * Shows a list of results, one row per item with its year followed by "年" and its title. A
 * separator line joins the rows, and the last row hides it.
 */
package com.velvovan.app.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.app.R;
import com.velvovan.app.mvp.model.entity.Result;

import java.util.List;

public class HistoricalTimaAdapter extends DefaultAdapter<Result> {
    public HistoricalTimaAdapter(List<Result> infos) {
        super(infos);
    }

    /**
     * Extends the raw BaseHolder, so setData receives an Object. It ignores that argument and
     * reads the item from mInfos by position.
     */
    class HistoricalTima extends BaseHolder{
        @BindView(R.id.tv_HistoricalTime_year)  TextView tv_HistoricalTime_year;
        @BindView(R.id.item_historical_event)   TextView item_historical_event;
        @BindView(R.id.line_historical)  View line_historical;

        public HistoricalTima(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(Object data, int position) {
            tv_HistoricalTime_year.setText(mInfos.get(position).getYear()+"年");
            item_historical_event.setText(mInfos.get(position).getTitle());
            // Visibility is set in both branches because holders are reused: a holder that once
            // bound the last row would otherwise keep its line hidden. With 4 items, only position
            // 3 hides it.
            if (position==mInfos.size()-1){
                line_historical.setVisibility(View.GONE);
            }else {
                line_historical.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public BaseHolder<Result> getHolder(View view, int viewType) {
        return new HistoricalTima(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_historical;
    }
}
