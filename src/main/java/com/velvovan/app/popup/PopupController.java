/*
 * Applies popup settings to a PopupWindow and owns its content view. Params.apply is the entry
 * point: it sets the content from a View or a layout resource, throwing if neither is given. It
 * then applies size and the touch and focus flags, followed by the optional background alpha and
 * animation. setBackgroundAlpha dims the host by changing the Activity window's alpha, and
 * CustomPopupWindow resets that on dismiss.
 */
package com.velvovan.app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class PopupController {

  private Context context;
  private PopupWindow popupWindow;

  /**
   * Public because CustomPopupWindow and its Builder read it to measure the view and to hand it to
   * the OnShowListener.
   */
  public View contentView;
  private int layoutId;
  private View customView;
  private Window window;

  public PopupController(Context context, PopupWindow popupWindow) {
    this.context = context;
    this.popupWindow = popupWindow;
  }

  private void setAnimationStyle(int animationStyle) {
    popupWindow.setAnimationStyle(animationStyle);
  }

  public void setContentView(int layoutResID) {
    customView = null;
    layoutId = layoutResID;
    inflateContent();
  }

  public void setContentView(View view) {
    customView = view;
    layoutId = 0;
    inflateContent();
  }

  private void inflateContent() {
    if (layoutId != 0) {
      // Inflation uses a null root, so each call creates a new view tree.
      contentView = LayoutInflater.from(context).inflate(layoutId, null);
    } else if (customView != null) {
      contentView = customView;
    }
    // When layoutId is 0 and customView is null, contentView keeps its previous value and that
    // value is set again.
    popupWindow.setContentView(contentView);
  }

  private void setSize(int width, int height) {
    // An explicit size is used only when both values are non-zero; setSize(300, 0) falls back to
    // WRAP_CONTENT for both width and height.
    if (width != 0 && height != 0) {
      popupWindow.setWidth(width);
      popupWindow.setHeight(height);
    } else {
      popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
      popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
    }
  }

  public void setBackgroundAlpha(float alpha) {
    // The context must be an Activity; any other Context makes this cast throw ClassCastException.
    window = ((Activity) context).getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.alpha = alpha;
    window.setAttributes(lp);
  }

  private void applyPopupFlags(boolean focusable) {
    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // A focusable popup is also dismissed by touches outside it, while a non-focusable one stays
    // touchable but is not dismissed by outside touches.
    if (!focusable) {
      popupWindow.setTouchable(true);
    }
    popupWindow.setOutsideTouchable(focusable);//设置触摸外面时消失
    popupWindow.setFocusable(focusable);//设置PopupWindow可获得焦点
  }

  public static class Params {
    public View contentView;
    public int layoutId;
    public int width;
    public int height;
    public float alpha;
    public boolean alphaSet;
    public int animationStyle;
    public boolean animationSet;
    public Context context;
    /**
     * Defaults to true, so a Builder that never calls setFocusable yields a focusable popup that
     * outside touches dismiss.
     */
    public boolean focusable = true;

    public Params(Context context) {
      this.context = context;
    }

    public void apply(PopupController controller) {
      // A View takes precedence over layoutId; the Builder's setContentView clears contentView, so
      // Builder content always comes from a layout resource.
      if (contentView != null) {
        controller.setContentView(contentView);
      } else if (layoutId != 0) {
        controller.setContentView(layoutId);
      } else {
        throw new IllegalArgumentException("PopupView's contentView is null");
      }

      controller.setSize(width, height);
      controller.applyPopupFlags(focusable);

      // alphaSet and animationSet tell an explicit value apart from the field defaults, so an
      // alpha of 0 or an animation style of 0 can still be applied.
      if (alphaSet) {
        controller.setBackgroundAlpha(alpha);
      }
      if (animationSet) {
        controller.setAnimationStyle(animationStyle);
      }
    }
  }

}
