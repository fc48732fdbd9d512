/*
 * Guards the Bluetooth link for a DataService. An AlarmTimer built with a 120000 ms delay calls
 * exeProtection on each alarm. When no device is connected, exeProtection resets the service's
 * data manager; otherwise it removes the bond of every paired device except the saved address.
 * retire stops the timer and drops it, so beginProtect and stopProtect must not be called
 * afterwards.
 */
package com.garvefen.mobirowinglite.devconn;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;

import com.garvefen.mobirowinglite.service.DataService;

import java.lang.reflect.Method;
import java.util.Set;

public class ServiceProtector {
	private static final long CHECK_DELAY = 120000;
	private AlarmTimer mAlarmTimer;
	private DataService mDataService;
	private boolean isProtecting;
	
	public ServiceProtector(DataService service) {
		mDataService = service;
		mAlarmTimer = new AlarmTimer(CHECK_DELAY);
		mAlarmTimer.setAlarmListener(new AlarmTimer.AlarmListener() {
			
			@Override
			public void onDelayed(int ms) {
			}
			
			@Override
			public void onAlarm() {
				exeProtection();
			}
		});
	}
	
	public void retire() {
		if(isProtecting) {
			stopProtect();
		}
		mAlarmTimer = null;
	}
	
	public void beginProtect() {
		mAlarmTimer.begin(5000);
		// Lets retire know whether the timer still has to be stopped.
		isProtecting = true;
	}
	
	public void stopProtect() {
		mAlarmTimer.stop();
		isProtecting = false;
	}
	
	public void exeProtection() {
		// state 2: a device is connected
		if(DataService.getState() != 2) {
			mDataService.resetDataManager();
		} else {
			checkDevice();
		}
	}
	
	// Removes the bond of every paired device except the saved box address
	private void checkDevice() {
		SharedPreferences pref = mDataService.getSharedPreferences("com.garvefen.mobiboxle.preferences", Context.MODE_PRIVATE);
		String address = pref.getString("com.garvefen.mobiboxle.preferences.ble_address", "");
		// With no saved address nothing is unpaired, so every bond is kept.
		if(address.isEmpty()) {
			return;
		}
		
		final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter
				.getDefaultAdapter();
		Set<BluetoothDevice> pairedDevices = mBluetoothAdapter
				.getBondedDevices();

		if (pairedDevices.size() > 0) {
			for (BluetoothDevice device : pairedDevices) {
				if(!address.equals(device.getAddress())) {
					unpairDevice(device);
				}
			}

		}
	}
	
	private void unpairDevice(BluetoothDevice device) {
		try {
            // removeBond is reached through reflection because it is not part of the public
            // BluetoothDevice API. A failure is printed and swallowed, so the loop in checkDevice
            // moves on to the next device.
            Method m = device.getClass()
                    .getMethod("removeBond", (Class[]) null);
            m.invoke(device, (Object[]) null);
        } catch (Exception e) { 
        	e.printStackTrace(); 
        }
	}

}
