/*
 * Deletes two named WebView database files from this app's database storage, using the given
 * Context.
 */
package com.garvefen.mobirowinglite.utils;

import android.content.Context;

public class CacheUtils {
    public static void clearWebviewCache(Context context) {
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
    }
}
