/*
 * Stand-in for the RTC SDK (com.qiniu.droid.rtc), which no registry serves; written from its
 * callers (course/ui/main/livevideo and the SDK file left in the tree, peer/BasePeerConnection).
 * The RTC room server and the camera are not here: see QNRTCEngine.
 */
package com.qiniu.droid.rtc;

/** Capture and transport settings of a room connection. */
public class QNRTCSetting {
    private CAMERA_FACING_ID cameraId = CAMERA_FACING_ID.FRONT;
    private boolean hwCodecEnabled;
    private boolean maintainResolution;
    private int videoBitrate;
    private QNVideoFormat videoEncodeFormat;
    private QNVideoFormat videoPreviewFormat;

    public QNRTCSetting setCameraID(CAMERA_FACING_ID cameraId) {
        this.cameraId = cameraId;
        return this;
    }

    public QNRTCSetting setHWCodecEnabled(boolean enabled) {
        this.hwCodecEnabled = enabled;
        return this;
    }

    public QNRTCSetting setMaintainResolution(boolean maintain) {
        this.maintainResolution = maintain;
        return this;
    }

    public QNRTCSetting setVideoBitrate(int bitrate) {
        this.videoBitrate = bitrate;
        return this;
    }

    public QNRTCSetting setVideoEncodeFormat(QNVideoFormat format) {
        this.videoEncodeFormat = format;
        return this;
    }

    public QNRTCSetting setVideoPreviewFormat(QNVideoFormat format) {
        this.videoPreviewFormat = format;
        return this;
    }

    public enum CAMERA_FACING_ID {
        FRONT
    }

    public enum TransportPolicy {
        FORCE_UDP
    }

    public enum BWEPolicy {
        TCC
    }
}
