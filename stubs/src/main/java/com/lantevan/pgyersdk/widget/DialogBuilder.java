/*
 * Stand-in for the update SDK's dialog builder (com.lantevan.pgyersdk, not served), used by the
 * tree's ForceUpdateUtils. It builds a platform AlertDialog; the title is shared by the dialogs
 * created after setTitleText, as its static setter says.
 */
package com.lantevan.pgyersdk.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogBuilder {
    private static String titleText;
    private final AlertDialog.Builder builder;
    private boolean canceledOnTouchOutside = true;

    public DialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public static void setTitleText(String title) {
        titleText = title;
    }

    public DialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public DialogBuilder setContent(String content) {
        builder.setMessage(content);
        return this;
    }

    public DialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public Dialog create() {
        builder.setTitle(titleText);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }
}
