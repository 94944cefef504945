/*
 * Three private strings with no constructor or accessors, so shown code can neither set nor read
 * them.
 */
package com.velvovan.app.mvp.model.entity;

public class User {
    private  String User_Name;
    private  String User_Phone;
    private  String User_Pwd;
}
