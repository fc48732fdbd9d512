/*
 * Turns dp into whole pixels at the context's density, rounded: 10 dp at 2.625 gives 26.
 */
package com.garvefen.mobirowinglite.utils;

import android.content.Context;

public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
