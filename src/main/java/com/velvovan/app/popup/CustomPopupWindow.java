/*
 * PopupWindow that is built only through its Builder. The Builder collects settings in
 * PopupController.Params, and build() creates the window with its PopupController and applies the
 * params. It then calls the OnShowListener with the inflated layout when there is one, and passes
 * the content view to ViewUtils.measureView. getWidth and getHeight report the content view's
 * measured size rather than the stored window size, and dismiss resets the host Activity window's
 * alpha to fully opaque.
 */
package com.velvovan.app.popup;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import com.velvovan.app.app.utils.ViewUtils;

public class CustomPopupWindow extends PopupWindow {

  public final PopupController controller;

  /**
   * Private so that windows come only from Builder.build, which applies the params right after
   * construction.
   */
  private CustomPopupWindow(Context context) {
    controller = new PopupController(context, this);
  }

  @Override
  public void dismiss() {
    super.dismiss();
    // Runs on every dismiss, even when no alpha was ever set, so the context must be an Activity
    // (see PopupController.setBackgroundAlpha).
    controller.setBackgroundAlpha(1f);
  }

  @Override
  public void showAsDropDown(View anchor) {
    // From API 24 the height is set to the space below the anchor: on a 1920-pixel-high display
    // with the anchor's visible bottom at 400, the height becomes 1520.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Rect rect = new Rect();
      anchor.getGlobalVisibleRect(rect);
      int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
      setHeight(h);
    }
    super.showAsDropDown(anchor);
  }

  @Override
  public int getHeight() {
    // View.getMeasuredHeight returns 0 until the view has been measured.
    return controller.contentView.getMeasuredHeight();
  }

  @Override
  public int getWidth() {
    return controller.contentView.getMeasuredWidth();
  }

  public interface OnShowListener {
    void onShow(View contentView, int layoutResId);
  }

  public static class Builder {
    private final PopupController.Params params;
    private OnShowListener listener;

    public Builder(Context context) {
      params = new PopupController.Params(context);
    }

    public Builder setOnShowListener(OnShowListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder setContentView(int layoutResId) {
      params.contentView = null;
      params.layoutId = layoutResId;
      return this;
    }

    public Builder setSize(int width, int height) {
      params.width = width;
      params.height = height;
      return this;
    }

    public Builder setBackgroundAlpha(float alpha) {
      params.alphaSet = true;
      params.alpha = alpha;
      return this;
    }

    public Builder setFocusable(boolean focusable) {
      params.focusable = focusable;
      return this;
    }

    public Builder setAnimationStyle(int animationStyle) {
      params.animationSet = true;
      params.animationStyle = animationStyle;
      return this;
    }

    public CustomPopupWindow build() {
      CustomPopupWindow window = new CustomPopupWindow(params.context);
      params.apply(window.controller);
      // The listener fires only for content given as a layout resource, and it receives the
      // freshly inflated view.
      if (listener != null && params.layoutId != 0) {
        listener.onShow(window.controller.contentView, params.layoutId);
      }
      ViewUtils.measureView(window.controller.contentView);

      return window;
    }
  }
}
