/*
 * Copies the given display cutout mode into the window layout parameters without validating it.
 */
package com.garvefen.community.ui.dynamic;

import android.view.WindowManager;

public final class WindowLayoutHelper {
    public static void setDisplayCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
