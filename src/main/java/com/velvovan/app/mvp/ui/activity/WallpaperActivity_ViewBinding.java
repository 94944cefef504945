/*
 * Connects WallpaperActivity's grid and confirm button fields to the views in its layout, and
 * clears both fields on unbind. A missing view or wrong type throws during construction, and a
 * second unbind call throws.
 */
package com.velvovan.app.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.app.R;

public class WallpaperActivity_ViewBinding implements Unbinder {
  private WallpaperActivity target;

  public WallpaperActivity_ViewBinding(WallpaperActivity target, View source) {
    this.target = target;

    // The layout id Wallpaper_bg is bound to a field with a different name, rl_Wallpaper_bg.
    target.rl_Wallpaper_bg = Utils.findRequiredViewAsType(source, R.id.Wallpaper_bg, "field 'rl_Wallpaper_bg'", RecyclerView.class);
    target.btn_determine = Utils.findRequiredViewAsType(source, R.id.btn_determine, "field 'btn_determine'", Button.class);
  }

  @Override
  public void unbind() {
    WallpaperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_Wallpaper_bg = null;
    target.btn_determine = null;
  }
}
