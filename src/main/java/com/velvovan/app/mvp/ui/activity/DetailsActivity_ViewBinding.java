/*
 * Connects DetailsActivity's view fields to the inflated layout and routes clicks on its six
 * clickable views into the activity's onClick. Each clickable view is looked up once, cast into
 * its field and remembered in a private View field. This lets unbind null every field and remove
 * every listener it set. The four display-only views are bound without listeners.
 */
package com.velvovan.app.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.app.R;

public class DetailsActivity_ViewBinding implements Unbinder {
  private DetailsActivity target;

  /**
   * Each holds one clickable view from construction until unbind, so unbind can detach the
   * listener installed on it.
   */
  private View cancelView;
  private View deleteView;
  private View overView;
  private View continueView;
  private View suspendView;
  private View completeView;

  /**
   * Throws during binding if any required id is missing or its view has an unexpected type.
   */
  public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
    this.target = target;

    View view;
    // The view is found and cast in separate steps because it serves both the field and the click
    // method, and the description string names both in any failure message.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
    cancelView = view;
    // DebouncingOnClickListener lets one click through and ignores further ones until the main
    // thread re-enables it, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views get a typed lookup and no listener.
    target.text_title_Details = Utils.findRequiredViewAsType(source, R.id.text_title_Details, "field 'text_title_Details'", TextView.class);
    target.circ = Utils.findRequiredViewAsType(source, R.id.circ, "field 'circ'", TextView.class);
    target.rl_visibility = Utils.findRequiredViewAsType(source, R.id.rl_visibility, "field 'rl_visibility'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_over, "field 'btn_over' and method 'onClick'");
    target.btn_over = Utils.castView(view, R.id.btn_over, "field 'btn_over'", Button.class);
    overView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btn_continue' and method 'onClick'");
    target.btn_continue = Utils.castView(view, R.id.btn_continue, "field 'btn_continue'", Button.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_suspend, "field 'btn_suspend' and method 'onClick'");
    target.btn_suspend = Utils.castView(view, R.id.btn_suspend, "field 'btn_suspend'", Button.class);
    suspendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img_Details_background = Utils.findRequiredViewAsType(source, R.id.img_Details_background, "field 'img_Details_background'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btn_complete' and method 'onClick'");
    target.btn_complete = Utils.castView(view, R.id.btn_complete, "field 'btn_complete'", Button.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind fail at the null check above.
    this.target = null;

    target.cancel = null;
    target.btn_delete = null;
    target.text_title_Details = null;
    target.circ = null;
    target.rl_visibility = null;
    target.btn_over = null;
    target.btn_continue = null;
    target.btn_suspend = null;
    target.img_Details_background = null;
    target.btn_complete = null;

    // Removing each listener drops that anonymous listener's hold on the activity, which it
    // captured as target.
    cancelView.setOnClickListener(null);
    cancelView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    overView.setOnClickListener(null);
    overView = null;
    continueView.setOnClickListener(null);
    continueView = null;
    suspendView.setOnClickListener(null);
    suspendView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
