/*
 * Stand-in for the live-stream player SDK (com.pili.pldroid.player), which no registry serves;
 * written from its callers (course PlVideoManger and the live-video binding). Playback is handed
 * on to ExoPlayer 2.14.2 (served), over HTTP with the given headers.
 */
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    /** The stream could not be opened. */
    int ERROR_CODE_OPEN_FAILED = -2;
    /** Playback failed after the stream was open. */
    int ERROR_CODE_IO_ERROR = -3;

    /** Returns true when the error is handled. */
    boolean onError(int errorCode);
}
