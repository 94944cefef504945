/*
 * List view that gives a presenter its RecyclerView, LinearLayout, hosting Activity and money
 * Button, on top of IView.
 */
package com.velvovan.app.contract;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IView;

public interface ListButtonView extends IView {
    RecyclerView getRecyclerView();

    LinearLayout getLinearLayout();

    Activity getActivity();

    Button getMoneyButton();
}
