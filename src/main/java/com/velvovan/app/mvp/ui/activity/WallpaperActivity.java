/*
 * Shows the wallpaper choices in a three-column grid and returns the chosen one to the caller.
 * initData builds one ImageBean per entry of CommonUtils.styleBackgrounds, with the entry stored
 * as a string id, and gives the list to WallpaperAdapter. It then highlights the item named by the
 * "background" extra. A numeric extra is a list position; any other value is a path, which is
 * placed in the last item. The confirm button reads the adapter's selection, sends it back under
 * "img" with result code 2, raises the AppContext refresh flag and finishes.
 */
package com.velvovan.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.app.R;
import com.velvovan.app.app.AppContext;
import com.velvovan.app.app.utils.CommonUtils;
import com.velvovan.app.di.DaggerActivityComponent;
import com.velvovan.app.contract.RefreshView;
import com.velvovan.app.mvp.model.entity.ImageBean;
import com.velvovan.app.mvp.presenter.WallpaperPresenter;
import com.velvovan.app.mvp.ui.adapter.WallpaperAdapter;

import java.util.ArrayList;
import java.util.List;

public class WallpaperActivity extends BaseActivity<WallpaperPresenter> implements RefreshView {

    @BindView(R.id.Wallpaper_bg)
    RecyclerView rl_Wallpaper_bg;
    @BindView(R.id.btn_determine)
    Button btn_determine;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerActivityComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_wallpaper;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("壁纸");
         List<ImageBean> list = new ArrayList<>();
        CommonUtils.requestStoragePermission(this);
        for (int i = 0; i < CommonUtils.styleBackgrounds.length; i++) {
            ImageBean bean = new ImageBean();
            bean.setId(String.valueOf(CommonUtils.styleBackgrounds[i]));
            // Only the first bean starts flagged; the flag is cleared again right after the
            // adapter is attached.
            if (i == 0) {
                bean.setSelect(true);
            }
            list.add(bean);
        }
        WallpaperAdapter adapter = new WallpaperAdapter(list, this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rl_Wallpaper_bg.setLayoutManager(layoutManager);
        rl_Wallpaper_bg.setAdapter(adapter);
        //取消第一项的默认选中状态
        adapter.getInfos().get(0).setSelect(false);
        adapter.notifyItemChanged(0);
        //获取传递的图片resid
        String img = getIntent().getStringExtra("background");
        Log.d(TAG, "initData: "+img);
        if (img!=null) {
            //选中传入的壁纸
            if (CommonUtils.isNumeric(img)) {
                // The extra is a position, not a resource id: "2" selects the third item, and a
                // value outside the list makes get throw.
                adapter.getInfos().get(Integer.parseInt(img)).setSelect(true);
                adapter.setSelectedPosition(Integer.parseInt(img));
                adapter.notifyItemChanged(Integer.parseInt(img));
            } else {
                //图片路径不是数字时，默认设置为最后一项
                adapter.getInfos().get(adapter.getInfos().size()-1).setSelect(true);
                adapter.setSelectedPosition(adapter.getInfos().size()-1);
                adapter.getInfos().get(adapter.getInfos().size()-1).setId(img);
                adapter.path = img;
                adapter.notifyItemChanged(adapter.getInfos().size()-1);
            }
        }
        btn_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedPosition = adapter.selectedPosition;
                // The intent is never started here; it only carries the "img" extra back through
                // setResult.
                Intent intent = new Intent(getActivity(), CommemorationActivity.class);
                //传递要设置的壁纸标识
                String path =adapter.path;
                // The path is returned only when position 12 is selected and a path exists.
                // Otherwise the position is sent as text, so selecting position 4 sends "4".
                if (selectedPosition==12&&path!=null) {
                    intent.putExtra("img", path);
                }else{
                    intent.putExtra("img", String.valueOf(selectedPosition));
                }
                // The caller tells this result apart by result code 2.
                setResult(2, intent);
                //增加壁纸标记
                AppContext.setNeedRefresh(true);
                finish();
            }
        });
    }

    /**
     * Lets the anonymous click listener reach the activity as its context.
     */
    public Activity getActivity() {
        return this;
    }


    /**
     * 显示加载
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {

    }




    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }



    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
