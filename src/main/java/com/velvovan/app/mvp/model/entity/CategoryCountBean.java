/*
 * Pairs a category name with a count, both set by the only constructor.
 */
package com.velvovan.app.mvp.model.entity;

//专注记录按类别分类
public class CategoryCountBean {
    private String Category;
    private int count;
    public String getCategory() {
        return this.Category;
    }
    public int getCount() {
        return this.count;
    }
    public void setCategory(String category) {
        this.Category = category;
    }
    public void setCount(int count) {
        this.count = count;
    }

    public CategoryCountBean(String category, int count) {
        this.Category = category;
        this.count = count;
    }
}
