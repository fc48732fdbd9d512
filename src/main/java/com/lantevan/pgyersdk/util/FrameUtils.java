/*
 * Keeps the last 30 frame durations, in milliseconds, in a static ring buffer and derives an
 * average frame rate from them. Each addFrameTime call overwrites the oldest slot and refreshes
 * currentFps. currentFps stays -1 until the buffer has filled once.
 */
package com.lantevan.pgyersdk.util;

/**
 * 帧率计算
 */

public class FrameUtils {


    private static String TAG = "PGY_FrameUtile";

    // fps为-1表示尚未开始计算fps

    private static float currentFps = -1;

    // 用于采样的帧耗时数组

    private static float[] frameTimes = new float[30];

    private static int frameIndex = 0;

    private static boolean filled = false;

    public static float getAverageFps() {
        if (!filled) {
            return -1;
        }
        float count = 0;
        for (float value : frameTimes) {
            count = count + value;
        }
        if (count == 0) {
            return -1;
        } else {
            // Converts mean frame time to frames per second; for example, 30 samples of 20 ms give
            // 1000 / 20 = 50 fps.
            return 1000f / (count / frameTimes.length);
        }
    }

    public static float getCurrentFps() {
        return currentFps;
    }

    public static void addFrameTime(float frameTime) {
        frameTimes[frameIndex] = frameTime;
        frameIndex = frameIndex + 1;
        // After the 30th sample the index wraps to 0, and filled stays true from then on.
        if (frameIndex > 29) {
            if (!filled) {
                filled = true;
            }
            frameIndex = 0;
        }
        currentFps = getAverageFps();
    }

    public static float convertToFps(float frameTime) {
        if (frameTime == 0) {
            // A zero duration returns 0 rather than dividing by zero.
            return 0;
        }
        return 1000f / frameTime;
    }

}
