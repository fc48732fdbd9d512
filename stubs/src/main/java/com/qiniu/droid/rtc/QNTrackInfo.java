/*
 * Stand-in for the RTC SDK (com.qiniu.droid.rtc), which no registry serves; written from its
 * callers (course/ui/main/livevideo and the SDK file left in the tree, peer/BasePeerConnection).
 * The RTC room server and the camera are not here: see QNRTCEngine.
 */
package com.qiniu.droid.rtc;

/** A local or remote track: its source, kind, bitrate and the view it renders into. */
public class QNTrackInfo {
    private final QNSourceType sourceType;
    private final int bitrate;
    QNSurfaceView renderWindow;

    private QNTrackInfo(QNSourceType sourceType, int bitrate, QNSurfaceView renderWindow) {
        this.sourceType = sourceType;
        this.bitrate = bitrate;
        this.renderWindow = renderWindow;
    }

    public QNTrackKind getTrackKind() {
        return sourceType == QNSourceType.AUDIO ? QNTrackKind.AUDIO : QNTrackKind.VIDEO;
    }

    public static class Builder {
        private QNSourceType sourceType = QNSourceType.AUDIO;
        private int bitrate;
        private QNSurfaceView renderWindow;

        Builder() {
        }

        public Builder setSourceType(QNSourceType sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder setBitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Builder setRenderWindow(QNSurfaceView renderWindow) {
            this.renderWindow = renderWindow;
            return this;
        }

        public QNTrackInfo create() {
            return new QNTrackInfo(sourceType, bitrate, renderWindow);
        }
    }
}
