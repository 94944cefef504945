/*
 * Links the three text view fields of an OpeningRecordAdapter row holder to the row layout by id
 * and nulls them on unbind, which may run only once. The ids are the same as FocusTimesAdapter's
 * because both adapters inflate item_focus_times.
 */
package com.velvovan.app.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.app.R;

public class OpeningRecordAdapter$OpeningRecordHOld_ViewBinding implements Unbinder {
  private OpeningRecordAdapter.OpeningRecordHOld target;

  public OpeningRecordAdapter$OpeningRecordHOld_ViewBinding(
      OpeningRecordAdapter.OpeningRecordHOld target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing under source or the view is not a
    // TextView, and the message names the field.
    target.text_item_remarks = Utils.findRequiredViewAsType(source, R.id.text_item_remarks, "field 'text_item_remarks'", TextView.class);
    target.text_item_Date = Utils.findRequiredViewAsType(source, R.id.text_item_Date, "field 'text_item_Date'", TextView.class);
    target.text_item_Time = Utils.findRequiredViewAsType(source, R.id.text_item_Time, "field 'text_item_Time'", TextView.class);
  }

  @Override
  public void unbind() {
    OpeningRecordAdapter.OpeningRecordHOld target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_item_remarks = null;
    target.text_item_Date = null;
    target.text_item_Time = null;
  }
}
