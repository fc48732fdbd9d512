/*
 * Stand-in for WebRTC's Android API (org.webrtc), which no registry serves here; written from its
 * one caller, the RTC SDK's BasePeerConnection. There is no native WebRTC engine: see PeerConnection.
 */
package org.webrtc;

public class SessionDescription {
    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }

    public enum Type {
        OFFER, PRANSWER, ANSWER
    }
}
