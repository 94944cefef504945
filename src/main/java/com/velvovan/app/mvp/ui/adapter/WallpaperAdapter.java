/*
 * Shows wallpaper choices and tracks one selection. Each item's select flag decides its border,
 * and selectedPosition remembers which item holds the flag. A click moves the flag from the old
 * index to the tapped one and redraws both rows, while the last item is drawn blank and takes no
 * clicks.
 */
package com.velvovan.app.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.app.R;
import com.velvovan.app.app.utils.CommonUtils;
import com.velvovan.app.mvp.model.entity.ImageBean;

import java.util.List;

public class WallpaperAdapter extends DefaultAdapter<ImageBean> {
    /**
     * Index of the item whose flag the next click clears. It starts at 0, so a first click on
     * another row sets item 0's flag to false whether or not it was set.
     */
    public int selectedPosition = 0;
    public WallpaperAdapter(List<ImageBean> infos, Activity activity) {
        super(infos);
    }
    public String path;
    @Override
    public BaseHolder<ImageBean> getHolder(View view, int viewType) {
        return new WallpaperHolder(view);
    }

    class WallpaperHolder extends BaseHolder<ImageBean> {
        @BindView(R.id.item_wallpaper_rl)
        RelativeLayout rl;
        @BindView(R.id.img_item_wallpaperbg)
        ImageView imageView;

        public WallpaperHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ImageBean data, int position) {
            if (data!=null) {
                // The last item shows no image, border or click listener; a recycled holder drops
                // those it had for an earlier row.
                if (mInfos.size() - 1 == position) {
                    Glide.with(itemView.getContext()).clear(imageView);
                    rl.setBackgroundResource(R.drawable.border_00000000);
                    rl.setOnClickListener(null);
                    return;
                }
                // A numeric id is loaded by Glide as a drawable resource id. Any other id is read
                // as a file path and decoded on the calling thread; decodeFile returns null for a
                // file it cannot decode, which leaves the view empty.
                if (CommonUtils.isNumeric(data.getId())){
                    Glide.with(itemView.getContext()).load(Integer.parseInt(data.getId())).into(imageView);
                }else {
                    Log.d(TAG, "setData: "+data.getId());
                    Bitmap bitmap = BitmapFactory.decodeFile(data.getId());
                    imageView.setImageBitmap(bitmap);
                }
                if (data.isSelect()) {
                    rl.setBackgroundResource(R.drawable.border_5391a7);
                } else {
                    rl.setBackgroundResource(R.drawable.border_00000000);
                }
                rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With selectedPosition at 2, tapping row 5 clears item 2 and redraws it,
                        // sets item 5 and redraws it, then stores 5. Tapping row 5 again only sets
                        // its flag again and redraws it.
                        if (selectedPosition!=position){
                            //取消选中上一个item选中状态
                            mInfos.get(selectedPosition).setSelect(false);
                            notifyItemChanged(selectedPosition);
                        }
                        //更新选中item列表信息
                        mInfos.get(position).setSelect(true);
                        //更新选中图片页面Item
                        notifyItemChanged(position);
                        selectedPosition=position;
                    }
                });
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_wallpaper;
    }
    /**
     * Moves only the index: no item's select flag changes and nothing is redrawn, so callers must
     * keep the flags in step.
     */
    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition=selectedPosition;
    }
}
