/*
 * Stand-in for the live-stream player SDK (com.pili.pldroid.player), which no registry serves;
 * written from its callers (course PlVideoManger and the live-video binding). Playback is handed
 * on to ExoPlayer 2.14.2 (served), over HTTP with the given headers.
 */
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

/** Player options by name; "timeout" (ms) is the one that the ExoPlayer hand-off uses. */
public class AVOptions {
    private final Map<String, Integer> values = new HashMap<>();

    public void setInteger(String key, int value) {
        values.put(key, value);
    }

    public int getInteger(String key, int defaultValue) {
        Integer value = values.get(key);
        return value == null ? defaultValue : value;
    }
}
