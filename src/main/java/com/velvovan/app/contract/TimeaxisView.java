/*
 * Gives a presenter the time-axis screen's RecyclerView, LinearLayout and hosting Activity, on top
 * of IView.
 */
package com.velvovan.app.contract;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface TimeaxisView extends IView {
	RecyclerView getRecyclerView();

	LinearLayout getLinearLayout();

	Activity getActivity();
}
