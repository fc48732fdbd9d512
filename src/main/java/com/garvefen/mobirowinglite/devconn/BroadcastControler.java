/*
 * Listens for local, in-process broadcasts whose action strings ask for device control, and
 * forwards start, pause and stop to FitnessManager. Receiving starts as soon as the object is
 * constructed, because the constructor calls init. finish is the matching teardown and should be
 * called when the owning DataService is done. Only the first three actions lead to FitnessManager
 * calls.
 */
package com.garvefen.mobirowinglite.devconn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garvefen.mobirowinglite.service.DataService;

/**
 * Service端广播事件的管理<br>
 * <br>
 * 广播接收
 */
public class BroadcastControler {

	/**
	 * Extra keys read as ints with getIntExtra, so senders must put int values under them.
	 */
	public static final String EXTRA_VALUE1 = "value1";
	public static final String EXTRA_VALUE2 = "value2";
	
	/**
	 * Action strings must match exactly what senders put in the Intent; the filter and switch
	 * below both depend on them.
	 */
	public static final String CTRL_DEVICE_START = "com.garvefen.ctrldevice.start";
	public static final String CTRL_DEVICE_PAUSE = "com.garvefen.ctrldevice.pause";
	public static final String CTRL_DEVICE_STOP = "com.garvefen.ctrldevice.stop";
	public static final String CTRL_DEVICE_SETSPEED = "com.garvefen.ctrldevice.setSpeed";
	public static final String CTRL_DEVICE_SETSLOPE = "com.garvefen.ctrldevice.setSlope";
	public static final String CTRL_DEVICE_SETSPEEDANDSLOPE = "com.garvefen.ctrldevice.setSpeedAndSlope";
    public static final String CTRL_DEVICE_ENABLEKEYEVENT = "com.garvefen.ctrldevice.enableKeyEvent";
    public static final String CTRL_DEVICE_DISABLEKEYEVENT = "com.garvefen.ctrldevice.disableKeyEvent";

	DataService mService;
	
	public BroadcastControler(DataService service){
		mService = service;
		init();
	}
	
	public void init(){
		IntentFilter filter = new IntentFilter();
		
		filter.addAction(CTRL_DEVICE_START);
		filter.addAction(CTRL_DEVICE_PAUSE);
		filter.addAction(CTRL_DEVICE_STOP);
		filter.addAction(CTRL_DEVICE_SETSPEED);
		filter.addAction(CTRL_DEVICE_SETSLOPE);
		filter.addAction(CTRL_DEVICE_SETSPEEDANDSLOPE);
        filter.addAction(CTRL_DEVICE_ENABLEKEYEVENT);
        filter.addAction(CTRL_DEVICE_DISABLEKEYEVENT);
		
		// LocalBroadcastManager delivers only broadcasts sent through the same manager in this
		// process, so system-wide sendBroadcast calls do not reach this receiver.
		LocalBroadcastManager.getInstance(mService).registerReceiver(mReceiver, filter);
	}
	
	/**
	 * Unregisters the same receiver instance that init registered; after this, control actions are
	 * no longer forwarded.
	 */
	public void finish(){
		LocalBroadcastManager.getInstance(mService).unregisterReceiver(mReceiver);
	}
	
	/**
	 * Runs on the main thread, which LocalBroadcastManager uses for delivery, so the
	 * FitnessManager calls below also happen there.
	 */
	BroadcastReceiver mReceiver = new BroadcastReceiver() { 
        @Override
        public void onReceive(Context context, Intent intent){
        	String action = intent.getAction();
        	switch (action) {
			case CTRL_DEVICE_START:
				FitnessManager.start();
				break;
			case CTRL_DEVICE_PAUSE:
				FitnessManager.pause();
				break;
			case CTRL_DEVICE_STOP:
				FitnessManager.stop();
				break;
			case CTRL_DEVICE_SETSPEED:
				float speed = intent.getIntExtra(EXTRA_VALUE1, 10);
				break;
			case CTRL_DEVICE_SETSLOPE:
				float slope = intent.getIntExtra(EXTRA_VALUE1, 0);
				break;
			case CTRL_DEVICE_SETSPEEDANDSLOPE:
				speed = intent.getIntExtra(EXTRA_VALUE1, 10);
				slope = intent.getIntExtra(EXTRA_VALUE2, 0);
				break;
            case CTRL_DEVICE_ENABLEKEYEVENT:
                break;
            case CTRL_DEVICE_DISABLEKEYEVENT:
                break;

            default:
				break;
			}
        }
    };
}
