/*
 * Text view contract that gives a presenter a TextView and the hosting Activity.
 */
package com.velvovan.app.contract;

import android.app.Activity;
import android.widget.TextView;

import com.jess.arms.mvp.IView;

public interface TextActivityView extends IView {
    TextView getTextView();

    Activity getActivity();
}
