/*
 * Stand-in for the RTC SDK (com.qiniu.droid.rtc), which no registry serves; written from its
 * callers (course/ui/main/livevideo and the SDK file left in the tree, peer/BasePeerConnection).
 * The RTC room server and the camera are not here: see QNRTCEngine.
 */
package com.qiniu.droid.rtc.peer;

import com.qiniu.droid.rtc.QNStatisticsReport;
import com.qiniu.droid.rtc.common.QNRTCError;

/** Receives what a peer connection reports to the engine. */
public interface PeerObserver {
    void onError(QNRTCError error);

    void onStatisticsUpdated(QNStatisticsReport report);
}
