/*
 * Fills the image and container fields of an AddBgadHolder from one item view, and nulls them on
 * unbind. A view missing from the item layout throws while the holder is being created, and a
 * second unbind throws.
 */
package com.velvovan.app.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.app.R;

public class AddBgadapter$AddBgadHolder_ViewBinding implements Unbinder {
  private AddBgadapter.AddBgadHolder target;

  public AddBgadapter$AddBgadHolder_ViewBinding(AddBgadapter.AddBgadHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_item_addbg, "field 'imageView'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.item_rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddBgadapter.AddBgadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.rl = null;
  }
}
