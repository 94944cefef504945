/*
 * Connects the views of UpdateActivity's layout to the activity's fields and sends clicks on three
 * of them to the activity's onClick, then releases everything in unbind. The constructor looks up
 * each view by id under the given source view and casts it to the field's type. A missing view or
 * a wrong type makes the lookup throw, and the message names the field. The three clickable views
 * are also kept in this object's own fields, so unbind can detach their listeners. After a second
 * unbind call it throws instead of clearing again.
 */
package com.velvovan.app.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.velvovan.app.R;

public class UpdateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null value is how a repeated unbind is detected.
   */
  private UpdateActivity target;

  /**
   * Kept only so unbind can remove the click listener later; the next two fields serve the same
   * purpose for their views.
   */
  private View addCategoryClickView;

  private View finishAddingClickView;

  private View eventTimeClickView;

  public UpdateActivity_ViewBinding(UpdateActivity target, View source) {
    this.target = target;

    View view;
    // The description mentions both the field and the method, so a missing view reports every
    // binding that needs it.
    view = Utils.findRequiredView(source, R.id.rl_add_category, "field 'rl_add_category' and method 'onClick'");
    target.rl_add_category = Utils.castView(view, R.id.rl_add_category, "field 'rl_add_category'", RelativeLayout.class);
    addCategoryClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use the combined find-and-cast call and are not remembered here.
    target.rl_add_imgview = Utils.findRequiredViewAsType(source, R.id.rl_add_imgview, "field 'rl_add_imgview'", RecyclerView.class);
    target.rl_add_color = Utils.findRequiredViewAsType(source, R.id.rl_add_color, "field 'rl_add_color'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_finish_adding, "field 'btn_finish_adding' and method 'onClick'");
    target.btn_finish_adding = Utils.castView(view, R.id.btn_finish_adding, "field 'btn_finish_adding'", ImageView.class);
    finishAddingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
    view = Utils.findRequiredView(source, R.id.text_EventTime, "field 'text_EventTime' and method 'onClick'");
    target.text_EventTime = Utils.castView(view, R.id.text_EventTime, "field 'text_EventTime'", TextView.class);
    eventTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.btn_countdown = Utils.findRequiredViewAsType(source, R.id.btn_countdown, "field 'btn_countdown'", RadioButton.class);
    target.btn_PositiveTiming = Utils.findRequiredViewAsType(source, R.id.btn_PositiveTiming, "field 'btn_PositiveTiming'", RadioButton.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageView.class);
    target.rl_repeat = Utils.findRequiredViewAsType(source, R.id.rl_repeat, "field 'rl_repeat'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UpdateActivity target = this.target;
    // unbind may run only once per binding; the second call fails fast instead of acting on stale
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views.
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

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener classes.
    addCategoryClickView.setOnClickListener(null);
    addCategoryClickView = null;
    finishAddingClickView.setOnClickListener(null);
    finishAddingClickView = null;
    eventTimeClickView.setOnClickListener(null);
    eventTimeClickView = null;
  }
}
