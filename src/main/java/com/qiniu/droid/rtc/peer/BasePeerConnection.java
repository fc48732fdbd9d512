/*
 * Wraps a WebRTC peer connection for one publishing or subscribing session and keeps it running
 * across network trouble. Offer, answer and description calls are made blocking with a one-shot
 * latch, and signal requests wait up to six seconds for a reply. ICE state changes feed a small
 * connection state machine: DISCONNECTED schedules an ICE restart, and FAILED clears the session
 * key and schedules a republish. A private handler thread runs those recovery tasks, error
 * delivery and a one-second stats tick. createPeerConnection must run before the SDP and stats
 * calls, and close ends the thread and the connection. On the way out, applyBweToSdp can write
 * bitrate limits into a session description.
 */
package com.qiniu.droid.rtc.peer;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.qiniu.droid.rtc.QNRTCSetting;
import com.qiniu.droid.rtc.QNStatisticsReport;
import com.qiniu.droid.rtc.common.QNRTCError;
import com.qiniu.droid.rtc.signal.SignalClient;
import com.qiniu.droid.rtc.signal.SignalEvent;
import com.qiniu.droid.rtc.signal.SignalListener;
import com.qiniu.droid.rtc.stats.StatisticsManager;
import com.qiniu.droid.rtc.track.BaseTrack;
import com.qiniu.droid.rtc.track.LocalTrack;
import com.qiniu.droid.rtc.track.RemoteTrack;
import com.qiniu.droid.rtc.util.IdGenerator;
import com.qiniu.droid.rtc.util.JsonUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Subclasses supply the track set, the restart and republish steps and the per-tick work. The base
 * class owns the handler thread, the connection state and the SDP helpers, and it receives both
 * signal and peer connection callbacks.
 */
public abstract class BasePeerConnection implements SignalListener, PeerConnection.Observer {
    /**
     * Video codecs in preference order: applyBweToSdp rewrites only the first one whose name
     * appears in the remote SDP text.
     */
    private static final String[] codecNames = new String[]{"H264", "VP8", "VP9"};
    PeerConnection peerConnection;
    StatsListener listener;
    /**
     * Milliseconds counted toward the next forwarded statistics report; reportStatistics adds 1000
     * on each call and resets it to zero when a report goes out.
     */
    private int statsElapsed;
    /**
     * Read by createPeerConnection; FORCE_UDP turns off TCP candidates.
     */
    QNRTCSetting.TransportPolicy transportPolicy = QNRTCSetting.TransportPolicy.FORCE_UDP;
    private QNRTCSetting.BWEPolicy bwePolicy = QNRTCSetting.BWEPolicy.TCC;
    /**
     * Each value stays at -1 until setBitrates runs, and applyBweToSdp leaves the SDP unchanged
     * unless all three are above zero.
     */
    private long maxVideoBitrate = -1L;
    private long defaultAudioBitrate = -1L;
    private long defaultVideoBitrate = -1L;
    private final String localId;
    private String tag;
    final SignalClient signalClient;
    final PeerObserver observer;
    /**
     * Used only as text: applyBweToSdp searches it for codec names and never parses it.
     */
    private String remoteSdp;
    final PeerConnectionFactory factory;
    /**
     * Null or empty means the session is not established; a FAILED connection clears it, and
     * republish is allowed only while it is unset.
     */
    private String sessionKey;
    /**
     * These fields are volatile because WebRTC observer callbacks, the handler thread and callers
     * all read them.
     */
    private volatile boolean closed;
    private volatile boolean statsEnabled;
    private volatile int statsInterval;
    private StatsPoller statsPoller;
    final Handler handler;
    private volatile BasePeerConnection.ConnectionState connectionState;
    private volatile boolean iceRestarting;
    EventLogger eventLogger;

    /**
     * Each instance gets its own handler thread, named from the tag and a generated id. The stats
     * poller starts at once, before any peer connection exists, so onStatsTick implementations
     * must cope with peerConnection still being null.
     */
    public BasePeerConnection(String tag, SignalClient signalClient, PeerObserver observer, String remoteSdp, PeerConnectionFactory factory, boolean enableLog) {
        this.localId = String.valueOf(IdGenerator.generate());
        this.tag = tag;
        this.signalClient = signalClient;
        this.observer = observer;
        this.remoteSdp = remoteSdp;
        this.factory = factory;
        this.sessionKey = null;
        this.closed = false;
        this.statsEnabled = false;
        this.statsInterval = 3000;
        this.statsPoller = new StatsPoller();
        // The thread keeps running until destroy quits its looper; without close the thread stays
        // alive.
        HandlerThread handlerThread = new HandlerThread(this.tag + "-" + this.localId);
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
        this.connectionState = BasePeerConnection.ConnectionState.NEW;
        this.iceRestarting = false;
        this.eventLogger = new EventLogger(enableLog);
        this.eventLogger.logEvent("create", this.getLocalId(), System.currentTimeMillis(), "");
        // getTrackInfos runs here, inside the base constructor, so a subclass implementation runs
        // before the subclass's own field initializers and constructor body.
        signalClient.registerListener(this.getTrackInfos(), this);
        // The first tick runs as soon as the thread's looper picks it up; after that StatsPoller
        // re-posts itself every second.
        this.handler.post(this.statsPoller);
        Logging.d(this.tag, "construct() localId : " + this.getLocalId());
    }

    private void setIceRestarting(boolean restarting) {
        this.iceRestarting = restarting;
    }

    /**
     * Replaces the candidate's "ip" value in place with a numeric address from
     * InetAddress.getByName, which may perform a blocking DNS lookup. If the name does not
     * resolve, the exception is printed and the original value stays.
     */
    private void resolveHostAddress(JSONObject iceCandidate) {
        if (iceCandidate != null && iceCandidate.has("ip")) {
            String host = iceCandidate.optString("ip");

            try {
                String hostAddress = InetAddress.getByName(host).getHostAddress();
                Logging.d(this.tag, "lookup host: " + host + ", hostAddress: " + hostAddress);
                JsonUtils.put(iceCandidate, "ip", hostAddress);
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Asks to receive both audio and video, even when the offer carries no local tracks of that
     * kind.
     */
    public static MediaConstraints createOfferConstraints() {
        MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        constraints.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
        return constraints;
    }

    /**
     * Does nothing for a null or empty list; otherwise getStats delivers its report to
     * fillStatsReports through a callback.
     */
    public void collectStats(List<BaseTrack> tracks) {
        if (tracks != null && !tracks.isEmpty()) {
            this.peerConnection.getStats(report -> fillStatsReports(this, tracks, report));
        }

    }

    /**
     * Called when signalling comes back. It re-runs the recovery that the connection state calls
     * for, because handleRestartIce and handleAutoReconnect skip their work while signalling is
     * down.
     */
    public void onSignalRecovered() {
        Logging.d(this.tag, "tryAutoReconnectAfterSignalRecover()");
        if (this.connectionState == BasePeerConnection.ConnectionState.DISCONNECTED) {
            Logging.d(this.tag, "tryAutoReconnectAfterSignalRecover, schedule restart ice");
            this.handler.post(this::handleRestartIce);
        } else if (this.connectionState == BasePeerConnection.ConnectionState.FAILED) {
            Logging.d(this.tag, "tryAutoReconnectAfterSignalRecover, schedule reconnect");
            this.setSessionKey((String) null);
            this.handler.post(this::handleAutoReconnect);
        } else {
            Logging.d(this.tag, "skip transport recover in state: " + this.connectionState.name());
        }

        // Posted after any recovery task, and the handler runs posted tasks in order, so
        // onSignalReady runs once the restart or republish attempt has finished.
        this.handler.post(this::onSignalReady);
    }

    /**
     * Runs on the handler thread. It skips the restart when the connection is closed, when no
     * session is established, or when signalling is disconnected; onSignalRecovered calls it again
     * in the last case.
     */
    public void handleRestartIce() {
        Logging.d(this.tag, "handleRestartIce()");
        if (!this.isClosed()) {
            if (!this.hasSessionKey()) {
                Logging.w(this.tag, "skip auto restart ice. pc has disconnected.");
            } else if (!this.signalClient.isConnected()) {
                Logging.w(this.tag, "skip auto restart ice. waiting for signal reconnected.");
            } else {
                // The flag is true only while getRestartError runs, so ICE state changes arriving
                // during that call update the state without scheduling another recovery. The
                // returned error is not read.
                this.setIceRestarting(true);
                this.getRestartError();
                this.setIceRestarting(false);
            }
        }
    }

    /**
     * Runs on the handler thread after a FAILED state has cleared the session key. A session key
     * that is set again means the session came back some other way, so republish is skipped.
     */
    public void handleAutoReconnect() {
        Logging.d(this.tag, "handleAutoReconnect()");
        if (!this.isClosed()) {
            if (this.hasSessionKey()) {
                Logging.d(this.tag, "sub-pc, hash already connected. skip republish");
            } else if (!this.signalClient.isConnected()) {
                Logging.w(this.tag, "skip auto reconnect. waiting for signal reconnected.");
            } else {
                this.republish();
            }
        }
    }

    /**
     * The closed flag makes a second call do nothing. Setting it before destroy also makes a
     * pending stats tick, a queued error dispatch or a recovery task return without doing
     * anything.
     */
    public void close() {
        Logging.d(this.tag, "close()");
        if (!this.closed) {
            this.closed = true;
            if (this.statsEnabled) {
                this.disableStats();
            }

            this.destroy();
        }
    }

    /**
     * 3000 ms, the same as the constructor's starting interval.
     */
    public void enableStatsDefault() {
        this.enableStats(3000);
    }

    /**
     * Called from the base constructor to register for signal events, before the subclass
     * constructor body runs.
     */
    public abstract Set<SignalEvent> getTrackInfos();

    public abstract QNRTCError getPublishError();

    /**
     * Called only from handleRestartIce, with iceRestarting set for the length of the call.
     */
    public abstract QNRTCError getRestartError();

    /**
     * Called by destroy after the handler looper has quit and before the peer connection is
     * disposed.
     */
    public abstract void onDestroy();

    /**
     * Posted by onSignalRecovered after any recovery task it schedules.
     */
    public abstract void onSignalReady();

    /**
     * Called by handleAutoReconnect only when no session key is set and signalling is connected.
     */
    public abstract void republish();

    /**
     * Called on the handler thread once a second for as long as the connection is not closed.
     */
    public abstract void onStatsTick();

    @Override
    public void onAddStream(MediaStream mediaStream) {
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        Logging.d(this.tag, "IceCandidate: " + iceCandidate.toString());
        if (this.eventLogger != null) {
            this.eventLogger.logEvent("icecandidate", this.getLocalId(), System.currentTimeMillis(), iceCandidate.toString());
        }

    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
        Logging.d(this.tag, "onIceConnectionChange: " + newState.name());
        if (this.eventLogger != null) {
            this.eventLogger.logEvent("iceconnectionstatechange", this.getLocalId(), System.currentTimeMillis(), newState.name());
        }

        // ICE states feed the coarser ConnectionState. CHECKING becomes CONNECTING, CONNECTED and
        // COMPLETED both become CONNECTED, and NEW is ignored.
        switch (newState) {
            case CHECKING:
                this.updateConnectionState(BasePeerConnection.ConnectionState.CONNECTING);
                break;
            case CONNECTED:
            case COMPLETED:
                this.updateConnectionState(BasePeerConnection.ConnectionState.CONNECTED);
                break;
            case FAILED:
                this.updateConnectionState(BasePeerConnection.ConnectionState.FAILED);
                break;
            case DISCONNECTED:
                this.updateConnectionState(BasePeerConnection.ConnectionState.DISCONNECTED);
                break;
            case CLOSED:
                this.updateConnectionState(BasePeerConnection.ConnectionState.CLOSED);
        }

    }

    @Override
    public void onIceConnectionReceivingChange(boolean iceReceiving) {
        Logging.d(this.tag, "IceConnectionReceiving changed to " + iceReceiving);
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
        Logging.d(this.tag, "IceGatheringState: " + newState);
        if (this.eventLogger != null) {
            this.eventLogger.logEvent("icegatheringstatechange", this.getLocalId(), System.currentTimeMillis(), newState.name());
        }

    }

    @Override
    public void onRemoveStream(MediaStream mediaStream) {
    }

    @Override
    public void onRenegotiationNeeded() {
        if (this.eventLogger != null) {
            this.eventLogger.logEvent("negotiationneeded", this.getLocalId(), System.currentTimeMillis(), "");
        }

    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState newState) {
        Logging.d(this.tag, "SignalingState: " + newState);
        if (this.eventLogger != null) {
            this.eventLogger.logEvent("signalingstatechange", this.getLocalId(), System.currentTimeMillis(), newState.name());
        }

    }

    /**
     * Clears only the flag: StatsPoller keeps ticking, but reportStatistics stops passing reports
     * to the observer.
     */
    public void disableStats() {
        Logging.d(this.tag, "disableStats()");
        this.statsEnabled = false;
    }

    public String getLocalId() {
        return this.localId;
    }

    public boolean isClosed() {
        return this.closed;
    }

    /**
     * TextUtils.isEmpty treats an empty string the same as null, so setSessionKey("") also counts
     * as no session.
     */
    public boolean hasSessionKey() {
        return !TextUtils.isEmpty(this.sessionKey);
    }

    public String getSessionKey() {
        return this.sessionKey;
    }

    /**
     * Can be called again to rebuild the connection: the previous one is disposed first. Returns
     * false when the factory gives back null.
     */
    public boolean createPeerConnection() {
        Logging.d(this.tag, "createPeerConnection()");
        if (this.peerConnection != null) {
            Logging.d(this.tag, "dispose the pre one");
            this.peerConnection.dispose();
        }

        // Set directly rather than through updateConnectionState, so the reset never schedules a
        // recovery.
        this.connectionState = BasePeerConnection.ConnectionState.NEW;
        ArrayList<PeerConnection.IceServer> servers = new ArrayList<>();
        // The ICE server list is empty.
        PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(servers);
        if (QNRTCSetting.TransportPolicy.FORCE_UDP.equals(this.transportPolicy)) {
            configuration.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        }

        configuration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        configuration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        configuration.keyType = PeerConnection.KeyType.ECDSA;
        configuration.iceTransportsType = PeerConnection.IceTransportsType.ALL;
        // This object is the observer, so ICE and signalling events from the new connection reach
        // the callbacks above.
        this.peerConnection = this.factory.createPeerConnection(configuration, this);
        return this.peerConnection != null;
    }

    /**
     * A null argument keeps the current policy; it takes effect at the next createPeerConnection.
     */
    public void setTransportPolicy(QNRTCSetting.TransportPolicy transportPolicy) {
        if (transportPolicy != null) {
            this.transportPolicy = transportPolicy;
        }
    }

    public void setBwePolicy(QNRTCSetting.BWEPolicy bwePolicy) {
        if (bwePolicy != null) {
            this.bwePolicy = bwePolicy;
        }
    }

    /**
     * applyBweToSdp multiplies the two defaults by 1000 before comparing them with a track's
     * getMaxBitrate, and it compares the video sum with bps after dividing by 1000. For example, a
     * track with getMaxBitrate 800000 counts as 800 against a bps limit of 1000.
     */
    public void setBitrates(long bps, long audioBps, long videoBps) {
        this.maxVideoBitrate = bps;
        this.defaultAudioBitrate = audioBps;
        this.defaultVideoBitrate = videoBps;
    }

    /**
     * Resolves nothing unless the message has an "iceCandidates" key. The single "iceCandidate"
     * object is optional: optJSONObject returns null when it is absent, and resolveHostAddress
     * ignores null.
     */
    public void resolveIceCandidates(JSONObject message) {
        if (message != null && message.has("iceCandidates")) {
            this.resolveHostAddress(message.optJSONObject("iceCandidate"));
            JSONArray candidates = message.optJSONArray("iceCandidates");
            if (candidates != null && candidates.length() != 0) {
                for (int index = 0; index < candidates.length(); ++index) {
                    this.resolveHostAddress(candidates.optJSONObject(index));
                }
            }

        }
    }

    /**
     * Turns an asynchronous signal request into a blocking call. The callback stores the response
     * or the error and releases the latch.
     */
    public BasePeerConnection.Result<JSONObject> sendSignalAndWait(SignalEvent signal, JSONObject message) throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        Result result = new Result();
        this.signalClient.request(signal, message, (type, error, response) -> onSignalResponse(result, latch, type, error, response));
        // The boolean result of await is ignored; a reply that never came is detected by both
        // result fields still being null.
        latch.await(6000L, TimeUnit.MILLISECONDS);
        // Sets the timeout error 20102 only when the callback has not run in time. A reply that
        // did arrive carries its own error object, even with code 0.
        if (result.value == null && result.error == null) {
            result.error = new QNRTCError(20102, "signal: " + signal.getName() + " timeout");
        }

        return result;
    }

    /**
     * Blocks the calling thread until WebRTC reports success or failure; there is no timeout. A
     * failure becomes error 20300 with WebRTC's message.
     */
    public BasePeerConnection.Result<SessionDescription> createAnswerSync(MediaConstraints mediaConstraints) throws InterruptedException {
        if (this.eventLogger != null) {
            this.eventLogger.logCall("createAnswer", this.getLocalId(), System.currentTimeMillis(), mediaConstraints.toJsonString());
        }

        CountDownLatch latch = new CountDownLatch(1);
        final BasePeerConnection.Result result = new BasePeerConnection.Result();
        this.peerConnection.createAnswer(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription localSdp) {
                if (BasePeerConnection.this.eventLogger != null) {
                    BasePeerConnection.this.eventLogger.logCall("createAnswerOnSuccess", BasePeerConnection.this.getLocalId(), System.currentTimeMillis(), EventLogger.formatSdp(localSdp));
                }

                result.value = localSdp;
                latch.countDown();
            }

            @Override
            public void onSetSuccess() {
            }

            @Override
            public void onCreateFailure(String error) {
                result.error = new QNRTCError(20300, error);
                latch.countDown();
            }

            @Override
            public void onSetFailure(String error) {
            }
        }, mediaConstraints);
        latch.await();
        return result;
    }

    /**
     * The period must be from 1000 to 10000 ms, inclusive. Out-of-range values keep the previous
     * interval but still turn stats on; for example, enableStats(500) after construction reports
     * every 3000 ms.
     */
    public void enableStats(int period) {
        Logging.d(this.tag, "enableStats(), interval: " + period);
        if (period >= 1000 && period <= 10000) {
            this.statsInterval = period;
        } else {
            Logging.w(this.tag, "Statistics period must be more than 1 second and less than 10 seconds.!");
        }

        this.statsEnabled = true;
    }

    /**
     * Removes the poller first, then stops signal callbacks, then quits the looper. The quit drops
     * messages still queued, so a pending recovery or error dispatch never runs.
     */
    public void destroy() {
        Logging.d(this.tag, "destroy()");
        this.handler.removeCallbacks(this.statsPoller);
        this.signalClient.unregisterListener(this);
        this.handler.getLooper().quit();
        this.onDestroy();
        if (this.peerConnection != null) {
            this.peerConnection.dispose();
        }

    }

    /**
     * Blocks until the set succeeds or fails, with no timeout. Success stores true, and failure
     * stores error 20300.
     */
    public Result<Boolean> setRemoteDescription(SessionDescription remoteDescription) throws InterruptedException {
        if (this.eventLogger != null) {
            this.eventLogger.logCall("setRemoteDescription", this.getLocalId(), System.currentTimeMillis(), EventLogger.formatSdp(remoteDescription));
        }

        CountDownLatch countDownLatch = new CountDownLatch(1);
        final BasePeerConnection.Result result = new BasePeerConnection.Result();
        this.peerConnection.setRemoteDescription(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
            }

            @Override
            public void onSetSuccess() {
                if (BasePeerConnection.this.eventLogger != null) {
                    BasePeerConnection.this.eventLogger.logEvent("setRemoteDescriptionOnSuccess", BasePeerConnection.this.getLocalId(), System.currentTimeMillis(), "");
                }

                result.value = true;
                countDownLatch.countDown();
            }

            @Override
            public void onCreateFailure(String error) {
            }

            @Override
            public void onSetFailure(String error) {
                result.error = new QNRTCError(20300, error);
                countDownLatch.countDown();
            }
        }, remoteDescription);
        countDownLatch.await();
        return result;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    /**
     * Posted to the handler so the observer always hears errors on that thread. The closed check
     * here and the one in dispatchError cover a close that happens before or after the post.
     */
    public void notifyError(QNRTCError error) {
        if (!this.isClosed()) {
            this.handler.post(() -> dispatchError(this, error));
        }

    }

    public static void dispatchError(BasePeerConnection connection, QNRTCError error) {
        if (!connection.isClosed()) {
            if (connection.observer != null) {
                connection.observer.onError(error);
            }

        }
    }

    /**
     * Repeating the current state does nothing, so repeated ICE events schedule at most one
     * recovery.
     */
    private void updateConnectionState(BasePeerConnection.ConnectionState newState) {
        if (newState == this.connectionState) {
            return;
        }

        this.connectionState = newState;
        // an ICE restart in progress drives its own recovery
        if (this.iceRestarting) {
            return;
        }

        // DISCONNECTED can recover through an ICE restart on the existing session. FAILED drops
        // the session key so that handleAutoReconnect will republish.
        if (this.connectionState == BasePeerConnection.ConnectionState.DISCONNECTED) {
            Logging.d(this.tag, "updateConnectionState, schedule restart ice");
            this.handler.post(this::handleRestartIce);
        } else if (this.connectionState == BasePeerConnection.ConnectionState.FAILED) {
            Logging.d(this.tag, "updateConnectionState, schedule reconnect");
            this.setSessionKey((String) null);
            this.handler.post(this::handleAutoReconnect);
        }

    }

    /**
     * value is filled only when the error code is 0, but error is always stored. Callers must use
     * Result.isFailed rather than checking error for null.
     */
    public static void onSignalResponse(Result result, CountDownLatch latch, SignalEvent signal, QNRTCError error, JSONObject response) {
        if (error.getCode() == 0) {
            result.value = response;
        }

        result.error = error;
        latch.countDown();
    }

    /**
     * Same blocking pattern as createAnswerSync, with failures reported as error 20300.
     */
    public Result<SessionDescription> createOffer(MediaConstraints mediaConstraints) throws InterruptedException {
        if (this.eventLogger != null) {
            this.eventLogger.logCall("createOffer", this.getLocalId(), System.currentTimeMillis(), mediaConstraints.toJsonString());
        }

        CountDownLatch countDownLatch = new CountDownLatch(1);
        final BasePeerConnection.Result result = new BasePeerConnection.Result();
        this.peerConnection.createOffer(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription localSdp) {
                if (BasePeerConnection.this.eventLogger != null) {
                    BasePeerConnection.this.eventLogger.logCall("createOfferOnSuccess", BasePeerConnection.this.getLocalId(), System.currentTimeMillis(), EventLogger.formatSdp(localSdp));
                }

                result.value = localSdp;
                countDownLatch.countDown();
            }

            @Override
            public void onSetSuccess() {
            }

            @Override
            public void onCreateFailure(String error) {
                result.error = new QNRTCError(20300, error);
                countDownLatch.countDown();
            }

            @Override
            public void onSetFailure(String error) {
            }
        }, mediaConstraints);
        countDownLatch.await();
        return result;
    }

    /**
     * Mirrors setRemoteDescription: it blocks without a timeout and reports failure as error
     * 20300.
     */
    public Result<Boolean> setLocalDescription(SessionDescription localDescription) throws InterruptedException {
        if (this.eventLogger != null) {
            this.eventLogger.logCall("setLocalDescription", this.getLocalId(), System.currentTimeMillis(), EventLogger.formatSdp(localDescription));
        }

        CountDownLatch countDownLatch = new CountDownLatch(1);
        final BasePeerConnection.Result result = new BasePeerConnection.Result();
        this.peerConnection.setLocalDescription(new SdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription localSdp) {
            }

            @Override
            public void onSetSuccess() {
                if (BasePeerConnection.this.eventLogger != null) {
                    BasePeerConnection.this.eventLogger.logEvent("setLocalDescriptionOnSuccess", BasePeerConnection.this.getLocalId(), System.currentTimeMillis(), "");
                }

                result.value = true;
                countDownLatch.countDown();
            }

            @Override
            public void onCreateFailure(String error) {
            }

            @Override
            public void onSetFailure(String error) {
                result.error = new QNRTCError(20300, error);
                countDownLatch.countDown();
            }
        }, localDescription);
        countDownLatch.await();
        return result;
    }

    /**
     * Links each track to its stats in two steps. The media track id finds a "track" stats entry
     * through its trackIdentifier member, and that entry's id finds the outbound or inbound RTP
     * entry whose trackId member refers to it.
     */
    public static void fillStatsReports(BasePeerConnection conn, List<BaseTrack> tracks, RTCStatsReport stats) {
        if (conn.eventLogger != null) {
            conn.eventLogger.logCall("getStats", conn.getLocalId(), (long) (stats.getTimestampUs() / 1000.0D), stats.toJsonString());
        }

        // When two entries share a key, the later put replaces the earlier one.
        Map<String, RTCStats> trackStats = new HashMap<>();
        Map<String, RTCStats> outboundStats = new HashMap<>();
        Map<String, RTCStats> inboundStats = new HashMap<>();

        String trackId;
        // Type checks are independent ifs, so an entry is indexed under every type it matches.
        for (RTCStats rtcStats : stats.getStatsMap().values()) {
            Map<String, Object> members = rtcStats.getMembers();
            if ("track".equals(rtcStats.getType())) {
                trackId = BaseTrack.getStringMember(members, "trackIdentifier");
                if (trackId != null) {
                    trackStats.put(trackId, rtcStats);
                }
            }

            if ("outbound-rtp".equals(rtcStats.getType())) {
                trackId = BaseTrack.getStringMember(members, "trackId");
                if (trackId != null) {
                    outboundStats.put(trackId, rtcStats);
                }
            }

            if ("inbound-rtp".equals(rtcStats.getType())) {
                trackId = BaseTrack.getStringMember(members, "trackId");
                if (trackId != null) {
                    inboundStats.put(trackId, rtcStats);
                }
            }
        }

        // A track without a matching "track" entry or RTP entry is skipped. Tracks that are
        // neither local nor remote are ignored.
        for (BaseTrack track : tracks) {
            QNStatisticsReport report;
            if (track instanceof LocalTrack) {
                LocalTrack localTrack = (LocalTrack) track;
                RTCStats mediaStats = trackStats.get(localTrack.getMediaTrackId());
                if (mediaStats == null) {
                    continue;
                }

                // Local tracks are matched by getMediaTrackId and outbound RTP. Remote tracks use
                // getTrackId and inbound RTP.
                RTCStats rtpStats = outboundStats.get(mediaStats.getId());
                if (rtpStats == null) {
                    continue;
                }

                report = localTrack.createStatisticsReport(mediaStats, rtpStats);
                // Every matched report is added to StatisticsManager, whether or not stats are
                // enabled; reportStatistics then decides whether the observer sees it.
                StatisticsManager.getInstance().addReport(report);
                conn.reportStatistics(report);
            } else if (track instanceof RemoteTrack) {
                RemoteTrack remoteTrack = (RemoteTrack) track;
                RTCStats mediaStats = trackStats.get(remoteTrack.getTrackId());
                if (mediaStats == null) {
                    continue;
                }

                RTCStats rtpStats = inboundStats.get(mediaStats.getId());
                if (rtpStats == null) {
                    continue;
                }

                report = remoteTrack.createStatisticsReport(mediaStats, rtpStats);
                StatisticsManager.getInstance().addReport(report);
                conn.reportStatistics(report);
            }
        }
    }

    // called once per poll second; forwards a report only after the configured interval has elapsed
    private void reportStatistics(QNStatisticsReport report) {
        // The counter grows on every call, even when stats are off or report is null. With a 3000
        // ms interval, the third call forwards its report and resets the counter to 0.
        this.statsElapsed += 1000;
        if (report != null && this.statsEnabled) {
            if (this.statsElapsed >= this.statsInterval) {
                this.observer.onStatisticsUpdated(report);
                this.statsElapsed = 0;
            }

        }
    }

    // with TCC bandwidth estimation, writes the tracks' bitrate limits into the SDP fmtp lines
    public SessionDescription applyBweToSdp(SessionDescription sdp, Collection<LocalTrack> tracks) {
        // Any other BWE policy returns the SDP untouched, as do a missing remote SDP, an unset
        // bitrate or a null track collection.
        if (!QNRTCSetting.BWEPolicy.TCC.equals(this.bwePolicy)) {
            return sdp;
        } else if (this.remoteSdp != null && this.maxVideoBitrate > 0L && this.defaultAudioBitrate > 0L && this.defaultVideoBitrate > 0L) {
            if (tracks == null) {
                return sdp;
            } else {
                long videoBitrate = 0L;
                long audioBitrate = 0L;
                boolean hasAudio = false;
                boolean hasVideo = false;

                // Audio is summed in getMaxBitrate units and video in units of 1000. A track with
                // no positive maximum uses the default times 1000. For example, video tracks at
                // 800000 and 0 with a default of 600 sum to 800 + 600 = 1400.
                for (LocalTrack track : tracks) {
                    if (track.isAudio()) {
                        hasAudio = true;
                        long trackBitrate = track.getMaxBitrate();
                        if (trackBitrate <= 0L) {
                            trackBitrate = this.defaultAudioBitrate * 1000L;
                        }

                        audioBitrate += trackBitrate;
                    } else if (track.isVideo()) {
                        hasVideo = true;
                        long trackBitrate = track.getMaxBitrate();
                        if (trackBitrate <= 0L) {
                            trackBitrate = this.defaultVideoBitrate * 1000L;
                        }

                        // Integer division truncates, so a track maximum below 1000 adds nothing
                        // to the sum.
                        videoBitrate += trackBitrate / 1000L;
                    }
                }

                if (!hasVideo && !hasAudio) {
                    return sdp;
                } else {
                    String description = sdp.description;
                    if (hasVideo) {
                        // The sum is capped at maxVideoBitrate, so 1400 with a cap of 1000 gives
                        // 1000. A sum of 0 uses the cap itself.
                        if (videoBitrate > 0L) {
                            videoBitrate = Math.min(videoBitrate, this.maxVideoBitrate);
                        } else {
                            videoBitrate = this.maxVideoBitrate;
                        }

                        // Only the first listed codec found in the remote SDP text is rewritten;
                        // the others are left as they are.
                        for (String codecName : codecNames) {
                            if (this.remoteSdp.contains(codecName)) {
                                description = this.setCodecBitrate(codecName, true, description, videoBitrate);
                                break;
                            }
                        }
                    }

                    // Matches opus only when the remote SDP text contains it in double quotes. The
                    // sum is divided by 1000 here and multiplied back in setCodecBitrate, so 64000
                    // becomes maxaveragebitrate=64000.
                    if (hasAudio && audioBitrate > 0L && this.remoteSdp.contains("\"opus\"")) {
                        description = this.setCodecBitrate("opus", false, description, audioBitrate / 1000L);
                    }

                    return new SessionDescription(sdp.type, description);
                }
            }
        } else {
            return sdp;
        }
    }

    /**
     * Takes the payload type from the first rtpmap line for the codec, then extends that payload's
     * first fmtp line or inserts a new one after the rtpmap. Without a matching rtpmap it returns
     * the input unchanged.
     */
    private String setCodecBitrate(String codecName, boolean codecIsVideo, String sdpDescription, long bitrate) {
        String[] lines = sdpDescription.split("\r\n");
        int rtpmapIndex = -1;
        String payloadType = null;
        // The codec name goes into the pattern unescaped, and the match is case-sensitive.
        Pattern rtpmapPattern = Pattern.compile("^a=rtpmap:(\\d+) " + codecName + "(/\\d+)+[\r]?$");

        for (int index = 0; index < lines.length; ++index) {
            Matcher matcher = rtpmapPattern.matcher(lines[index]);
            if (matcher.matches()) {
                rtpmapIndex = index;
                payloadType = matcher.group(1);
                break;
            }
        }

        if (payloadType == null) {
            Logging.w(this.tag, "No rtpmap for " + codecName + " codec");
            return sdpDescription;
        } else {
            Logging.d(this.tag, "Found " + codecName + " rtpmap " + payloadType + " at " + lines[rtpmapIndex]);
            boolean fmtpFound = false;
            // An fmtp line matches only when its first parameter has a word-character name and a
            // numeric value.
            Pattern fmtpPattern = Pattern.compile("^a=fmtp:" + payloadType + " \\w+=\\d+.*[\r]?$");
            // The start bitrate is 80% of the limit, truncated; 1000 gives 800.
            long startBitrate = (long) ((double) bitrate * 0.8D);
            // The 200 floor is added only when the limit is above it; otherwise the minimum would
            // exceed the maximum.
            boolean setMinBitrate = bitrate > 200L;

            for (int index = 0; index < lines.length; ++index) {
                if (fmtpPattern.matcher(lines[index]).matches()) {
                    Logging.d(this.tag, "Found " + codecName + " " + lines[index]);
                    if (codecIsVideo) {
                        if (setMinBitrate) {
                            lines[index] = lines[index] + ";x-google-min-bitrate=200";
                        }

                        lines[index] = lines[index] + ";x-google-start-bitrate=" + startBitrate;
                        lines[index] = lines[index] + ";x-google-max-bitrate=" + bitrate;
                    } else {
                        // For audio, the value is multiplied by 1000 for maxaveragebitrate.
                        lines[index] = lines[index] + ";maxaveragebitrate=" + bitrate * 1000L;
                    }

                    Logging.d(this.tag, "Update remote SDP line: " + lines[index]);
                    fmtpFound = true;
                    break;
                }
            }

            StringBuilder builder = new StringBuilder();

            // split drops trailing empty strings, and each line gets CRLF back here, so the result
            // always ends with one CRLF. For example, payload 96 with a limit of 1000 and no fmtp
            // line gains "a=fmtp:96
            // x-google-min-bitrate=200;x-google-start-bitrate=800;x-google-max-bitrate=1000".
            for (int index = 0; index < lines.length; ++index) {
                builder.append(lines[index]).append("\r\n");
                // no fmtp line for the codec: add one right after its rtpmap line
                if (!fmtpFound && index == rtpmapIndex) {
                    String newLine;
                    if (codecIsVideo) {
                        if (setMinBitrate) {
                            newLine = "a=fmtp:" + payloadType + " x-google-min-bitrate=200" + ";x-google-start-bitrate=" + startBitrate + ";x-google-max-bitrate=" + bitrate;
                        } else {
                            newLine = "a=fmtp:" + payloadType + " x-google-start-bitrate=" + startBitrate + ";x-google-max-bitrate=" + bitrate;
                        }
                    } else {
                        newLine = "a=fmtp:" + payloadType + " maxaveragebitrate=" + bitrate * 1000L;
                    }

                    Logging.d(this.tag, "Add remote SDP line: " + newLine);
                    builder.append(newLine).append("\r\n");
                }
            }

            return builder.toString();
        }
    }

    public interface StatsListener {
        void onLocalTracksChanged(List<LocalTrack> tracks);

        void onRemoteTracksChanged(List<RemoteTrack> tracks);
    }

    /**
     * Result of a blocking call: value holds the result, and error holds any error. A signal reply
     * sets error even on success, with code 0.
     */
    public static class Result<T> {
        T value;
        QNRTCError error;

        public Result() {
        }

        /**
         * A code-0 error counts as success. So does a Result with neither field set, which
         * createAnswerSync and the other SDP calls cannot return because they wait for a callback.
         */
        public boolean isFailed() {
            return this.error != null && this.error.getCode() != 0;
        }
    }

    /**
     * Runs on the handler thread. It reschedules itself one second after each tick and stops once
     * the connection is closed or destroy removes it.
     */
    public class StatsPoller implements Runnable {
        private StatsPoller() {
        }

        @Override
        public void run() {
            if (!BasePeerConnection.this.isClosed()) {
                BasePeerConnection.this.onStatsTick();
                BasePeerConnection.this.handler.postDelayed(this, 1000L);
            }

        }
    }

    /**
     * NEW is set only by the constructor and createPeerConnection; all other values come from
     * onIceConnectionChange.
     */
    public enum ConnectionState {
        NEW,
        CONNECTING,
        CONNECTED,
        FAILED,
        DISCONNECTED,
        CLOSED
    }
}
