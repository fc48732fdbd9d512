/*
 * Connects the box service and the data service through broadcasts. init starts the box service
 * and registers a receiver for the box's actions. Each matching intent is passed to the data
 * service through onReceiveData, and the three Bluetooth connection actions also set the service's
 * connection state. sendData broadcasts Intents back out. finish undoes init in reverse order, and
 * reset runs finish and then init, so both rely on init having registered the receiver first.
 */
package com.garvefen.mobirowinglite.devconn.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import com.garvefen.mobirowinglite.devconn.base.AbstractDataManager;
import com.garvefen.mobirowinglite.mobible.utils.BoxUtils;
import com.garvefen.mobirowinglite.service.DataService;
import com.garvefen.mobirowinglite.utils.LogUtils;

public class BoatDataManager extends AbstractDataManager {

    /**
     * When true, every action the receiver gets is logged before it is forwarded.
     */
    private static final boolean D = true;
    private final static String TAG = BoatDataManager.class.getSimpleName();

    public BoatDataManager(DataService service) {
        super(service);
    }

    @Override
    public void init() {
        startService();
        initReceiver();
    }

    @Override
    public void finish() {
        unInitReceiver();
        BoxUtils.stopService(mService);
        Log.i(TAG, "BoxDataManager finish, BoxUtils.stopService");
    }

    @Override
    public void reset() {
        finish();
        init();
    }

    @Override
    public void sendData(Object data) {
        // Only Intents are broadcast; any other object is dropped without notice.
        if (data instanceof Intent) {
            mService.sendBroadcast((Intent) data);
        }
    }

    private void startService() {

        // The box service starts only when loadBleAddress returns true, but initReceiver still
        // registers the receiver either way.
        if (BoxUtils.loadBleAddress(mService)) {
            BoxUtils.startService(mService);
            LogUtils.i(TAG, "startService", "direct to startService");
        }

    }

    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.garvefen.mobiboxle.person_enter");
        filter.addAction("com.garvefen.mobiboxle.person_leave");
        filter.addAction("com.garvefen.mobiboxle.nfc_scan");
        filter.addAction("com.garvefen.mobiboxle.bt_connected");
        filter.addAction("com.garvefen.mobiboxle.bt_disconnected");
        filter.addAction("com.garvefen.mobiboxle.bt_connecteing");
        filter.addAction("com.garvefen.mobiboxle.equipment_update");
        filter.addAction("com.garvefen.mobiboxle.equipment_start");
        filter.addAction("com.garvefen.mobiboxle.equipment_stop");
        filter.addAction("com.garvefen.mobibox.heart_beat");
        filter.addAction("com.garvefen.mobibox.stress");
        filter.addAction("com.garvefen.mobiboxle.elevator_stretch");
        filter.addAction("com.garvefen.mobiboxle.elevator_draw");
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps
        // are not delivered to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mService.registerReceiver(mBoxReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mService.registerReceiver(mBoxReceiver, filter);
        }
    }

    private void unInitReceiver() {
        mService.unregisterReceiver(mBoxReceiver);
    }

    private BroadcastReceiver mBoxReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (D)
                Log.i(TAG, "receive BoxService action:" + action);
            // Every action in the filter is forwarded, and forwarding happens before the
            // connection state changes. Actions other than the three Bluetooth ones leave that
            // state as it was.
            onReceiveData(intent);
            if (action.equals("com.garvefen.mobiboxle.bt_connected")) {
                // connected
                mService.setState(2);
            } else if (action.equals("com.garvefen.mobiboxle.bt_disconnected")) {
                // disconnected
                mService.setState(0);
            } else if (action.equals("com.garvefen.mobiboxle.bt_connecteing")) {
                // connecting
                mService.setState(1);
            }
        }
    };

}
