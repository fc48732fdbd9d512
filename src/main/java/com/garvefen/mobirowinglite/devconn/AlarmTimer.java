/*
 * Periodic and one-shot timer whose callbacks arrive through a Handler on the thread that built
 * the AlarmTimer, not on the java.util.Timer thread. begin starts a repeating Timer that posts
 * MSG_ALARM, which becomes onAlarm. postDelayed(int) schedules any other what, which becomes
 * onDelayed(what). stop can be followed by begin again. destroy is final: it leaves mHandler null,
 * so only removeDelayed(int) may still be called after it.
 */
package com.garvefen.mobirowinglite.devconn;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class AlarmTimer {
	/**
	 * Reserved what for periodic ticks; postDelayed and removeDelayed with an int ignore it, so
	 * only the Timer can send it.
	 */
	private static final int MSG_ALARM = -1;
	
	private AlarmHandler mHandler;
	private Timer mTimer;
	private TimerTask mTask;
	private long alarmDelay;
	private boolean isTiming;
	private AlarmListener mAlarmListener;

	public AlarmTimer(long alarmDelay){
		this.alarmDelay = alarmDelay;
		mHandler = new AlarmHandler(this);
	}
	
	public long getAlarmDelay(){
		return alarmDelay;
	}

	public void setAlarmDelay(long alarmDelay){
		this.alarmDelay = alarmDelay;
	}
	
	/**
	 * Ignored while already timing. A fresh Timer is made each time because a cancelled
	 * java.util.Timer cannot schedule again. Schedule is fixed-delay: begin(0) with alarmDelay
	 * 1000 gives a tick at once and then roughly every second, with drift after slow runs. A later
	 * setAlarmDelay applies only from the next begin.
	 */
	public void begin(long startDelay){
		if(!isTiming){
			final AlarmHandler handler = mHandler;
			mTimer = new Timer();
			mTask = new TimerTask() {
				
				@Override
				public void run() {
					handler.sendEmptyMessage(MSG_ALARM);
				}
			};
			
			mTimer.schedule(mTask, startDelay, alarmDelay);
			isTiming = true;
		}
	}
	
	public void begin(long startDelay, long alarmDelay){
		this.alarmDelay = alarmDelay;
		begin(startDelay);
	}
	
	/**
	 * Precondition: begin has run at least once, since mTimer and mTask are set only there.
	 * Messages already posted to the handler are not removed, so one more onAlarm may still
	 * arrive.
	 */
	public void stop(){
		mTimer.cancel();
		mTask.cancel();
		isTiming = false;
	}
	
	public void destroy() {
		if (isTiming) {
			stop();
		}
		
		mTimer = null;
		mTask = null;
        // Dropping queued ticks and delayed messages, and then clearing the handler's
        // back-reference, ensures no listener call happens after destroy.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.destory();
        mHandler = null;
        
	}
	
	/**
	 * Keyed by what, so posting the same what twice queues two messages, and removeDelayed(what)
	 * removes both.
	 */
	public void postDelayed(int what, long delayMillis){
		if(what != MSG_ALARM){
			mHandler.sendEmptyMessageDelayed(what, delayMillis);
		}
	}

    /**
     * The runnable runs on the handler's thread and does not go through the listener.
     */
    public void postDelayed(Runnable r , long delayMillis){
        mHandler.postDelayed(r , delayMillis);
    }

    public void removeDelayed(int what) {
        if( what != MSG_ALARM && mHandler != null){
            mHandler.removeMessages(what);
        }
    }

    public void removeDelayed(Runnable r) {
        mHandler.removeCallbacks(r);
    }

	public void setAlarmListener(AlarmListener l){
		mAlarmListener = l;
	}

	private void alarm(){
		if(mAlarmListener != null){
			mAlarmListener.onAlarm();
		}
	}

	private void delay(int what){
		if(mAlarmListener != null){
			mAlarmListener.onDelayed(what);
		}
	}

	public interface AlarmListener{
		void onAlarm();
		
		void onDelayed(int what);
	}

	/**
	 * Static nested class with an explicit back-reference, which destory clears. handleMessage
	 * checks for null and drops messages delivered after that point.
	 */
	private static class AlarmHandler extends Handler {
		AlarmTimer alarmTimer;
		
		public AlarmHandler(AlarmTimer alarmTimer){
			this.alarmTimer = alarmTimer;
		}
		@Override
		public void handleMessage(Message msg) {
			if(alarmTimer != null){
				switch(msg.what){
				case MSG_ALARM:
					alarmTimer.alarm();
					break;
					default:
						alarmTimer.delay(msg.what);
						break;
				}
			}
		}
		public void destory(){
			alarmTimer = null;
		}
	}
}
