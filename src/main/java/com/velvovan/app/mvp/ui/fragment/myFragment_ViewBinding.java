/*
 * Binds every view field of the profile fragment by id and attaches debouncing click listeners to
 * six statistic views, all forwarding to the fragment's onClick. Three of those views are also
 * fields of the fragment, and three are kept only here. All six references are held so that unbind
 * can detach the listeners. unbind requires a live binding, then nulls the fragment's view fields
 * and clears each listener.
 */
package com.velvovan.app.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.app.R;

public class myFragment_ViewBinding implements Unbinder {
    private myFragment target;

    /**
     * References kept only for unbind; the text_ts, focus and completed views are not fields on
     * the fragment.
     */
    private View textCategoryCountView;
    private View textFocusView;
    private View textCompletedView;
    private View textTsView;
    private View focusView;
    private View completedView;

    public myFragment_ViewBinding(final myFragment target, View source) {
        this.target = target;

        View view;
        // Plain fields are bound first with findRequiredViewAsType; fields that are also click
        // targets are found once and then cast, so one lookup serves both.
        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
        target.head_portrait = Utils.findRequiredViewAsType(source, R.id.img_my, "field 'head_portrait'", ImageView.class);
        target.ll_my_opinion = Utils.findRequiredViewAsType(source, R.id.ll_my_opinion, "field 'll_my_opinion'", LinearLayout.class);
        target.ll_my_service = Utils.findRequiredViewAsType(source, R.id.ll_my_service, "field 'll_my_service'", LinearLayout.class);
        target.ll_my_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_my_evaluate, "field 'll_my_evaluate'", LinearLayout.class);
        target.ll_my_recommend = Utils.findRequiredViewAsType(source, R.id.ll_my_recommend, "field 'll_my_recommend'", LinearLayout.class);
        target.ll_my_set = Utils.findRequiredViewAsType(source, R.id.ll_my_set, "field 'll_my_set'", LinearLayout.class);
        target.ll_my_calculator = Utils.findRequiredViewAsType(source, R.id.ll_my_calculator, "field 'll_my_calculator'", LinearLayout.class);
        target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
        // The description names both the field and the method, so the error for a missing view
        // says what needed it.
        view = Utils.findRequiredView(source, R.id.Text_category_count, "field 'Text_category_count' and method 'onClick'");
        target.Text_category_count = Utils.castView(view, R.id.Text_category_count, "field 'Text_category_count'", TextView.class);
        textCategoryCountView = view;
        // The listener captures target, which is why the constructor parameter is final;
        // debouncing drops a second tap that comes right after the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_focus, "field 'text_focus' and method 'onClick'");
        target.text_focus = Utils.castView(view, R.id.text_focus, "field 'text_focus'", TextView.class);
        textFocusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_completed, "field 'text_completed' and method 'onClick'");
        target.text_completed = Utils.castView(view, R.id.text_completed, "field 'text_completed'", TextView.class);
        textCompletedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // text_ts, focus and completed are click-only views: each is found, stored for unbind and
        // given a listener, but never assigned to the fragment.
        view = Utils.findRequiredView(source, R.id.text_ts, "method 'onClick'");
        textTsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.focus, "method 'onClick'");
        focusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.completed, "method 'onClick'");
        completedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        myFragment target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fragment fields bound above are cleared; the click-only views were never
        // assigned to the fragment.
        target.textName = null;
        target.head_portrait = null;
        target.ll_my_opinion = null;
        target.ll_my_service = null;
        target.ll_my_evaluate = null;
        target.ll_my_recommend = null;
        target.ll_my_set = null;
        target.ll_my_calculator = null;
        target.text_time = null;
        target.Text_category_count = null;
        target.text_focus = null;
        target.text_completed = null;

        // Each stored view loses its listener and then its reference, so the anonymous listeners
        // no longer keep the fragment reachable.
        textCategoryCountView.setOnClickListener(null);
        textCategoryCountView = null;
        textFocusView.setOnClickListener(null);
        textFocusView = null;
        textCompletedView.setOnClickListener(null);
        textCompletedView = null;
        textTsView.setOnClickListener(null);
        textTsView = null;
        focusView.setOnClickListener(null);
        focusView = null;
        completedView.setOnClickListener(null);
        completedView = null;
    }
}
