/*
 * Pulls the pager, the radio group and four radio buttons out of the inflated main layout into the
 * activity's fields, and nulls all six on unbind. Every lookup is required, so construction fails
 * if any id is missing from the layout or names a view of another type. This keeps setupViewPager
 * from meeting a null pager or group.
 */
package com.velvovan.app.mvp.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.app.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.vp = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vp'", ViewPager.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg_Navigation, "field 'rg'", RadioGroup.class);
        target.rb_countdown = Utils.findRequiredViewAsType(source, R.id.rb_countdown, "field 'rb_countdown'", RadioButton.class);
        target.rb_absorbed = Utils.findRequiredViewAsType(source, R.id.rb_absorbed, "field 'rb_absorbed'", RadioButton.class);
        target.rb_my = Utils.findRequiredViewAsType(source, R.id.rb_my, "field 'rb_my'", RadioButton.class);
        target.rb_timeaxis = Utils.findRequiredViewAsType(source, R.id.rb_timeaxis, "field 'rb_timeaxis'", RadioButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Calling unbind twice throws. The six fields are cleared through the local copy after the
        // target field is dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vp = null;
        target.rg = null;
        target.rb_countdown = null;
        target.rb_absorbed = null;
        target.rb_my = null;
        target.rb_timeaxis = null;
    }
}
