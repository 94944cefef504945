/*
 * Adapter for a list of text color swatches, with one swatch flagged as selected. The item at
 * position 0 shows a fixed drawable; every other item fills its swatch with the color resource
 * that the ColorBean names. A selected item gets the bordered background and the rest get the
 * transparent one. Tapping a swatch unflags the item at selectedIndex, flags the tapped one,
 * notifies both rows and stores the new index. Callers can read the public index to learn the
 * chosen color.
 */
package com.velvovan.app.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.app.R;
import com.velvovan.app.mvp.model.entity.ColorBean;

import java.util.List;

public class Add_TextColorcAdapter extends DefaultAdapter<ColorBean> {
    /**
     * Must point at the flagged item, because a tap only clears the item at this index.
     */
    public int selectedIndex = 0;

    public Add_TextColorcAdapter(List<ColorBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<ColorBean> getHolder(View v, int viewType) {
        return new AddFentColor(v);
    }

    class AddFentColor extends BaseHolder<ColorBean> {
        @BindView(R.id.text_fondcolor)
        TextView text_fondcolor;
        @BindView(R.id.ll_add_border)
        LinearLayout ll_add_border;

        public AddFentColor(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ColorBean data, final int position) {
            // A null item is skipped, so the row keeps whatever a recycled holder last showed.
            if (data != null) {
                // Position 0 always uses the drawable, whatever color its bean holds.
                if (position == 0) {
                    text_fondcolor.setBackgroundResource(R.drawable.rect_ffffff_on);
                } else {
                    // getColor is given data.getColor() as a resource id, not as a packed color
                    // value.
                    text_fondcolor.setBackgroundColor(text_fondcolor.getResources().getColor(data.getColor()));
                }
                if (data.isSelect()) {
                    // 为selectedBackground设置一个边框样式
                    ll_add_border.setBackgroundResource(R.drawable.border_5391a7);
                } else {
                    // 为其他图片设置透明边框，或者不设置边框
                    ll_add_border.setBackgroundResource(R.drawable.border_00000000);
                }

                text_fondcolor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) { //改变点击位置的选择状态
                        if (selectedIndex != position) {
                            mInfos.get(selectedIndex).setSelect(false);
                            notifyItemChanged(selectedIndex);
                        }
                        mInfos.get(position).setSelect(true);
                        notifyItemChanged(position);
                        selectedIndex = position;
                    }
                });
            }
        }
    }

    /**
     * Updates the index only; the select flags and the rows are left unchanged.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_font_color;
    }
}
