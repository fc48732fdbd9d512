/*
 * Stand-in for WebRTC's Android API (org.webrtc), which no registry serves here; written from its
 * one caller, the RTC SDK's BasePeerConnection. There is no native WebRTC engine: see PeerConnection.
 */
package org.webrtc;

public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
