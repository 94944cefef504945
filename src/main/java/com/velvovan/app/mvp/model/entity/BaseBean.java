/*
 * Serializable envelope for the server responses declared in Api. Each endpoint fills only some of
 * these fields, and the rest stay null.
 */
package com.velvovan.app.mvp.model.entity;

import java.io.Serializable;

public class BaseBean<T> implements Serializable {

    private String msg;
    /**
     * Api declares BaseBean without a type argument, so T is erased there and getData needs a cast
     * to be typed.
     */
    private T data;
    /**
     * Separate from msg; the two names differ only in case and each has its own getter.
     */
    private String Message;

    private String zt;
    private String code;
    private String body;
    private String CreateState;
    /**
     * Holds entries as an array; it stays null when a response has no list.
     */
    private VipBean[] list;
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public VipBean[] getList() {
        return list;
    }

    public void setList(VipBean[] list) {
        this.list = list;
    }

    public String getzt() {
        return zt;
    }

    public void setzt(String zt) {
        this.zt = zt;
    }

    public String getCreateState() {
        return CreateState;
    }

    public void setCreateState(String createState) {
        CreateState = createState;
    }



    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
    public String getBody() {
        return this.body;
    }
    public void setBody(String body) {
        this.body = body;
    }

}
