package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Counts down from the time it is given, once a second, telling its listeners the time left as
 * "mm:ss" and, at zero, that the time has come.
 */
public class TimerCountdownView extends View {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CountdownTimerListener> listeners = new ArrayList<>();
    private int maxTime;
    private int left;

    public interface CountdownTimerListener {
        void onCountDown(String time);

        void onTimeArrive(boolean isArrive);
    }

    public TimerCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxTime(int seconds) {
        maxTime = seconds;
    }

    public void addCountdownTimerListener(CountdownTimerListener listener) {
        listeners.add(listener);
    }

    /** Starts the count again from the time given. */
    public void updateView() {
        handler.removeCallbacks(tick);
        left = maxTime;
        handler.post(tick);
    }

    /** Stops the count. */
    public void cancelhandler() {
        handler.removeCallbacks(tick);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            String time = String.format(Locale.US, "%02d:%02d", left / 60, left % 60);
            for (CountdownTimerListener l : listeners) {
                l.onCountDown(time);
            }
            if (left <= 0) {
                for (CountdownTimerListener l : listeners) {
                    l.onTimeArrive(true);
                }
                return;
            }
            left--;
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
