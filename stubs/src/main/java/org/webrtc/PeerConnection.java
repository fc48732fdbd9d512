/*
 * Stand-in for WebRTC's Android API (org.webrtc), which no registry serves here; written from its
 * one caller, the RTC SDK's BasePeerConnection. There is no native WebRTC engine: see PeerConnection.
 */
package org.webrtc;

import java.util.Collections;
import java.util.List;

/**
 * A peer connection without the native engine that would negotiate and carry media: each offer,
 * answer or description is answered with its failure callback, and stats arrive empty.
 */
public class PeerConnection {
    private static final String NO_ENGINE = "no native WebRTC engine on this host";
    private boolean disposed;

    PeerConnection() {
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        sdpObserver.onCreateFailure(disposed ? "disposed" : NO_ENGINE);
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        sdpObserver.onCreateFailure(disposed ? "disposed" : NO_ENGINE);
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        sdpObserver.onSetFailure(disposed ? "disposed" : NO_ENGINE);
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        sdpObserver.onSetFailure(disposed ? "disposed" : NO_ENGINE);
    }

    public void getStats(RTCStatsCollectorCallback callback) {
        callback.onStatsDelivered(new RTCStatsReport(System.currentTimeMillis() * 1000L, Collections.<String, RTCStats>emptyMap()));
    }

    public void dispose() {
        disposed = true;
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();
    }

    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum IceGatheringState {
        NEW, GATHERING, COMPLETE
    }

    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
    }

    public enum TcpCandidatePolicy {
        ENABLED, DISABLED
    }

    public enum BundlePolicy {
        BALANCED, MAXBUNDLE
    }

    public enum RtcpMuxPolicy {
        NEGOTIATE, REQUIRE
    }

    public enum KeyType {
        RSA, ECDSA
    }

    public enum IceTransportsType {
        NONE, ALL
    }

    /** A STUN/TURN server; the callers pass an empty list. */
    public static class IceServer {
    }

    public static class RTCConfiguration {
        public final List<IceServer> iceServers;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public KeyType keyType = KeyType.ECDSA;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }
}
