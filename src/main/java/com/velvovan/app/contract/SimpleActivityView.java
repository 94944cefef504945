/*
 * Simple view that exposes only its hosting Activity on top of IView.
 */
package com.velvovan.app.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface SimpleActivityView extends IView {
    Activity getActivity();
}
