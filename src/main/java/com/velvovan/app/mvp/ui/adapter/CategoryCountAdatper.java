/*
 * Lists AbsorbedBean entries, one row each, with the item name and its count shown as text. Rows
 * are inflated from item_categorycount, and each CategoryCountHole just copies two values into its
 * text views, with no click handling or selection state.
 */
package com.velvovan.app.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.app.R;
import com.velvovan.app.mvp.model.entity.AbsorbedBean;

import java.util.List;

public class CategoryCountAdatper extends DefaultAdapter<AbsorbedBean> {
    public CategoryCountAdatper(List<AbsorbedBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<AbsorbedBean> getHolder(View v, int viewType) {
        return new CategoryCountHole(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_categorycount;
    }

    class CategoryCountHole extends BaseHolder<AbsorbedBean> {
        @BindView(R.id.text_category_remarks)
        TextView text_category_remarks;
        @BindView(R.id.Text_category_Time)
        TextView Text_category_Time;
        public CategoryCountHole(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(AbsorbedBean data, int position) {
         text_category_remarks.setText(data.getItem_name());
            // Joining with an empty string turns the count into text, so setText never reads it as
            // a string resource id.
            Text_category_Time.setText(data.getCount()+"");
        }
    }
}
