/*
 * Binds SettingActivity's sign-out button and version label by id, and sends clicks on the
 * privacy, agreement, logout and update rows to the activity's onClick through debouncing
 * listeners. The four rows have no field in the activity and are kept here only so unbind can
 * remove their listeners. unbind also nulls the two fields and refuses a second call.
 */
package com.velvovan.app.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.app.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewPrivacy;

  private View viewAgreement;

  private View viewLogout;

  private View viewUpdate;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.set_signOut = Utils.findRequiredViewAsType(source, R.id.set_signOut, "field 'set_signOut'", Button.class);
    target.tv_LocalVersion = Utils.findRequiredViewAsType(source, R.id.tv_LocalVersion, "field 'tv_LocalVersion'", TextView.class);
    // The description mentions only the method because this row has no field in the activity; it
    // is what the lookup reports if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_set_privacy, "method 'onClick'");
    viewPrivacy = view;
    // All four rows share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_agreement, "method 'onClick'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_logout, "method 'onClick'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_update, "method 'onClick'");
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // The first call already nulled target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_signOut = null;
    target.tv_LocalVersion = null;

    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
  }
}
