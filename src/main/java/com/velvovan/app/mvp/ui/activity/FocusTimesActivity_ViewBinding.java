/*
 * Looks up the focus-time list and its empty-state layout in the inflated view, writes them into
 * the activity, and nulls both on unbind. A missing id or a mismatched view type makes
 * construction fail rather than leaving a field null.
 */
package com.velvovan.app.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.app.R;

public class FocusTimesActivity_ViewBinding implements Unbinder {
    private FocusTimesActivity target;

    @UiThread
    public FocusTimesActivity_ViewBinding(FocusTimesActivity target, View source) {
        this.target = target;

        target.ll_my_blank = Utils.findRequiredViewAsType(source, R.id.ll_my_blank, "field 'll_my_blank'", LinearLayout.class);
        target.rl_absorbed = Utils.findRequiredViewAsType(source, R.id.rl_absorbed, "field 'rl_absorbed'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FocusTimesActivity target = this.target;
        // Unbinding twice throws because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_my_blank = null;
        target.rl_absorbed = null;
    }
}
