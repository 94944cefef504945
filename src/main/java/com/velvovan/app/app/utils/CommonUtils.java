/*
 * Static helpers shared across the app: fixed tables of drawable and color resource ids, Chinese
 * weekday names and two shared date formats, plus a numeric-string check, a check that some
 * activity can open a URI, and a storage permission request that toasts through ToastUtils when
 * refused. The methods keep no state between calls, while the arrays and formats are public
 * mutable statics that any code can read or replace.
 */
package com.velvovan.app.app.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.app.R;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.regex.Pattern;

public class CommonUtils {

    /**
     * Thirteen drawable ids picked by position, so valid indexes run 0 to 12.
     */
    public static int[] styleBackgrounds = {
            R.drawable.style_bg1,
            R.drawable.style_bg2,
            R.drawable.style_bg3,
            R.drawable.style_bg4,
            R.drawable.style_bg5,
            R.drawable.style_bg6,
            R.drawable.style_bg7,
            R.drawable.style_bg8,
            R.drawable.style_bg9,
            R.drawable.style_bg10,
            R.drawable.style_bg11,
            R.drawable.style_bg12,
            R.drawable.style_13,
    };

    public static int[] colorIds = {
            R.color.white,
            R.color.c_1B1A2E,
            R.color.c_58C3B6,
            R.color.c_5391A7,
            R.color.c_707070,
            R.color.c_FF946A,
            R.color.c_FF946A,
            R.color.c_F5B757,
            R.color.c_red,
            R.color.c_8DD6CD,
            R.color.c_7D7DFF,
            R.color.c_80FFFF,
    };

    public static int[] imageIds = {
            R.drawable.absorbed_img1,
            R.drawable.absorbed_img2,
            R.drawable.absorbed_img3,
            R.drawable.absorbed_img4,
            R.drawable.absorbed_img5,
    };

    /**
     * Ordered Sunday first, so a java.util.Calendar DAY_OF_WEEK value minus one gives the matching
     * index, e.g. MONDAY (2) maps to index 1.
     */
    public static String[] weekNames = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    /**
     * Formats as year, zero-padded month and zero-padded day with Chinese unit characters between
     * them, in the default locale and time zone.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    public static SimpleDateFormat dateTimeFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    /**
     * 验证输入的是否是数字
     */
    public static boolean isNumeric(String str) {
        // The sign and the digit run are both optional, so the empty string, "+" and "-" also
        // match, while decimals such as "1.5" do not.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    /*
     * 判断是否有应用可以打开uri
     */
    public static boolean canResolveUri(Activity activity,Uri uri){
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        // Asks the package manager, with no extra flags, for every activity that handles
        // ACTION_VIEW on this URI; one match is enough to return true.
        List<ResolveInfo> resolveInfos = activity.getPackageManager().queryIntentActivities(intent, 0);
        if (resolveInfos.size()>0){
            return true;
        }
        return false;
    }
    /**
     * 请求权限
     */
    @SuppressLint("CheckResult")
    public static void requestStoragePermission(final  Activity activity) {
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // The cast requires the caller to pass a FragmentActivity; any other Activity throws
        // ClassCastException here.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);
        // Both permissions go in one request, so RxPermissions emits a single Boolean that is true
        // only when all of them are granted; the subscription is not kept, which is what the
        // CheckResult suppression covers.
        rxPermissions
                .request(permissions[0],  permissions[1])
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {//请求失败的时候弹出
                            ToastUtils.showToast(activity,"未授权权限，无法使用提醒");
                        }
                    }
                });
    }

}
