/*
 * One option as delivered in BaseBean.list, with ids, a day count, a price and text fields. The
 * fields start at null or 0 until setters or parsing fill them.
 */
package com.velvovan.app.mvp.model.entity;

public class VipBean {

    private String AppName;
    /**
     * Starts with a capital letter, while its accessors are getId and setId.
     */
    private int Id;
    private int day;
    private int iosID;
    /**
     * A binary double, so an amount like 0.1 is not stored exactly; round or format it before
     * display or arithmetic.
     */
    private double price;
    private String mark;
    private String remark;
    /**
     * Kept as a String, unlike price, so no number parsing happens here.
     */
    private String Discount;

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String AppName) {
        this.AppName = AppName;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getIosID() {
        return iosID;
    }

    public void setIosID(int iosID) {
        this.iosID = iosID;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
