package com.velvovan.app.mvp.model.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

@Entity
public class AbsorbedBean implements Serializable {
    @Id(autoincrement = true)
    private Long id;
    private String Item_name;
    private String Timing_method;
    private int Timing_time;
    private int count;
    static final long serialVersionUID = 42L;
    public int getCount() {
        return this.count;
    }
    public Long getId() {
        return this.id;
    }
    public String getItem_name() {
        return this.Item_name;
    }
    public String getTiming_method() {
        return this.Timing_method;
    }
    public int getTiming_time() {
        return this.Timing_time;
    }
    public void setCount(int count) {
        this.count = count;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setItem_name(String Item_name) {
        this.Item_name = Item_name;
    }
    public void setTiming_method(String Timing_method) {
        this.Timing_method = Timing_method;
    }
    public void setTiming_time(int Timing_time) {
        this.Timing_time = Timing_time;
    }
    @Generated(hash = 2129354825)
    public AbsorbedBean(Long id, String Item_name, String Timing_method,
            int Timing_time, int count) {
        this.id = id;
        this.Item_name = Item_name;
        this.Timing_method = Timing_method;
        this.Timing_time = Timing_time;
        this.count = count;
    }
    @Generated(hash = 1056525304)
    public AbsorbedBean() {
    }
}
