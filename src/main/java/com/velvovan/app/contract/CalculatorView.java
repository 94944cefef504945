/*
 * Lets a presenter reach the calculator screen's RecyclerView, TextView and hosting Activity, on
 * top of IView.
 */
package com.velvovan.app.contract;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface CalculatorView extends IView {
    RecyclerView getRecyclerView();

    TextView getTextView();

    Activity getActivity();
}
