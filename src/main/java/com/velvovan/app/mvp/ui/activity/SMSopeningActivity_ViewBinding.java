/*
 * Binds SMSopeningActivity's eleven view fields to views found by id in the given root, and routes
 * clicks on the Alipay and WeChat rows to the activity's onClick. unbind nulls every field and
 * removes those two listeners. The two row views are also kept in fields of their own, because
 * unbind still needs them after the activity's fields are cleared.
 */
package com.velvovan.app.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.app.R;

public class SMSopeningActivity_ViewBinding implements Unbinder {
  private SMSopeningActivity target;

  /**
   * Kept so unbind can detach the row's click listener; it is the same view object as
   * target.ll_Alipay.
   */
  private View viewAlipay;

  private View viewWechat;

  public SMSopeningActivity_ViewBinding(final SMSopeningActivity target, View source) {
    this.target = target;

    View view;
    target.rv_payment = Utils.findRequiredViewAsType(source, R.id.rv_payment, "field 'rv_payment'", RecyclerView.class);
    // Looked up once as a plain View and then cast, so the same object serves as both the field
    // and the click source. The description names both uses for the lookup's error message.
    view = Utils.findRequiredView(source, R.id.ll_Alipay, "field 'll_Alipay' and method 'onClick'");
    target.ll_Alipay = Utils.castView(view, R.id.ll_Alipay, "field 'll_Alipay'", LinearLayout.class);
    viewAlipay = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a quick double tap on a row runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'll_wechat' and method 'onClick'");
    target.ll_wechat = Utils.castView(view, R.id.ll_wechat, "field 'll_wechat'", LinearLayout.class);
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img_Alipay = Utils.findRequiredViewAsType(source, R.id.img_Alipay, "field 'img_Alipay'", ImageView.class);
    target.img_wechat = Utils.findRequiredViewAsType(source, R.id.img_wechat, "field 'img_wechat'", ImageView.class);
    target.rb_Alipay = Utils.findRequiredViewAsType(source, R.id.rb_Alipay, "field 'rb_Alipay'", ImageView.class);
    target.rb_wechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rb_wechat'", ImageView.class);
    target.btn_determine = Utils.findRequiredViewAsType(source, R.id.btn_determine, "field 'btn_determine'", Button.class);
    target.btn_money = Utils.findRequiredViewAsType(source, R.id.btn_money, "field 'btn_money'", Button.class);
    target.pb_payment = Utils.findRequiredViewAsType(source, R.id.pb_payment, "field 'pb_payment'", ProgressBar.class);
    // ll_visit is bound last, but as with the others the order does not matter, since each lookup
    // only reads source.
    target.ll_visit = Utils.findRequiredViewAsType(source, R.id.ll_visit, "field 'll_visit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SMSopeningActivity target = this.target;
    // Throws on a second call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_payment = null;
    target.ll_Alipay = null;
    target.ll_wechat = null;
    target.img_Alipay = null;
    target.img_wechat = null;
    target.rb_Alipay = null;
    target.rb_wechat = null;
    target.btn_determine = null;
    target.btn_money = null;
    target.pb_payment = null;
    target.ll_visit = null;

    // Listeners are removed through the kept views because target.ll_Alipay and target.ll_wechat
    // are already null at this point.
    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
  }
}
