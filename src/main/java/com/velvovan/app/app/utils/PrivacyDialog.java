/*
 * Shows a full-screen modal consent dialog with a checkbox, links to the user agreement and
 * privacy policy pages, an agree button and a disagree button that ends the process. showDialog is
 * the entry point: it dismisses any showing dialog, builds a new one for an Activity context and
 * keeps it in the static instance, which the dismiss override clears. The agree button only
 * reports to OnAgreeListener when the box is ticked, and this class does not dismiss the dialog on
 * agree.
 */
package com.velvovan.app.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvovan.app.R;
import com.velvovan.app.mvp.ui.activity.AgreementActivity;

import java.lang.ref.WeakReference;

public class PrivacyDialog extends Dialog implements DialogInterface.OnCancelListener {
    /**
     * Holds only the latest dialog, until it is dismissed. showDialog dismisses a showing one
     * before replacing it.
     */
    private static volatile PrivacyDialog instance;
    /**
     * Starts as an empty reference so buildView's null check passes once, on construction; it then
     * holds the context the view was inflated from.
     */
    private WeakReference<Context> contextRef;


    /**
     * Called when agree is pressed with the checkbox ticked.
     */
    public interface OnAgreeListener{
        void onAgree();
    }

    public PrivacyDialog(Context context,OnAgreeListener listener) {
        super(context, R.style.CustomProgressDialog);
        contextRef = new WeakReference<Context>(null);
        buildView(context,listener);
    }

    private void buildView(Context context,OnAgreeListener listener) {
        if (contextRef.get() == null) {
            contextRef = new WeakReference<Context>(context);
            View view = LayoutInflater.from(contextRef.get()).inflate(R.layout.layout_private_dialog, null);
            LinearLayout llBox = view.findViewById(R.id.ll_box);
            TextView tvUser = view.findViewById(R.id.tv_user);
            TextView tvPrivate = view.findViewById(R.id.tv_private);
            CheckBox checkBox = view.findViewById(R.id.box);
            // btnAgree is bound to btn_determine and runs the agree path. btnDisagree is bound to
            // btn_cancel and exits the app.
            Button btnAgree = view.findViewById(R.id.btn_determine);
            Button btnDisagree = view.findViewById(R.id.btn_cancel);
            // The view fills the window; with setCancelable(false) and
            // setCanceledOnTouchOutside(false) below, neither the back key nor an outside tap
            // closes the dialog by default.
            addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Both branches return true, so every key event, not just back and search, is
                    // consumed before the dialog's own handling and can't cancel it.
                    if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH) {
                        //返回值为true的话该Dialog将不会消失
                        return true;
                    }
                    return true;
                }
            });
            setOnCancelListener(this);
            btnDisagree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Ends this app's process outright, so declining leaves no part of the app
                        // running; System.exit is only reached if the kill returns.
                        android.os.Process.killProcess(android.os.Process.myPid());    //获取PID
                        System.exit(0);   //常规java、c#的标准退出法，返回值为0代表正常退出
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            btnAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Without the tick only a toast is shown and the dialog stays open.
                    if (checkBox.isChecked()){
                        listener.onAgree();
                    }else {
                        Toast.makeText(context, "已阅读并接受，请勾选用户协议与隐私政策", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            tvUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both links open AgreementActivity with an "Agreement" extra naming which
                    // document to show: the user agreement here, the privacy policy below.
                    Intent intent = new Intent(context,AgreementActivity.class);
                    intent.putExtra("Agreement","用户协议");
                    context.startActivity(intent);
                }
            });

            tvPrivate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context,AgreementActivity.class);
                    intent.putExtra("Agreement","隐私政策");
                    context.startActivity(intent);
                }
            });

            // Makes the whole ll_box row a toggle for the checkbox, so tapping anywhere in it
            // flips the tick.
            llBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (checkBox.isChecked()){
                        checkBox.setChecked(false);
                    }else {
                        checkBox.setChecked(true);
                    }
                }
            });
        }
    }

    /**
     * Defaults cancelable to true.
     */
    public synchronized static void showDialog(Context context, OnAgreeListener listener) {
        showDialog(context,listener, true);
    }

    public synchronized static void showDialog(Context context,OnAgreeListener listener, boolean cancelable) {
        if (instance != null && instance.isShowing()) {
            instance.dismiss();
        }
        // Non-Activity contexts are refused, since the dialog needs an activity window and the
        // finishing check below casts to Activity; any earlier dialog has still been dismissed by
        // then.
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        instance =new PrivacyDialog(context, listener);
        // Runs after the constructor, so it overrides the setCancelable(false) made in buildView.
        instance.setCancelable(cancelable);
        // Showing on a finishing Activity is skipped, leaving instance set but not shown until it
        // is dismissed or replaced.
        if (instance != null && !instance.isShowing() && !((Activity) context).isFinishing()) {
            instance.show();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Only clears the static slot when it still points at this dialog, so dismissing an older
        // dialog cannot drop the newer one that replaced it.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }

}
