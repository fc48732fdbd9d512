/*
 * Makes a Dialog fill the screen by stretching its window in onCreate. The constructors only pass
 * their arguments to Dialog.
 */
package com.garvefen.mobirowinglite.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog that covers the whole screen, with the style its subclass gives.
 */
public class FullScreenDialog extends Dialog {

    public FullScreenDialog(Context context) {
        super(context);
    }

    public FullScreenDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public FullScreenDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window is resized after the base onCreate, so this size takes over from whatever
        // size the theme gives.
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The guard skips the resize if the dialog has no window.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
