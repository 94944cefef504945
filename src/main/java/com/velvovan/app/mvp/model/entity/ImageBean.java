/*
 * Serializable pair of a string id and a selection flag; until set, id is null and the flag false.
 */
package com.velvovan.app.mvp.model.entity;

import java.io.Serializable;

public class ImageBean implements Serializable {
    private String id;
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
