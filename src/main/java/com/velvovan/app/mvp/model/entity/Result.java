package com.velvovan.app.mvp.model.entity;

/**
 * One entry of the today-in-history list: the year and what happened.
 */
public class Result {

    private String year;
    private String title;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
