/* Stand-in for the update/crash SDK's viewport entry (com.lantevan.pgyersdk, not served). */
package com.lantevan.pgyersdk.model;

public class ScreenInfo {
    private int width;
    private int height;
    private float ratio;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getRatio() {
        return ratio;
    }
}
