package com.velvovan.app.mvp.model.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;
import java.util.Date;

@Entity
public class TimeBean implements Serializable,Comparable<TimeBean> {
    @Id(autoincrement = true)
    private Long id;
    private String event_name;
    private Date event_time;
    private String timing_method;
    private String classification;
    private String calendar_type;
    private boolean event_reminder;
    private boolean turn_repeat;
    private String background;
    private int font_color;
    static final long serialVersionUID = 42L;

    public String getBackground() {
        return this.background;
    }
    public String getCalendar_type() {
        return this.calendar_type;
    }
    public String getClassification() {
        return this.classification;
    }
    public String getEvent_name() {
        return this.event_name;
    }
    public boolean getEvent_reminder() {
        return this.event_reminder;
    }
    public Date getEvent_time() {
        return this.event_time;
    }
    public int getFont_color() {
        return this.font_color;
    }
    public Long getId() {
        return this.id;
    }
    public String getTiming_method() {
        return this.timing_method;
    }
    public boolean getTurn_repeat() {
        return this.turn_repeat;
    }
    public void setBackground(String background) {
        this.background = background;
    }
    public void setCalendar_type(String calendar_type) {
        this.calendar_type = calendar_type;
    }
    public void setClassification(String classification) {
        this.classification = classification;
    }
    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }
    public void setEvent_reminder(boolean event_reminder) {
        this.event_reminder = event_reminder;
    }
    public void setEvent_time(Date event_time) {
        this.event_time = event_time;
    }
    public void setFont_color(int font_color) {
        this.font_color = font_color;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setTiming_method(String timing_method) {
        this.timing_method = timing_method;
    }
    public void setTurn_repeat(boolean turn_repeat) {
        this.turn_repeat = turn_repeat;
    }
    @Override
    public int compareTo(TimeBean o) {
        return 0;
    }
    @Generated(hash = 1678718204)
    public TimeBean(Long id, String event_name, Date event_time,
            String timing_method, String classification, String calendar_type,
            boolean event_reminder, boolean turn_repeat, String background,
            int font_color) {
        this.id = id;
        this.event_name = event_name;
        this.event_time = event_time;
        this.timing_method = timing_method;
        this.classification = classification;
        this.calendar_type = calendar_type;
        this.event_reminder = event_reminder;
        this.turn_repeat = turn_repeat;
        this.background = background;
        this.font_color = font_color;
    }
    @Generated(hash = 1521262057)
    public TimeBean() {
    }

}
