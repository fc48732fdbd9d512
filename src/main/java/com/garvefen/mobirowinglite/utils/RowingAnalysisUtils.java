/*
 * Loads the native CRowingAnalysis library when the class loads and exposes its getData entry
 * point.
 */
package com.garvefen.mobirowinglite.utils;

public class RowingAnalysisUtils {

    static {
        System.loadLibrary("CRowingAnalysis");
    }

    public native Object getData(int name, int data);
}
