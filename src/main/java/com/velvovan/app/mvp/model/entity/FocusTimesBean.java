package com.velvovan.app.mvp.model.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;
import java.util.Date;

@Entity
public class FocusTimesBean implements Serializable {
    @Id(autoincrement = true)
    private Long id;
    private int Focus_time;
    private String Focus_name;
    private Date Completion_time;
    private Long AbsorbedBenaID;
    static final long serialVersionUID = 42L;
    public Long getAbsorbedBenaID() {
        return this.AbsorbedBenaID;
    }
    public Date getCompletion_time() {
        return this.Completion_time;
    }
    public String getFocus_name() {
        return this.Focus_name;
    }
    public int getFocus_time() {
        return this.Focus_time;
    }
    public Long getId() {
        return this.id;
    }
    public void setAbsorbedBenaID(Long AbsorbedBenaID) {
        this.AbsorbedBenaID = AbsorbedBenaID;
    }
    public void setCompletion_time(Date Completion_time) {
        this.Completion_time = Completion_time;
    }
    public void setFocus_name(String Focus_name) {
        this.Focus_name = Focus_name;
    }
    public void setFocus_time(int Focus_time) {
        this.Focus_time = Focus_time;
    }
    public void setId(Long id) {
        this.id = id;
    }
    @Generated(hash = 1568989956)
    public FocusTimesBean(Long id, int Focus_time, String Focus_name, Date Completion_time,
            Long AbsorbedBenaID) {
        this.id = id;
        this.Focus_time = Focus_time;
        this.Focus_name = Focus_name;
        this.Completion_time = Completion_time;
        this.AbsorbedBenaID = AbsorbedBenaID;
    }
    @Generated(hash = 745498122)
    public FocusTimesBean() {
    }
}
