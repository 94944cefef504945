/*
 * Connects CommemorationActivity's nine view fields to the inflated layout and sends clicks on
 * img_right to the activity's onClick through a debouncing listener. Each lookup is required, so
 * the constructor throws if the layout lacks any of these ids or if a view has the wrong type.
 * unbind clears the fields and the click listener, and it can run only once because it nulls
 * target first.
 */
package com.velvovan.app.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.app.R;

public class CommemorationActivity_ViewBinding implements Unbinder {
  private CommemorationActivity target;

  /**
   * Kept so unbind can detach the click listener; img_right has no field on the activity.
   */
  private View imgRightView;

  @UiThread
  public CommemorationActivity_ViewBinding(final CommemorationActivity target, View source) {
    this.target = target;

    target.text_name_commemoration = Utils.findRequiredViewAsType(source, R.id.text_name_commemoration, "field 'text_name_commemoration'", TextView.class);
    target.text_target_commemoration = Utils.findRequiredViewAsType(source, R.id.text_target_commemoration, "field 'text_target_commemoration'", TextView.class);
    target.update_img = Utils.findRequiredViewAsType(source, R.id.update_img, "field 'update_img'", ImageView.class);
    target.delete_img = Utils.findRequiredViewAsType(source, R.id.delete_img, "field 'delete_img'", ImageView.class);
    target.share_img = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'share_img'", ImageView.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBackground'", ImageView.class);
    target.text_date_commemoration = Utils.findRequiredViewAsType(source, R.id.text_date_commemoration, "field 'text_date_commemoration'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.ll_botton = Utils.findRequiredViewAsType(source, R.id.ll_botton, "field 'll_botton'", LinearLayout.class);
    // img_right needs only a click handler, so it is looked up without a type cast.
    View view = Utils.findRequiredView(source, R.id.img_right, "method 'onClick'");
    imgRightView = view;
    // The debouncing listener filters rapid repeated clicks before calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CommemorationActivity target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_name_commemoration = null;
    target.text_target_commemoration = null;
    target.update_img = null;
    target.delete_img = null;
    target.share_img = null;
    target.imgBackground = null;
    target.text_date_commemoration = null;
    target.ll_title = null;
    target.ll_botton = null;

    // Removing the listener releases the anonymous listener's reference to the activity.
    imgRightView.setOnClickListener(null);
    imgRightView = null;
  }
}
