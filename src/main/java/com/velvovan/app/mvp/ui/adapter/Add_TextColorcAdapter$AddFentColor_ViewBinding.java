/*
 * Fills an AddFentColor holder's border and swatch fields from one color item view, and clears
 * them on unbind. A view missing from the item layout throws while the holder is being built, and
 * unbinding twice throws.
 */
package com.velvovan.app.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.app.R;

public class Add_TextColorcAdapter$AddFentColor_ViewBinding implements Unbinder {
  private Add_TextColorcAdapter.AddFentColor target;

  public Add_TextColorcAdapter$AddFentColor_ViewBinding(Add_TextColorcAdapter.AddFentColor target,
      View source) {
    this.target = target;

    target.ll_add_border = Utils.findRequiredViewAsType(source, R.id.ll_add_border, "field 'll_add_border'", LinearLayout.class);
    target.text_fondcolor = Utils.findRequiredViewAsType(source, R.id.text_fondcolor, "field 'text_fondcolor'", TextView.class);
  }

  @Override
  public void unbind() {
    Add_TextColorcAdapter.AddFentColor target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_add_border = null;
    target.text_fondcolor = null;
  }
}
