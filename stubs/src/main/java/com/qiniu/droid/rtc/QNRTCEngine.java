/*
 * Stand-in for the RTC SDK (com.qiniu.droid.rtc), which no registry serves; written from its
 * callers (course/ui/main/livevideo and the SDK file left in the tree, peer/BasePeerConnection).
 * The RTC room server and the camera are not here: see QNRTCEngine.
 */
package com.qiniu.droid.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * The engine that joins a live room, captures and publishes tracks. With no room server here a
 * join is reported as CONNECTING, then as an error with ERROR_ROOM_SERVER_UNREACHABLE, and the
 * room stays IDLE; so nothing is ever published or subscribed. Callbacks come on the main thread.
 */
public class QNRTCEngine {
    /** This stand-in's own error code: the room server could not be reached. */
    public static final int ERROR_ROOM_SERVER_UNREACHABLE = 20111;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private QNRTCEngineEventListener listener;
    private QNRoomState roomState = QNRoomState.IDLE;
    private QNBeautySetting beautySetting;
    private boolean capturing;

    private QNRTCEngine(Context context) {
        this.context = context;
    }

    public static QNRTCEngine createEngine(Context context) {
        return new QNRTCEngine(context.getApplicationContext());
    }

    /** The setting picks the camera and encoding, which this host has none of. */
    public static QNRTCEngine createEngine(Context context, QNRTCSetting setting) {
        return createEngine(context);
    }

    public void setEventListener(QNRTCEngineEventListener listener) {
        this.listener = listener;
    }

    public void setBeauty(QNBeautySetting beautySetting) {
        this.beautySetting = beautySetting;
    }

    public QNRoomState getRoomState() {
        return roomState;
    }

    public void joinRoom(String roomToken) {
        setRoomState(QNRoomState.CONNECTING);
        mainHandler.post(() -> {
            if (roomState != QNRoomState.CONNECTING) {
                return;
            }
            if (listener != null) {
                listener.onError(ERROR_ROOM_SERVER_UNREACHABLE, roomToken == null ? "no room token" : "room server unreachable");
            }
            setRoomState(QNRoomState.IDLE);
        });
    }

    public void leaveRoom() {
        setRoomState(QNRoomState.IDLE);
    }

    /** Tracks are published only in a CONNECTED room, which this host never reaches. */
    public void publishTracks(List<QNTrackInfo> tracks) {
    }

    public void unPublishTracks(List<QNTrackInfo> tracks) {
    }

    public void startCapture() {
        capturing = true;
    }

    public void stopCapture() {
        capturing = false;
    }

    public void setRenderWindow(QNTrackInfo track, QNSurfaceView view) {
        track.renderWindow = view;
    }

    public QNTrackInfo.Builder createTrackInfoBuilder() {
        return new QNTrackInfo.Builder();
    }

    public void destroy() {
        stopCapture();
        leaveRoom();
        listener = null;
    }

    private void setRoomState(QNRoomState state) {
        if (roomState == state) {
            return;
        }
        roomState = state;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onRoomStateChanged(state);
            }
        });
    }
}
