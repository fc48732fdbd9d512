/*
 * Stand-in for WebRTC's Android API (org.webrtc), which no registry serves here; written from its
 * one caller, the RTC SDK's BasePeerConnection. There is no native WebRTC engine: see PeerConnection.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaConstraints {
    public final List<KeyValuePair> mandatory = new ArrayList<>();
    public final List<KeyValuePair> optional = new ArrayList<>();

    /** {"mandatory":{key:value...},"optional":{key:value...}} */
    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            json.put("mandatory", toJson(mandatory));
            json.put("optional", toJson(optional));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    private static JSONObject toJson(List<KeyValuePair> pairs) throws JSONException {
        JSONObject json = new JSONObject();
        for (KeyValuePair pair : pairs) {
            json.put(pair.key, pair.value);
        }
        return json;
    }

    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
