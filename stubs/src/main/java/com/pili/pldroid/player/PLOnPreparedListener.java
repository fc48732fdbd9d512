/*
 * Stand-in for the live-stream player SDK (com.pili.pldroid.player), which no registry serves;
 * written from its callers (course PlVideoManger and the live-video binding). Playback is handed
 * on to ExoPlayer 2.14.2 (served), over HTTP with the given headers.
 */
package com.pili.pldroid.player;

public interface PLOnPreparedListener {
    /** The stream is open and ready; preparedTime is how long opening took (ms). */
    void onPrepared(int preparedTime);
}
