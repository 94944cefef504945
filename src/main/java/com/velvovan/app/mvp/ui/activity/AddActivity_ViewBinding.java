/*
 * Connects AddActivity's view fields and its onClick handler to a view hierarchy. The constructor
 * finds each required view in source by id, casts it to the field's type and assigns it on the
 * target. Three of these views, the category row, the finish button and the event-time text, also
 * get debounced listeners that forward clicks to target.onClick. unbind reverses all of this and
 * may be called only once.
 */
package com.velvovan.app.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.velvovan.app.R;

public class AddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null then marks the bindings as released.
   */
  private AddActivity target;

  /**
   * These three views are kept so unbind can detach the click listeners set on them.
   */
  private View addCategoryView;

  private View finishAddingView;

  private View eventTimeView;

  @UiThread
  public AddActivity_ViewBinding(final AddActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised if the id is absent from source, so a
    // missing view fails binding instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.rl_add_category, "field 'rl_add_category' and method 'onClick'");
    target.rl_add_category = Utils.castView(view, R.id.rl_add_category, "field 'rl_add_category'", RelativeLayout.class);
    addCategoryView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.rl_add_imgview = Utils.findRequiredViewAsType(source, R.id.rl_add_imgview, "field 'rl_add_imgview'", RecyclerView.class);
    target.rl_add_color = Utils.findRequiredViewAsType(source, R.id.rl_add_color, "field 'rl_add_color'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_finish_adding, "field 'btn_finish_adding' and method 'onClick'");
    target.btn_finish_adding = Utils.castView(view, R.id.btn_finish_adding, "field 'btn_finish_adding'", ImageView.class);
    finishAddingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rg_TimingMethod = Utils.findRequiredViewAsType(source, R.id.rg_TimingMethod, "field 'rg_TimingMethod'", RadioGroup.class);
    target.ed_add_name = Utils.findRequiredViewAsType(source, R.id.ed_add_name, "field 'ed_add_name'", EditText.class);
    target.sb_Remind = Utils.findRequiredViewAsType(source, R.id.sb_Remind, "field 'sb_Remind'", SwitchButton.class);
    target.sb_Repeat = Utils.findRequiredViewAsType(source, R.id.sb_Repeat, "field 'sb_Repeat'", SwitchButton.class);
    target.Text_category = Utils.findRequiredViewAsType(source, R.id.Text_category, "field 'Text_category'", TextView.class);
    target.time_unit = Utils.findRequiredViewAsType(source, R.id.time_unit, "field 'time_unit'", TextView.class);
    target.rg_calendar = Utils.findRequiredViewAsType(source, R.id.rg_calendar, "field 'rg_calendar'", RadioGroup.class);
    target.rb_Gregorian_calendar = Utils.findRequiredViewAsType(source, R.id.rb_Gregorian_calendar, "field 'rb_Gregorian_calendar'", RadioButton.class);
    target.rb_lunar_calendar = Utils.findRequiredViewAsType(source, R.id.rb_lunar_calendar, "field 'rb_lunar_calendar'", RadioButton.class);
    target.rl_add_time = Utils.findRequiredViewAsType(source, R.id.rl_add_time, "field 'rl_add_time'", RelativeLayout.class);
    // Bound like the category row; this listener is the one that lets a tap on the time text open
    // the picker.
    view = Utils.findRequiredView(source, R.id.text_EventTime, "field 'text_EventTime' and method 'onClick'");
    target.text_EventTime = Utils.castView(view, R.id.text_EventTime, "field 'text_EventTime'", TextView.class);
    eventTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.btn_countdown = Utils.findRequiredViewAsType(source, R.id.btn_countdown, "field 'btn_countdown'", RadioButton.class);
    target.btn_PositiveTiming = Utils.findRequiredViewAsType(source, R.id.btn_PositiveTiming, "field 'btn_PositiveTiming'", RadioButton.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageView.class);
    target.rl_repeat = Utils.findRequiredViewAsType(source, R.id.rl_repeat, "field 'rl_repeat'", RelativeLayout.class);
    target.rl_add_date = Utils.findRequiredViewAsType(source, R.id.rl_add_date, "field 'rl_add_date'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_add_category = null;
    target.rl_add_imgview = null;
    target.rl_add_color = null;
    target.btn_finish_adding = null;
    target.rg_TimingMethod = null;
    target.ed_add_name = null;
    target.sb_Remind = null;
    target.sb_Repeat = null;
    target.Text_category = null;
    target.time_unit = null;
    target.rg_calendar = null;
    target.rb_Gregorian_calendar = null;
    target.rb_lunar_calendar = null;
    target.rl_add_time = null;
    target.text_EventTime = null;
    target.text_title = null;
    target.btn_countdown = null;
    target.btn_PositiveTiming = null;
    target.btn_back = null;
    target.rl_repeat = null;
    target.rl_add_date = null;

    // Detaching the listeners stops these views from holding the target through the forwarding
    // callbacks.
    addCategoryView.setOnClickListener(null);
    addCategoryView = null;
    finishAddingView.setOnClickListener(null);
    finishAddingView = null;
    eventTimeView.setOnClickListener(null);
    eventTimeView = null;
  }
}
