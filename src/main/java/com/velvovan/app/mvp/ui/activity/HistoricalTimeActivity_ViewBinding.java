/*
 * Fills the historical screen's list, progress bar and current-time text fields from the inflated
 * layout, and nulls all three on unbind. Each lookup fails at construction if the id is absent or
 * the view has another type, so none of these fields is null while bound.
 */
package com.velvovan.app.mvp.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.app.R;

public class HistoricalTimeActivity_ViewBinding implements Unbinder {
    private HistoricalTimeActivity target;

    @UiThread
    public HistoricalTimeActivity_ViewBinding(HistoricalTimeActivity target, View source) {
        this.target = target;

        target.rv_HistoricalTime = Utils.findRequiredViewAsType(source, R.id.rv_HistoricalTime, "field 'rv_HistoricalTime'", RecyclerView.class);
        target.pb_historical_Time = Utils.findRequiredViewAsType(source, R.id.pb_historical_Time, "field 'pb_historical_Time'", ProgressBar.class);
        target.tv_current_Time = Utils.findRequiredViewAsType(source, R.id.tv_current_Time, "field 'tv_current_Time'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HistoricalTimeActivity target = this.target;
        // Unbind can succeed only once. The local copy keeps the activity reachable so its three
        // fields can be cleared after target is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_HistoricalTime = null;
        target.pb_historical_Time = null;
        target.tv_current_Time = null;
    }
}
