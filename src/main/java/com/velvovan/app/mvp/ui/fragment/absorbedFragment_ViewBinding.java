/*
 * Binds the four views of the fragment's layout into its fields by id when constructed, and nulls
 * them again in unbind. The target reference is the only state, and it marks whether the bindings
 * are still live.
 */
package com.velvovan.app.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.app.R;

public class absorbedFragment_ViewBinding implements Unbinder {
    private absorbedFragment target;

    public absorbedFragment_ViewBinding(absorbedFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class; the string names the field in that error.
        target.rlAbsorbed = Utils.findRequiredViewAsType(source, R.id.rl_absorbed, "field 'rlAbsorbed'", RecyclerView.class);
        target.img_btn_add = Utils.findRequiredViewAsType(source, R.id.img_btn_add, "field 'img_btn_add'", ImageView.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
        target.ll_visit = Utils.findRequiredViewAsType(source, R.id.ll_visit, "field 'll_visit'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        absorbedFragment target = this.target;
        // A second unbind fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlAbsorbed = null;
        target.img_btn_add = null;
        target.llParent = null;
        target.ll_visit = null;
    }
}
