/*
 * Stand-in for the screen-cast SDK (com.hpplay), which no registry serves; written from its
 * callers (course LeLinkManger, LeLinkSearchActivity and adapters). There is no cast receiver on
 * this host: a browse finds only the devices that a test adds with LelinkSourceSDK.addDevice.
 */
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Browsing, connecting to and casting on receivers. A receiver (added by a test) follows the
 * commands it gets: play, pause, resume, seek and stop are reported back to the play listener.
 * Casting with no receiver connected fails with onError(ERROR_NOT_CONNECTED, 0). Callbacks come
 * on the main thread.
 */
public class LelinkSourceSDK {
    /** This stand-in's own code: no receiver is connected. */
    public static final int ERROR_NOT_CONNECTED = -1;
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<LelinkServiceInfo> devices = new ArrayList<>();
    private ILelinkPlayerListener playListener;
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private LelinkServiceInfo connected;
    private boolean playing;

    private LelinkSourceSDK() {
    }

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    /** Puts a receiver on the network of this host (for tests: no real one is found here). */
    public synchronized void addDevice(LelinkServiceInfo device) {
        devices.add(device);
    }

    public LelinkSourceSDK setSdkInitInfo(Context context, String appId, String appSecret) {
        return this;
    }

    public void bindSdk() {
    }

    /** Binding checks the app's id and secret with the SDK's server, which is not reachable. */
    public void bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        mainHandler.post(() -> listener.onBindCallback(false));
    }

    public LelinkSourceSDK setPlayListener(ILelinkPlayerListener listener) {
        playListener = listener;
        return this;
    }

    public LelinkSourceSDK setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
        return this;
    }

    public LelinkSourceSDK setConnectListener(IConnectListener listener) {
        connectListener = listener;
        return this;
    }

    public synchronized void startBrowse() {
        final List<LelinkServiceInfo> found = new ArrayList<>(devices);
        mainHandler.post(() -> {
            if (browseListener != null) {
                browseListener.onBrowse(1, found);
            }
        });
    }

    public void stopBrowse() {
    }

    public synchronized void connect(LelinkServiceInfo device) {
        final boolean known = devices.contains(device) && device.isOnLine();
        if (known) {
            connected = device;
        }
        mainHandler.post(() -> {
            if (connectListener == null) {
                return;
            }
            if (known) {
                connectListener.onConnect(device, 0);
            } else {
                connectListener.onDisconnect(device, ERROR_NOT_CONNECTED, 0);
            }
        });
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        if (connected == null || info == null || info.getLelinkServiceInfo() != connected || info.getUrl() == null) {
            notifyPlayer(listener -> listener.onError(ERROR_NOT_CONNECTED, 0));
            return;
        }
        playing = true;
        notifyPlayer(listener -> {
            listener.onLoading();
            listener.onStart();
        });
    }

    public void pause() {
        if (playing) {
            playing = false;
            notifyPlayer(ILelinkPlayerListener::onPause);
        }
    }

    public void resume() {
        if (connected != null && !playing) {
            playing = true;
            notifyPlayer(ILelinkPlayerListener::onStart);
        }
    }

    public void seekTo(int position) {
        if (connected != null) {
            notifyPlayer(listener -> listener.onSeekComplete(position));
        }
    }

    public void stopPlay() {
        if (connected != null) {
            playing = false;
            notifyPlayer(ILelinkPlayerListener::onStop);
        }
    }

    private void notifyPlayer(PlayerCall call) {
        mainHandler.post(() -> {
            if (playListener != null) {
                call.on(playListener);
            }
        });
    }

    private interface PlayerCall {
        void on(ILelinkPlayerListener listener);
    }
}
