/*
 * Stand-in for the RTC SDK (com.qiniu.droid.rtc), which no registry serves; written from its
 * callers (course/ui/main/livevideo and the SDK file left in the tree, peer/BasePeerConnection).
 * The RTC room server and the camera are not here: see QNRTCEngine.
 */
package com.qiniu.droid.rtc.signal;

import com.qiniu.droid.rtc.common.QNRTCError;

import org.json.JSONObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The signalling channel to the room server. No server is reachable here: the channel never
 * connects, and each request is answered at once with the error a timed-out request gets (20102).
 */
public class SignalClient {
    private final Map<SignalListener, Set<SignalEvent>> listeners = new ConcurrentHashMap<>();

    public void registerListener(Set<SignalEvent> events, SignalListener listener) {
        listeners.put(listener, events);
    }

    public void unregisterListener(SignalListener listener) {
        listeners.remove(listener);
    }

    public boolean isConnected() {
        return false;
    }

    public void request(SignalEvent event, JSONObject message, ResponseCallback callback) {
        callback.onResponse(event, new QNRTCError(20102, "signal: " + event.getName() + " no signalling server"), null);
    }

    public interface ResponseCallback {
        void onResponse(SignalEvent event, QNRTCError error, JSONObject response);
    }
}
