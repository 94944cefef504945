/*
 * Filter screen view that hands a presenter its RecyclerView, LinearLayout, hosting Activity and
 * RadioGroup, on top of IView.
 */
package com.velvovan.app.contract;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface FilterView extends IView{

    RecyclerView getRecyclerView();

    LinearLayout getLinearLayout();

    Activity getActivity();

    RadioGroup getRadioGroup();

}
