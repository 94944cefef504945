/*
 * Holds a string label, a Date and an int, all set by the only constructor and changeable through
 * setters.
 */
package com.velvovan.app.mvp.model.entity;

import java.util.Date;

//开机记录
public class OpeningRecordBean {
    private String open;
    private Date Opening_date;
    private int Opening_time;
    /**
     * The Date is stored by reference, so changing the caller's Date object later also changes
     * this record.
     */
    public OpeningRecordBean(String open, Date Opening_date, int Opening_time) {
        this.open = open;
        this.Opening_date = Opening_date;
        this.Opening_time = Opening_time;
    }

    public String getOpen() {
        return this.open;
    }
    public Date getOpening_date() {
        return this.Opening_date;
    }
    public int getOpening_time() {
        return this.Opening_time;
    }
    public void setOpen(String open) {
        this.open = open;
    }
    public void setOpening_date(Date Opening_date) {
        this.Opening_date = Opening_date;
    }
    public void setOpening_time(int Opening_time) {
        this.Opening_time = Opening_time;
    }
}
