/*
 * Connects DateCalculatorActivity's view fields to the inflated layout and releases them again.
 * The constructor looks up each id under source and assigns the cast view to the matching field.
 * unbind nulls every field and drops the target, so it can succeed only once per binding.
 */
package com.velvovan.app.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.app.R;

public class DateCalculatorActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards marks the binding as cleared.
   */
  private DateCalculatorActivity target;

  public DateCalculatorActivity_ViewBinding(DateCalculatorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent under source or the
    // view has another type, so a layout that loses one of these ids fails at bind time rather
    // than later through a null field.
    target.rl_date = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rl_date'", RelativeLayout.class);
    target.Text_date = Utils.findRequiredViewAsType(source, R.id.Text_date, "field 'Text_date'", TextView.class);
    target.Rl_Date_start = Utils.findRequiredViewAsType(source, R.id.Rl_Date_start, "field 'Rl_Date_start'", RelativeLayout.class);
    target.text_Date_start = Utils.findRequiredViewAsType(source, R.id.text_Date_start, "field 'text_Date_start'", TextView.class);
    target.rl_date_over = Utils.findRequiredViewAsType(source, R.id.rl_date_over, "field 'rl_date_over'", RelativeLayout.class);
    target.text_Date_over = Utils.findRequiredViewAsType(source, R.id.text_Date_over, "field 'text_Date_over'", TextView.class);
    target.edit_number_Front = Utils.findRequiredViewAsType(source, R.id.edit_number_Front, "field 'edit_number_Front'", EditText.class);
    target.edit_number_after = Utils.findRequiredViewAsType(source, R.id.edit_number_after, "field 'edit_number_after'", EditText.class);
    target.text_Front = Utils.findRequiredViewAsType(source, R.id.text_Front, "field 'text_Front'", TextView.class);
    target.text_after = Utils.findRequiredViewAsType(source, R.id.text_after, "field 'text_after'", TextView.class);
    target.text_difference = Utils.findRequiredViewAsType(source, R.id.text_difference, "field 'text_difference'", TextView.class);
  }

  @Override
  public void unbind() {
    DateCalculatorActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so code running afterwards must not touch
    // them.
    target.rl_date = null;
    target.Text_date = null;
    target.Rl_Date_start = null;
    target.text_Date_start = null;
    target.rl_date_over = null;
    target.text_Date_over = null;
    target.edit_number_Front = null;
    target.edit_number_after = null;
    target.text_Front = null;
    target.text_after = null;
    target.text_difference = null;
  }
}
