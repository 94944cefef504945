/*
 * Links the image view and the surrounding layout of a WallpaperAdapter row holder to ids
 * img_item_wallpaperbg and item_wallpaper_rl, whose names differ from the fields imageView and rl.
 * Both are nulled on unbind, which may run only once.
 */
package com.velvovan.app.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.app.R;

public class WallpaperAdapter$WallpaperHolder_ViewBinding implements Unbinder {
  private WallpaperAdapter.WallpaperHolder target;

  public WallpaperAdapter$WallpaperHolder_ViewBinding(WallpaperAdapter.WallpaperHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, and the message names the field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_item_wallpaperbg, "field 'imageView'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.item_wallpaper_rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WallpaperAdapter.WallpaperHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.rl = null;
  }
}
