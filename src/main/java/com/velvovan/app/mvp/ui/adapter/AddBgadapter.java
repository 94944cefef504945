/*
 * Grid adapter for background images that keeps at most one item flagged as selected.
 * selectedIndex records that item. The tap handler and the gallery callback both clear the old
 * item, flag the new one, notify both rows and update the index. An item with a numeric id is
 * loaded through Glide as a resource id; any other id is decoded as a file path. The last position
 * opens a single-image gallery picker instead of selecting directly. The picked path becomes that
 * item's id and the selection, and it is also exposed in selectedImagePath.
 */
package com.velvovan.app.mvp.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.velvovan.app.R;
import com.velvovan.app.app.utils.CommonUtils;
import com.velvovan.app.app.utils.ImageEngineProvider;
import com.velvovan.app.mvp.model.entity.ImageBean;

import java.util.List;

public class AddBgadapter extends DefaultAdapter<ImageBean> {
    /**
     * Must match the item whose flag is set, because the handlers only unflag the item at this
     * index. If item 3 is flagged while this is 0, tapping item 5 leaves item 3 flagged.
     */
    private int selectedIndex = 0;
    private Activity activity;
    /**
     * Holds the last picked path, or null if nothing has been picked.
     */
    public String selectedImagePath;

    public AddBgadapter(List<ImageBean> infos, Activity activity) {
        super(infos);
        this.activity = activity;
    }

    @Override
    public BaseHolder<ImageBean> getHolder(View v, int viewType) {
        return new AddBgadHolder(v);
    }

    class AddBgadHolder extends BaseHolder<ImageBean> {
        @BindView(R.id.img_item_addbg)
        ImageView imageView;
        @BindView(R.id.item_rl)
        RelativeLayout rl;

        public AddBgadHolder(View itemView) {
            super(itemView);
        }

        /**
         * Picks one image from the gallery in four columns with no camera entry. Cancelling
         * changes nothing, so the previous selection stays.
         */
        public void selectImage(int position) {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(ImageEngineProvider.getImageEngine())
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)

                    .previewImage(true)
                    .isCamera(false)
                    .isZoomAnim(true)
                    .glideOverride(160, 160)
                    .rotateEnabled(false)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {

                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                // Android Q 以上通过 AndroidQToPath 获取绝对路径
                                selectedImagePath = result.get(0).getAndroidQToPath();

                            } else {
                                selectedImagePath = result.get(0).getPath();
                            }
                            //保存新地址到数组对象
                            mInfos.get(position).setId(selectedImagePath);
                            //改变点击位置的选择状态
                            if (selectedIndex != position) {
                                mInfos.get(selectedIndex).setSelect(false);
                                notifyItemChanged(selectedIndex);
                            }
                            mInfos.get(position).setSelect(true);
                            notifyItemChanged(position);
                            selectedIndex = position;
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }

        @Override
        public void setData(ImageBean data, int position) {

            // A numeric id is used as a drawable resource id. decodeFile returns null for an
            // unreadable path, which leaves the image empty.
            if (CommonUtils.isNumeric(data.getId())) {
                Glide.with(itemView.getContext())
                        .load(Integer.parseInt(data.getId()))
                        .into(imageView);
            } else {
                Log.d(TAG, "setData: "+data.getId());
                Bitmap bitmap = BitmapFactory.decodeFile(data.getId());
                imageView.setImageBitmap(bitmap);
            }
            if (data.isSelect()) {
                // 为selectedBackground设置一个边框样式
                rl.setBackgroundResource(R.drawable.border_5391a7);
            } else {
                // 为其他图片设置透明边框，或者不设置边框
                rl.setBackgroundResource(R.drawable.border_00000000);
            }
            // The listener captures the position from this bind; the notify calls rebind the
            // affected rows, so the captured value stays current.
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //改变点击位置的选择状态
                    if (selectedIndex != position) {
                        mInfos.get(selectedIndex).setSelect(false);
                        notifyItemChanged(selectedIndex);
                    }
                    mInfos.get(position).setSelect(true);
                    notifyItemChanged(position);
                    selectedIndex = position;
                }
            });

            if (position == mInfos.size() - 1) {
                // This replaces the select listener set above, so the last item becomes selected
                // only after an image is picked.
                rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectImage(position);
                    }
                });
            }
        }
    }

    /**
     * 获取当前选中的索引值
     *
     * @return 选中的索引值
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Changes only the index. It neither updates the flags nor notifies, so the caller must keep
     * the two in step.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_addbg;

    }
}
