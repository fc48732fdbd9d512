/*
 * Holds the title, message and download address of a forced-update prompt in a lazily created
 * shared instance, and shows that prompt as a non-cancelable dialog on a given activity. Callers
 * set the title, message and download URL first, then call showDialog. The dialog's button opens
 * the URL through an ACTION_VIEW intent started from the stored activity. Shown dialogs are
 * tracked per activity, keyed by the activity's toString value, so dismissDialog can close the one
 * that belongs to that activity.
 */
package com.lantevan.pgyersdk.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.lantevan.pgyersdk.widget.DialogBuilder;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 强制更新弹窗管理
 */

public class ForceUpdateUtils {

    private static final String TAG = "PGY_ForceupdateUtils";

    public static ForceUpdateUtils instance = null;

    private String title;
    private String message;
    private String downloadUrl;
    private Activity activity;
    private Map<String,Dialog> dialogMap = new HashMap<>();
    public ForceUpdateUtils() {
    }


    /**
     * Rechecks the field inside the class lock so that concurrent first calls through this method
     * build only one instance.
     */
    public static ForceUpdateUtils getInstance() {
        if (instance == null) {
            synchronized (ForceUpdateUtils.class) {
                if (instance == null) {
                    instance = new ForceUpdateUtils();
                }
            }
        }
        return instance;
    }


    public Activity getActivity() {
        return activity;
    }

    public String getMessage() {
        return message;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getTitle() {
        return title;
    }

    // 展示delog升级弹窗
    public void showDialog(final Activity activity) {
        // The activity is kept in a shared field that the button listener reads when clicked, so a
        // later showDialog on another activity also changes where earlier dialogs start their
        // intent.
        this.activity = activity;
        Log.d(TAG, "show delog");
        DialogBuilder tmpDia = new DialogBuilder(getActivity()).setCanceledOnTouchOutside(false).setCancelable(false);
        tmpDia.setContent(getMessage());
        // The title is set through a static call on DialogBuilder, not on the tmpDia instance.
        DialogBuilder.setTitleText(getTitle());
        tmpDia.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                try {
                    // 通过反射标记弹窗未显示，使点击按钮后弹窗不被关闭
                    Field field = dialogInterface.getClass().getSuperclass().getDeclaredField("mShowing");
                    field.setAccessible(true);
                    field.set(dialogInterface, false);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.debug(TAG,"Exception e="+e.getMessage());
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // The URL comes from setDownloadUrl, so it must be set before the button is
                // pressed.
                Uri content_url = Uri.parse(getDownloadUrl());
                intent.setData(content_url);
                getActivity().startActivity(intent);
            }
        });

        Dialog dialog = tmpDia.create();
        dialog.show();
        // A second show on the same activity replaces the entry and dismisses the earlier dialog.
        Dialog previous = dialogMap.put(activity.toString(),dialog);
        if (previous != null) {
            previous.dismiss();
        }

        Log.d(TAG, "show delog finish");
    }

    // 移除delog升级弹窗
    public void dismissDialog(Activity activity){

        // The lookup uses the same toString key as showDialog, and an activity that never showed a
        // dialog is ignored.
        if (dialogMap.get(activity.toString()) != null) {
            dialogMap.get(activity.toString()).dismiss();
            dialogMap.remove(activity.toString());
            Log.e("Delog------->>>>>>","dismiss");
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
