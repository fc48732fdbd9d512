/*
 * Turns upload progress callbacks into Handler messages. Each callback computes a percentage and
 * clamps it. It then sends a message with arg1 set to the item index and what set to the
 * percentage, delayed by 800 ms.
 */
package com.garvefen.fitnessbase.utils;

import android.os.Handler;
import android.os.Message;

public class DefaultProgressListener implements UploadFileRequestBody.ProgressListener{
    private Handler mHandler;
    private int mIndex;
    private int size;
    public DefaultProgressListener(Handler mHandler,int index, int size) {
        this.mHandler=mHandler;
      this.mIndex=index;
        this.size=size;
    }

    @Override
    public void onProgress(long totalBytes, long remainingBytes, boolean done) {
        // Integer percentage of totalBytes over remainingBytes; for example, 250 and 1000 give
        // 100*250/1000 = 25.
        int progress= (int) (100*totalBytes/remainingBytes);
        // Equal values force exactly 100.
        if (totalBytes==remainingBytes){
            progress = 100;
        }
        // A negative result from negative byte counts is raised to 0.
        if (progress < 0) {
            progress = 0;
        }
        Message message=Message.obtain();
        message.arg1 = mIndex;
        message.what =progress;
        mHandler.sendMessageDelayed(message, 800);
    }
}
