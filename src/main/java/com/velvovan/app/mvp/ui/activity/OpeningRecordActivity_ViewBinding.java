/*
 * Connects OpeningRecordActivity's three view fields to views found by id in the given root, and
 * clears them again on unbind. Each lookup fails if its id is missing or the view has another
 * type, and the string names the field in that error.
 */
package com.velvovan.app.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.app.R;

public class OpeningRecordActivity_ViewBinding implements Unbinder {
  private OpeningRecordActivity target;

  public OpeningRecordActivity_ViewBinding(OpeningRecordActivity target, View source) {
    this.target = target;

    target.rv_Record = Utils.findRequiredViewAsType(source, R.id.rv_Record, "field 'rv_Record'", RecyclerView.class);
    target.ll_blank = Utils.findRequiredViewAsType(source, R.id.ll_blank, "field 'll_blank'", LinearLayout.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    OpeningRecordActivity target = this.target;
    // A second unbind is an error, not a no-op, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_Record = null;
    target.ll_blank = null;
    target.pb = null;
  }
}
