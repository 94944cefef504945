/*
 * Pairs a color int with a selection flag; until set, color is 0 and the flag is false.
 */
package com.velvovan.app.mvp.model.entity;

public class ColorBean {
    private int color;
    private boolean isSelect;

    public int getColor() {
        return color;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
