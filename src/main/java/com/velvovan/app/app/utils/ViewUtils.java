package com.velvovan.app.app.utils;

import android.view.View;

public class ViewUtils {
    /**
     * Measures the view unconstrained, so getMeasuredWidth/Height give its wanted size before it
     * is laid out.
     */
    public static void measureView(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }
}
