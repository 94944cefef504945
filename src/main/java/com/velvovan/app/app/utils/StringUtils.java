/*
 * Treats null, the empty string and the literal text "null" as empty.
 */
package com.velvovan.app.app.utils;

public class StringUtils {
    public static boolean isEmpty(String str){
        return str==null || "".equals(str) || "null".equals(str) || str.length()==0;
    }
}
