/*
 * Reads and writes the user's id, name, icon and date as strings through the DataHelper
 * shared-preferences helper, each getter and setter pairing on one fixed key, while clearUserInfo
 * removes all four keys.
 */
package com.velvovan.app.app.utils;

import com.jess.arms.utils.DataHelper;

/**
 * Values are stored as strings under "djs_" keys. Every call needs ContextHolder.init to have run
 * first.
 */
public class UserPrefs {

    public static void setUserDate(String date){
        // Each call fetches the context afresh from ContextHolder, so nothing here holds a Context
        // between calls.
        DataHelper.setStringSF(ContextHolder.getContext(),"djs_userDate",date);
    }
    public static String getUserDate(){
        return DataHelper.getStringSF(ContextHolder.getContext(),"djs_userDate");
    }

    public static void setUserId(String userId){
        DataHelper.setStringSF(ContextHolder.getContext(),"djs_userId",userId);
    }

    public static void setUserName(String userName){
        DataHelper.setStringSF(ContextHolder.getContext(),"djs_userName",userName);
    }
    public static String getUserName(){
        return DataHelper.getStringSF(ContextHolder.getContext(),"djs_userName");
    }

    /**
     * Removes the same four keys the setters write, so a later get reads each of them as unset.
     */
    public static void clearUserInfo(){
        DataHelper.removeSF(ContextHolder.getContext(),"djs_userName");
        DataHelper.removeSF(ContextHolder.getContext(),"djs_userId");
        DataHelper.removeSF(ContextHolder.getContext(),"djs_userIcon");
        DataHelper.removeSF(ContextHolder.getContext(),"djs_userDate");
    }

    public static void setUserIcon(String userIcon){
        DataHelper.setStringSF(ContextHolder.getContext(),"djs_userIcon",userIcon);
    }
    public static String getUserIcon(){
        return DataHelper.getStringSF(ContextHolder.getContext(),"djs_userIcon");
    }


    public static String getUserId(){
        return DataHelper.getStringSF(ContextHolder.getContext(),"djs_userId");
    }
}
