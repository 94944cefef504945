/*
 * ViewPager whose swipe paging is off until setScanScroll(true): with the flag off it neither
 * intercepts nor handles touches, so drags can't change pages while child views still receive
 * their touches. setCurrentItem calls are not affected.
 */
package com.velvovan.app.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewpagerUtils extends ViewPager{
    private boolean scanScroll=false;//不允许滑动

    public ViewpagerUtils(Context context) {
        super(context);
    }
    public ViewpagerUtils(Context context, AttributeSet attrs){
        super(context,attrs);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(scanScroll){
            return super.onInterceptTouchEvent(ev);
        }
        return false;//super.onInterceptTouchEvent(ev)为事件的传递，在viewpager时为左右滑动
    }
    /**
     * Can be toggled at any time and takes effect from the next touch event.
     */
    public void setScanScroll(boolean isCanScroll){
        scanScroll=isCanScroll;
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(scanScroll){
            return super.onTouchEvent(ev);

        }else {//super.onTouchEvent(ev) 事件的处理在ViewPager里面为页面的切换，所以只要重写这个方法，直接返回false就可禁掉滑动切换；
            return false;
        }
    }
}
