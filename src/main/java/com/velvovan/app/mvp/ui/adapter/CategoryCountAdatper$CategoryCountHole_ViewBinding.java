/*
 * Binds a CategoryCountHole's name and count text views from one item view, and nulls them on
 * unbind. A missing view or wrong type throws during construction, and a second unbind throws.
 */
package com.velvovan.app.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.app.R;

public class CategoryCountAdatper$CategoryCountHole_ViewBinding implements Unbinder {
  private CategoryCountAdatper.CategoryCountHole target;

  public CategoryCountAdatper$CategoryCountHole_ViewBinding(
      CategoryCountAdatper.CategoryCountHole target, View source) {
    this.target = target;

    target.text_category_remarks = Utils.findRequiredViewAsType(source, R.id.text_category_remarks, "field 'text_category_remarks'", TextView.class);
    target.Text_category_Time = Utils.findRequiredViewAsType(source, R.id.Text_category_Time, "field 'Text_category_Time'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryCountAdatper.CategoryCountHole target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_category_remarks = null;
    target.Text_category_Time = null;
  }
}
