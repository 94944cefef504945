/*
 * Connects each view field of a CountDownAdapter row holder to the matching view in the row
 * layout, and clears those fields again on unbind. The constructor does all the lookups at once,
 * and unbind may run only once after it.
 */
package com.velvovan.app.mvp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvovan.app.R;

public class CountDownAdapter$CountDownHolder_ViewBinding implements Unbinder {
  private CountDownAdapter.CountDownHolder target;

  /**
   * Each lookup finds the view by id under source and casts it to the field's type. ButterKnife's
   * required lookups throw if a view is absent or has another type, and the message names the
   * field.
   */
  public CountDownAdapter$CountDownHolder_ViewBinding(CountDownAdapter.CountDownHolder target, View source) {
    this.target = target;

    target.text_remarks_countdown = Utils.findRequiredViewAsType(source, R.id.text_remarks_countdown, "field 'text_remarks_countdown'", TextView.class);
    target.text_countdown_day = Utils.findRequiredViewAsType(source, R.id.text_countdown_day, "field 'text_countdown_day'", TextView.class);
    target.rl_CountDown = Utils.findRequiredViewAsType(source, R.id.rl_CountDown, "field 'rl_CountDown'", RelativeLayout.class);
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", RoundedImageView.class);
    target.text_countdown_distance = Utils.findRequiredViewAsType(source, R.id.text_countdown_distance, "field 'text_countdown_distance'", TextView.class);
    target.text_Gregorian = Utils.findRequiredViewAsType(source, R.id.text_Gregorian, "field 'text_Gregorian'", TextView.class);
    target.text_also = Utils.findRequiredViewAsType(source, R.id.text_also, "field 'text_also'", TextView.class);
  }

  @Override
  public void unbind() {
    CountDownAdapter.CountDownHolder target = this.target;
    // target was set to null by the first call, so a second unbind throws here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_remarks_countdown = null;
    target.text_countdown_day = null;
    target.rl_CountDown = null;
    target.img_bg = null;
    target.text_countdown_distance = null;
    target.text_Gregorian = null;
    target.text_also = null;
  }
}
