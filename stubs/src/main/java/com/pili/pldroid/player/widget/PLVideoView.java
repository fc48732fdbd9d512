/*
 * Stand-in for the live-stream player SDK (com.pili.pldroid.player), which no registry serves;
 * written from its callers (course PlVideoManger and the live-video binding). Playback is handed
 * on to ExoPlayer 2.14.2 (served), over HTTP with the given headers.
 */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnPreparedListener;

import java.util.Map;

/** A video view that plays a stream with ExoPlayer on a SurfaceView that fills it. */
public class PLVideoView extends FrameLayout {
    private final SurfaceView surfaceView;
    private AVOptions options = new AVOptions();
    private SimpleExoPlayer player;
    private View bufferingIndicator;
    private int displayAspectRatio;
    private PLOnPreparedListener onPreparedListener;
    private PLOnErrorListener onErrorListener;
    private boolean prepared;
    private long openedAt;

    public PLVideoView(Context context) {
        this(context, null);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setBufferingIndicator(View indicator) {
        bufferingIndicator = indicator;
    }

    /**
     * The ratio is only stored in this stub and never applied to the surface, unlike the library's
     * view, which scales the picture by the chosen mode.
     */
    public void setDisplayAspectRatio(int ratio) {
        displayAspectRatio = ratio;
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setVideoPath(String path, Map<String, String> headers) {
        release();
        int timeout = options.getInteger("timeout", DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS);
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setConnectTimeoutMs(timeout).setReadTimeoutMs(timeout);
        if (headers != null) {
            http.setDefaultRequestProperties(headers);
        }
        player = new SimpleExoPlayer.Builder(getContext()).build();
        player.setVideoSurfaceView(surfaceView);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (bufferingIndicator != null) {
                    bufferingIndicator.setVisibility(state == Player.STATE_BUFFERING ? VISIBLE : GONE);
                }
                if (state == Player.STATE_READY && !prepared) {
                    prepared = true;
                    if (onPreparedListener != null) {
                        onPreparedListener.onPrepared((int) (SystemClock.elapsedRealtime() - openedAt));
                    }
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                if (onErrorListener != null) {
                    // Every ExoPlayer failure becomes one of two codes here, picked by whether the
                    // first ready state was reached, while the library reports finer-grained error
                    // codes.
                    onErrorListener.onError(prepared ? PLOnErrorListener.ERROR_CODE_IO_ERROR : PLOnErrorListener.ERROR_CODE_OPEN_FAILED);
                }
            }
        });
        prepared = false;
        openedAt = SystemClock.elapsedRealtime();
        player.setMediaSource(new DefaultMediaSourceFactory(http).createMediaSource(MediaItem.fromUri(Uri.parse(path == null ? "" : path))));
        player.prepare();
    }

    public void start() {
        if (player != null) {
            player.play();
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** Stops and frees the player; the next setVideoPath opens the stream again. */
    public void stopPlayback() {
        release();
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
