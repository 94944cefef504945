/*
 * Connects btn_determine in the given root view to GuidePresenter.onClick through a debouncing
 * listener, and unbind removes that listener. Unbind works once; a second call throws
 * IllegalStateException.
 */
package com.velvovan.app.mvp.presenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.app.R;

public class GuidePresenter_ViewBinding implements Unbinder {
  private GuidePresenter target;

  private View btnDetermineView;

  public GuidePresenter_ViewBinding(final GuidePresenter target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the root has no btn_determine, naming the onClick method
    // in its message.
    view = Utils.findRequiredView(source, R.id.btn_determine, "method 'onClick'");
    btnDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnDetermineView.setOnClickListener(null);
    btnDetermineView = null;
  }
}
