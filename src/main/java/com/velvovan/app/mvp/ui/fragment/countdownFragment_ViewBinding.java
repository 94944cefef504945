/*
 * Binds the countdown layout's views into the fragment's fields and routes clicks on the add
 * button, date calculator and historical time views to its onClick. It keeps its own references to
 * the three clickable views so that unbind can detach their listeners. unbind then nulls the
 * fragment's fields and its own target. Each listener is a DebouncingOnClickListener, which drops
 * repeated clicks that arrive in quick succession.
 */
package com.velvovan.app.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.app.R;

public class countdownFragment_ViewBinding implements Unbinder {
    private countdownFragment target;

    /**
     * Held only so that unbind can clear their listeners; the historical time and calculator views
     * have no fields in the fragment.
     */
    private View btAddView;
    private View tvHistoricalTimeView;
    private View tvCalculatorView;

    public countdownFragment_ViewBinding(final countdownFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming both the field and the method if bt_add is
        // missing; castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.bt_add, "field 'bt_add' and method 'onClick'");
        target.bt_add = Utils.castView(view, R.id.bt_add, "field 'bt_add'", ImageView.class);
        btAddView = view;
        // The anonymous listener captures the final target, so clicks keep reaching the fragment
        // until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        target.rg_CountDown = Utils.findRequiredViewAsType(source, R.id.rg_CountDown, "field 'rg_CountDown'", RadioGroup.class);
        target.ll_my_blank = Utils.findRequiredViewAsType(source, R.id.ll_my_blank, "field 'll_my_blank'", LinearLayout.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        // The calculator and historical time views are looked up only for click handling and are
        // not stored in the fragment.
        view = Utils.findRequiredView(source, R.id.tv_Calculator, "method 'onClick'");
        tvCalculatorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_HistoricalTime, "method 'onClick'");
        tvHistoricalTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        countdownFragment target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bt_add = null;
        target.rl_list = null;
        target.rg_CountDown = null;
        target.ll_my_blank = null;
        target.tv_date = null;

        // Removing the listeners drops the references to target held by the anonymous classes, so
        // a view that outlives the binding does not keep the fragment reachable.
        btAddView.setOnClickListener(null);
        btAddView = null;
        tvHistoricalTimeView.setOnClickListener(null);
        tvHistoricalTimeView = null;
        tvCalculatorView.setOnClickListener(null);
        tvCalculatorView = null;
    }
}
