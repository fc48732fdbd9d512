/*
 * Keeps a Bluetooth LE box connected from a foreground service, scanning for it, connecting to it
 * and passing its notification bytes on. onCreate registers a broadcast receiver for UI commands
 * and three RxBus subscribers, then calls initBluetooth, which schedules bleTask every 10 seconds.
 * Each tick either runs a 5-second scan or, after 300000 ms in the background, disconnects. Scan
 * results go to doWhenScaned, which connects through BleManager only to a type-1 stored record
 * with auto-connect set, then enables notifications. Incoming bytes are fed one at a time to
 * mRxParser, and each completed message is handed to mRxHandler. onConnectionStateChange is the
 * shared place where connect and disconnect update mConnected, bleDevice, MobiData and the
 * outgoing broadcasts.
 */
package com.garvefen.mobirowinglite.mobible;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelUuid;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.garvefen.mobirowinglite.Check;
import com.garvefen.mobirowinglite.Data;
import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.RxBus;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bluetooth.Ble;
import com.garvefen.mobirowinglite.bluetooth.BleDbHelper;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.http.NetCallback;
import com.garvefen.mobirowinglite.mobible.utils.ByteUtils;
import com.garvefen.mobirowinglite.mobible.utils.CRCUtils;
import com.garvefen.mobirowinglite.utils.Actions;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.garvefen.mobirowinglite.utils.Utils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 使用Timer来定时检查连接状态，定时启动扫描，
 * 扫描到数据库中可自动连接的蓝牙盒子时发起连接
 */

public class MobiBoxLeServiceRemote extends BluetoothLeService implements BluetoothLeService.OnDataAvailableListener {
    /**
     * The three service UUIDs ffe0, fff0 and ffc0 are used together in buildScanFilters, scanUUIDs
     * and both notification switches. Changing the set of services means editing all of these
     * places.
     */
    public final static String UUID_BOX_SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    /**
     * Characteristic UUIDs are matched with equals against UUID.toString(), which returns
     * lowercase text, so these strings only match while they stay lowercase. FFE1, FFE4 and FFF4
     * are the accepted notify characteristics, and FFE3 is the write target and the one the Check
     * subscriber looks for.
     */
    public static String UUID_FFE1 = "0000ffe1-0000-1000-8000-00805f9b34fb";
    public static String UUID_FFE4 = "0000ffe4-0000-1000-8000-00805f9b34fb";
    public static String UUID_FFE3 = "0000ffe3-0000-1000-8000-00805f9b34fb";
    public static String UUID_FFF4 = "0000fff4-0000-1000-8000-00805f9b34fb";
    public static String UUID_180d = "0000180D-0000-1000-8000-00805f9b34fb";
    public static String UUID_2a37 = "00002A37-0000-1000-8000-00805f9b34fb";
    public static String TAG = "MobiBoxLeServiceRemote";

    /**
     * Written only in onConnectionStateChange. bleTask reads it to choose between scanning and
     * disconnecting, and the query_version broadcast reads it to decide whether to send a command.
     */
    public boolean mConnected = false;
    /**
     * Set by getDataCharacteristic when an FFE4 characteristic is found on the base-class
     * discovery path. While it is null, sendBytes logs the error and drops the write.
     */
    private BluetoothGattCharacteristic mDataCharacteristic = null;


    /**
     * mRxParser keeps partial bytes across notifications, so a message split over two packets is
     * still completed. Each time put returns true, the finished RxMessage is sent to mRxHandler as
     * message 1.
     */
    private RxParser mRxParser;
    private RxHandler mRxHandler;
    //定时扫描寻找设备
    Timer checkoutTimer;
    /**
     * Bound to the looper of the thread that builds the service. It runs the 5-second scan stop
     * and the 200 ms delayed characteristic read.
     */
    private Handler mHandler = new Handler();
    /**
     * Set true in onStartConnect and false on connect failure or disconnect. While it is true,
     * both connect paths skip a second BleManager.connect call.
     */
    private boolean connecting;
    private BluetoothGatt bluetoothGatt;
    /**
     * The fastble handle used for writes, notify, the Check lookup and disconnect. Connect paths
     * replace it, and onConnectionStateChange sets it to null on disconnect.
     */
    private BleDevice bleDevice;
    /**
     * The stored record used by the RxBus disconnect command. onConnectionStateChange sets it to
     * null on disconnect, so the next command reloads it from MobiData.
     */
    private Ble ble;


    /**
     * 当前程序在后台的时长超过DELAY_TIME时，视为不在前台，断开蓝牙盒子连接
     */
    private final int DELAY_TIME = 300000;
    /**
     * Non-null only while the background poll is running. The foregroundfalse broadcast creates
     * it, and removeCallback posts nothing more and sets it back to null.
     */
    private Handler handler;
    private boolean stop;
    /**
     * Set when the app goes to the background and again on each boxingusing broadcast, so each of
     * those restarts the five-minute count.
     */
    private long lastBackgroundTime;
    /**
     * Address of the box last chosen by a scan or by the reconnect broadcast.
     */
    String bleAddress = "";
    private boolean isForeground = true;
    private boolean isCanStartLeScan = true;

    private boolean isForegroundTemp = true;
    private boolean single = false;

    /**
     * Background poll started by the foregroundfalse broadcast. It runs on the handler created
     * there, so it runs on the thread that received that broadcast.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            LogUtils.e(TAG, "runnable 定时器");
            // Example: with lastBackgroundTime at 1000 and a current time of 301000, the
            // difference is 300000, which meets DELAY_TIME, so the service is treated as no longer
            // in the foreground.
            if (System.currentTimeMillis() - lastBackgroundTime >= DELAY_TIME) {
                LogUtils.e(TAG, "isForeground false");
                isForeground = false;
                removeCallback();
            }
            //定时检测在后台的时长
            if (handler != null) {
                handler.postDelayed(this, 2 * 1000);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Running as a foreground service with notification id 1, in the device connection channel.
        String channel = getString(R.string.bluetooth_device_connection_service);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The notification is built with the channel id created just above. On API 26 and later
        // that channel has to exist before the notification is posted.
        startForeground(1, new NotificationCompat.Builder(this, channel).setSmallIcon(getApplicationInfo().icon).build());
        // The parser and handler are created before the receiver and subscribers are registered,
        // so any data arriving from those paths already has somewhere to go.
        mRxParser = new RxParser();
        mRxHandler = new RxHandler(this);

        LogUtils.i(TAG, "onCreate", "create");
        //广播接收UI发来的指令
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.garvefen.mobiboxle.query_version");
        filter.addAction("com.garvefen.mobirowing.foregroundfalse");
        filter.addAction("com.garvefen.mobirowing.foregroundtrue");
        filter.addAction("com.garvefen.mobirowing.boxingusing");
        filter.addAction("com.garvefen.mobirowing.reconnect.ble");
        filter.addAction("com.garvefen.mobirowing.disconnect.ble");
        filter.addAction(Actions.STOP_SCAN__TIMER);
        filter.addAction(Actions.START_SCAN__TIMER);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // On API 33 and later the receiver is registered as not exported, so only broadcasts from
        // this app reach it. Older versions use the call without a flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mGattUpdateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mGattUpdateReceiver, filter);
        }
        // Registers this service as its own OnDataAvailableListener with the base class.
        setOnDataAvailableListener(this);
        //初始化蓝牙并开启定时扫描
        initBluetooth();
        LogUtils.i(TAG, "onStartCommand", "");

        //没有定时器开启定时器
        if (checkoutTimer == null) {
            LogUtils.i(TAG, "onStartCommand", "checkoutTimer == null");
            initBluetooth();
        }
        isCanStartLeScan = true;

        /**
         * 检查已连接设备是否有FFE3特征，有则回调
         */
        RxBus.getInstance().toObserverable().filter(new Func1<Object, Boolean>() {
            @Override
            public Boolean call(Object o) {
                return Check.class.isInstance(o);
            }
        }).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                Log.e("bledebugok", "ok");
                List<BluetoothGattService> bluetoothGattServices = BleManager.getInstance().getBluetoothGattServices(bleDevice);
                // When no services are known for bleDevice, nothing is called back and the check
                // simply goes unanswered.
                if (bluetoothGattServices == null || bluetoothGattServices.size() == 0) {
                    return;
                }
                for (BluetoothGattService bluetoothGattService : bluetoothGattServices) {
                    Log.e("bledebugok", "ok1: " + bluetoothGattService.getUuid());
                    List<BluetoothGattCharacteristic> characteristics = bluetoothGattService.getCharacteristics();
                    int i = 0;
                    for (; i < characteristics.size(); i++) {
                        BluetoothGattCharacteristic characteristic = characteristics.get(i);
                        Log.e("bledebugok", "ok2: " + characteristic.getUuid());
                        if (characteristic.getUuid().toString().equals(MobiBoxLeServiceRemote.UUID_FFE3)) {
                            Log.e("bledebugok", "okok");
                            ((Check) o).getCallback().handleMessage(null);

                            break;
                        }

                    }
                    // The inner break leaves i below the list size only when FFE3 was found, which
                    // ends the service loop too. After a full pass without a match, i equals the
                    // size and the search moves on.
                    if (i < characteristics.size())
                        break;
                }

            }
        });
        /**
         * 接收断开设备的命令
         */
        RxBus.getInstance().toObserverable().filter(new Func1<Object, Boolean>() {
            @Override
            public Boolean call(Object o) {
                return String.class.isInstance(o);
            }
        }).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                //断开设备
                if (ble == null) {
                    ble = MobiData.getInstance().getBoxBle();
                    if (bleDevice == null) {
                        if (ble == null) {
                            return;
                        }
                        bleDevice = ble.getBleDevice();
                    }

                }
                LogUtils.e("bledebug", "蓝牙status：" + ble.getBleStatus());
                // The record currently held in MobiData takes priority over the cached one, so the
                // device being disconnected is the box MobiData currently holds.
                if (MobiData.getInstance().getBoxBle() != null){
                    ble = MobiData.getInstance().getBoxBle();
                    bleDevice = ble.getBleDevice();
                }
                ble.setAntoConnect(false);
                // The auto-connect flag must be saved to the database because doWhenScaned reads
                // isAntoConnect from stored records, not from this object.
                BleDbHelper.updateBleByAddress(ble, ble.getBleAddress());
                // Type 1 is the box slot, matching setBleType(1) in onConnectionStateChange. Any
                // other type clears the heart slot instead.
                if (ble.getBleType() == 1)
                    MobiData.getInstance().setBoxBle(null);
                else
                    MobiData.getInstance().setHeartBle(null);
                Log.e("bledebug", "断开： " + ble.getBleName());
                BleManager.getInstance().disconnect(bleDevice);
            }
        });

        /**
         * 下发整数数据到设备
         */
        RxBus.getInstance().toObserverable().filter(new Func1<Object, Boolean>() {
            @Override
            public Boolean call(Object o) {
                return Integer.class.isInstance(o);
            }
        }).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                int i = (int) o;
                byte[] bytes = new byte[4];
                bytes[0] = 0x06;
                bytes[1] = 0;
                bytes[2] = 0;
                // Only the low 8 bits are kept. For example, 300 is 0x12C, so 0x2C is sent.
                bytes[3] = (byte) i;
                    BleManager.getInstance().write(
                            bleDevice,
                            MobiBoxLeServiceRemote.UUID_BOX_SERVICE,
                            MobiBoxLeServiceRemote.UUID_FFE3,
                            bytes,
                            new BleWriteCallback() {

                                @Override
                                public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                    Log.e("bledebug", "发送数据到设备成功（分包发送的情况下，可以通过方法中返回的参数可以查看发送进度）");
                                }

                                @Override
                                public void onWriteFailure(final BleException exception) {
                                    Log.e("bledebug", "发送数据到设备失败:" + exception.toString());
                                    // 发送数据到设备失败
                                }
                            });
            }
        });
    }


    @Override
    public void onDestroy() {

        LogUtils.e(TAG, "onDestroystart to close");

        // The periodic scan ends with the service; close removes the background poll before the
        // receiver is unregistered and the base service closes.
        stopScanTimer();
        close();
        unregisterReceiver(mGattUpdateReceiver);
        super.onDestroy();

    }

    @Override
    public boolean initBluetooth() {
        LogUtils.e("MobiBLE","initBluetooth");
        boolean openBle = super.initBluetooth();
        if (openBle) {
            if (checkoutTimer!=null){
                checkoutTimer.cancel();
                checkoutTimer = null;
            }
            checkoutTimer = new Timer();
            checkoutTimer.schedule(new bleTask(), 0, 10 * 1000);
        } else {
            Toast.makeText(this, "错误：连接不可用", Toast.LENGTH_LONG).show();
            Log.e(TAG, "Unable to initialize Bluetooth");
        }
        return openBle;
    }

    /**
     * Posts the stop before starting the scan, so each scan window lasts 5000 ms. With bleTask
     * running every 10000 ms, that gives roughly 5 seconds of scanning followed by 5 idle seconds.
     * Each call posts its own stop runnable.
     */
    public void scanAndConnect() {

        //如果不用5s后终止扫描，也可以在onScanResult中判断蓝牙地址不是当前地址就终止扫描
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBluetoothAdapter != null) {
                    stopScanLe();
                }
            }
        }, 5000);//扫描时长，设定为5s
        if (mBluetoothAdapter != null) {
            startScanLe();
        }
    }

    /**
     * Cancels only the periodic task. A scan already in progress still ends through the stop
     * runnable posted by scanAndConnect.
     */
    public void stopScanTimer() {
        stop = true;
        if (checkoutTimer != null) {
            checkoutTimer.cancel();
            checkoutTimer = null;

        }
    }

    /**
     * Timer runs this on its own background thread, not on the main thread. When connected and in
     * the foreground, or disconnected and in the background, the tick does nothing.
     */
    private class bleTask extends TimerTask {


        @Override
        public void run() {
            //检测盒子连接状态，若断开则扫描连接，在后台时断开连接
            if (!mConnected && isForeground) {
                LogUtils.e("boxble", "每5秒扫描检查蓝牙盒子");
                scanAndConnect();
            } else if (!isForeground && mConnected) {
                LogUtils.e(TAG, "isForeground is false, let it disconnect");
                disconnect();
            }
        }
    }

    /**
     * Accepts only devices whose name starts with "AT-" and whose address matches a stored type-1
     * record. The list is walked from its last entry to its first. A matching record without
     * auto-connect, or a box already held in MobiData, only logs and lets the loop go on, so an
     * earlier duplicate record for the same address can still connect. The method returns once a
     * connect has been started.
     */
    public void doWhenScaned(BluetoothDevice device) {

        Log.e("bledebug", "扫到了");
        //获取扫描到的设备
        if (device.getName() != null && device.getName().startsWith("AT-")) {
            //设备地址
            String addr = device.getAddress();
            LogUtils.e("bledebug", "扫到设备：" + device.getName());
            isCanStartLeScan = false;
            if (addr != null) {
                Log.e("bledebug", "addr != null");
                List<Ble> db_list = BleDbHelper.queryBlesByType(1);

                if (db_list != null && db_list.size() > 0) {
                    Log.e("bledebug", "db_list != null");
                    for (int i = (db_list.size() - 1); i >= 0; i--) {
                        Log.e("bledebug", device.getName() + ": i: " + i + " : " + device.getAddress().equals(db_list.get(i).getBleAddress()));
                        if (device.getAddress().equals(db_list.get(i).getBleAddress())) {
                            LogUtils.e("bledebug", device.getName() + "在数据库中");
                            if (db_list.get(i).isAntoConnect()) {
                                bleAddress = device.getAddress();
                                if (MobiData.getInstance().getBoxBle() == null) {
                                    LogUtils.e("bledebug", "蓝牙盒子正在连接");
                                    // bleDevice is replaced before the connecting check, so the
                                    // field changes even when the call returns without connecting.
                                    bleDevice = new BleDevice(device);
                                    if (connecting)
                                        return;
                                    // Every callback of this connect runs on the same path as the
                                    // reconnect broadcast's connect, so a change to one needs the
                                    // same change in the other.
                                    BleManager.getInstance().connect(bleDevice, new BleGattCallback() {

                                        @Override
                                        public void onStartConnect() {
                                            connecting = true;
                                        }

                                        @Override
                                        public void onConnectFail(BleDevice bleDevice, BleException exception) {
                                            connecting = false;
                                        }

                                        @Override
                                        public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                                            Log.e("bledebug", "连接成功2");

                                            // Sending the connect through onConnectionStateChange
                                            // keeps all state and broadcast updates in one place.
                                            // That method also rebuilds the bleDevice field from
                                            // gatt.
                                            MobiBoxLeServiceRemote.this.onConnectionStateChange(gatt, 0, BluetoothProfile.STATE_CONNECTED);

                                            BleNotifyCallback bleNotifyCallback = new BleNotifyCallback() {

                                                @Override
                                                public void onNotifySuccess() {
                                                    // Here bleDevice on the right is the callback
                                                    // parameter, which shadows the field, so the field
                                                    // is reset to the instance BleManager actually
                                                    // connected.
                                                    MobiBoxLeServiceRemote.this.bleDevice = bleDevice;
                                                    Log.e("bledebug", "打开通知操作成功");
                                                }

                                                @Override
                                                public void onNotifyFailure(final BleException exception) {
                                                    MobiBoxLeServiceRemote.this.bleDevice = bleDevice;
                                                    Log.e("bledebug", "打开通知操作失败: " + exception.toString());
                                                }

                                                @Override
                                                public void onCharacteristicChanged(byte[] data) {
                                                    MobiBoxLeServiceRemote.this.bleDevice = bleDevice;
                                                    String dataStr = ByteUtils.bytes2String(data);
                                                    if (dataStr != null) {
                                                        LogUtils.e("bledebug", "有效数据Recv: " + dataStr);
                                                    }
                                                    // Packets shorter than 7 bytes are dropped entirely,
                                                    // neither posted nor parsed. For a 7-byte packet,
                                                    // data[6] becomes the Data type, and all 7 bytes
                                                    // then go to the parser.
                                                    if (data.length >= 7) {

                                                        Data data1 = new Data();
                                                        data1.setStatus(dataStr);
                                                        data1.setType(data[6]);
                                                        RxBus.getInstance().post(data1);
                                                        if (data != null && data.length > 0) {
                                                            for (int i = 0; i < data.length; i++) {
                                                                if (mRxParser.put(data[i])) {
                                                                    RxMessage msg = mRxParser.getRxMessage();
                                                                    mRxHandler.obtainMessage(1, msg).sendToTarget();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                            };
                                            // Uses the callback's bleDevice. For each of the three
                                            // known services, notifications are enabled on the
                                            // first notify-capable characteristic that is FFE4,
                                            // FFF4 or FFE1. The break leaves only the
                                            // characteristic loop, so each matching service gets
                                            // at most one subscription, and other services fall
                                            // through the switch untouched.
                                            List<BluetoothGattService> bluetoothGattServices = BleManager.getInstance().getBluetoothGattServices(bleDevice);
                                            //开启通知
                                            for (BluetoothGattService service : bluetoothGattServices) {
                                                String uuid_service = service.getUuid().toString();
                                                switch (uuid_service) {
                                                    case UUID_BOX_SERVICE:
                                                    case "0000fff0-0000-1000-8000-00805f9b34fb":
                                                    case "0000ffc0-0000-1000-8000-00805f9b34fb": {
                                                        List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                                                        for (BluetoothGattCharacteristic characteristic : characteristics) {
                                                            int property = characteristic.getProperties();
                                                            if ((property & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                                                                String uuid_notify = characteristic.getUuid().toString();
                                                                if (uuid_notify.equals(UUID_FFE4) || uuid_notify.equals(UUID_FFF4) || uuid_notify.equals(UUID_FFE1)) {
                                                                    BleManager.getInstance().notify(bleDevice, uuid_service, uuid_notify, bleNotifyCallback);
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                        }

                                        @Override
                                        public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                                            // Clearing connecting here lets the next scan start a
                                            // new connect.
                                            MobiBoxLeServiceRemote.this.onConnectionStateChange(gatt, 0, BluetoothProfile.STATE_DISCONNECTED);
                                            connecting = false;
                                        }
                                    });
                                    return;
                                } else {
                                    LogUtils.e("boxble", "当前蓝牙盒子为空");
                                }
                            } else {
                                LogUtils.e("boxble", "当前蓝牙盒子不会自动连接：" + db_list.get(i).toString());
                            }
                        } else {
                            LogUtils.e("bledebug", device.getName() + "当前蓝牙盒子不在数据库中");
                            continue;
                        }
                    }
                }

            }
        }
    }

    /**
     * Sets stop and halts whichever scanner API the device level uses. getBluetoothLeScanner
     * returns null while Bluetooth is off, and that null check also covers the pre-21 branch.
     */
    public void stopScanLe() {
        stop = true;
        if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled() && mBluetoothAdapter.getBluetoothLeScanner() != null) {

            if (Build.VERSION.SDK_INT >= 21) { // 5.0 & later
                mBluetoothAdapter.getBluetoothLeScanner().stopScan(scanCallback);
            } else {        // pre 5.0
                mBluetoothAdapter.stopLeScan(mLeScanCallback);
            }
        }
    }

    /**
     * Scans only when the adapter exists, is enabled and has a scanner. On API 21 and later it
     * uses the three service filters in low-power mode, and older versions pass the same UUIDs to
     * startLeScan.
     */
    public void startScanLe() {
        stop = false;
        //blueAdapter可用，并且服务还活着时(checkoutTimer定时启动)扫描
        if (mBluetoothAdapter != null) {
            LogUtils.e("boxble", "mBluetoothAdapter不为null");
            if (!mBluetoothAdapter.isEnabled()) {
                LogUtils.e("boxble", "mBluetoothAdapter没打开");
            } else {
                if (mBluetoothAdapter.getBluetoothLeScanner() != null) {
                    if (Build.VERSION.SDK_INT >= 21) { // 5.0 & later
                        //扫描到设备时ScanCallback的onScanResult(int callbackType, ScanResult result)会收到回调，
                        //扫描错误时回调onScanFailed(int errorCode)
                        Log.e("bledebug", "开始准备扫描");
                        if (!stop) {

                            mBluetoothAdapter.getBluetoothLeScanner()
                                    .startScan(buildScanFilters(), buildScanSettings(), scanCallback);

                        }
                    } else {        // pre 5.0
                        Log.e("bledebug", "开始扫");
                        //扫描到设备时回调onLeScan(final BluetoothDevice device, int rssi,
                        //byte[] scanRecord)，返回设备device，信号强度rssi，广播记录scanRecord
                        mBluetoothAdapter.startLeScan(scanUUIDs(), mLeScanCallback);
                    }
                }
            }
        }
    }

    /**
     * Every single result goes to doWhenScaned. Batch results and failures only call super, and
     * with no report delay set in buildScanSettings, results arrive here one at a time.
     */
    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);

            //获取扫描到的设备
            final BluetoothDevice device = result.getDevice();
            doWhenScaned(device);


        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }
    };

    /**
     * The scan callback used before API 21, sending each device to the same doWhenScaned handling.
     */
    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            doWhenScaned(device);

        }
    };


    /**
     * A device is reported when it matches any one of the three service-UUID filters.
     */
    private List<ScanFilter> buildScanFilters() {
        List<ScanFilter> scanFilters = new ArrayList<>();
        ScanFilter.Builder builder1 = new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(UUID_BOX_SERVICE));

        scanFilters.add(builder1.build());
        ScanFilter.Builder builer2 = new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));
        scanFilters.add(builer2.build());
        ScanFilter.Builder builer3 = new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("0000ffc0-0000-1000-8000-00805f9b34fb"));
        scanFilters.add(builer3.build());
        return scanFilters;
    }

    private UUID[] scanUUIDs() {
        UUID uuid1 = UUID.fromString(UUID_BOX_SERVICE);

        UUID uuid2 = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
        UUID uuid3 = UUID.fromString("0000ffc0-0000-1000-8000-00805f9b34fb");
        UUID uuids[] = {uuid1, uuid2, uuid3};

        return uuids;
    }

    private ScanSettings buildScanSettings() {
        ScanSettings.Builder builder = new ScanSettings.Builder();
        // Low-power mode trades detection speed for battery, which fits a scan repeated every 10
        // seconds.
        builder.setScanMode(ScanSettings.SCAN_MODE_LOW_POWER);
        return builder.build();
    }

    @Override
    public void close() {

        removeCallback();
        super.close();
    }

    private void removeCallback() {
        // Setting handler to null is what lets the foregroundfalse broadcast start a fresh poll
        // later, and what stops the runnable from posting itself again.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
    }

    /**
     * Runs from onServicesDiscovered on the base-class GATT path. For each FFE4 characteristic it
     * schedules a read, enables notifications, stores it as the write target and sends the
     * connected broadcast and a start command.
     */
    private void getDataCharacteristic(List<BluetoothGattService> gattServices) {

        if (gattServices == null) return;
        // Loops through available GATT Services.
        for (BluetoothGattService gattService : gattServices) {

            List<BluetoothGattCharacteristic> gattCharacteristics =
                    gattService.getCharacteristics();

            for (int i = 0; i < gattServices.size(); i++) {
                LogUtils.e("uuid", "输出蓝牙服务uuid：" + gattServices.get(i).getUuid().toString());
            }
            // Loops through available Characteristics.
            for (final BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                if (gattCharacteristic.getUuid().toString().equals(UUID_FFE4)) {
                    Log.e("bledebug", gattCharacteristic.getUuid().toString());

                    // The read is posted 200 ms later while notification setup starts now, so the
                    // two GATT requests are not issued back to back.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            readCharacteristic(gattCharacteristic);
                        }
                    }, 200);

                    setCharacteristicNotification(gattCharacteristic, true);

                    mDataCharacteristic = gattCharacteristic;

                    if (mDataCharacteristic != null) {
                        sendBroadcast(new Intent("com.garvefen.mobiboxle.bt_connected"));
                        LogUtils.d("sendBroadcast BoxUtils.BT_CONNECTED");
                        LogUtils.d("sendCommand RxMessage.CMD_STOP_REPORT_DATA_1");
                        // sendCommand adds a CRC to this hex text before decoding it to bytes and
                        // writing it to mDataCharacteristic.
                        sendCommand("AB030000");
                        LogUtils.d("sendCommand RxMessage.CMD_START_REPORT_DATA_2");
                    } else {
                        LogUtils.e("mDataCharacteristic null error!!");

                    }
                }
            }
        }
    }

    /**
     * Handles the UI and system broadcasts registered in onCreate. Its onReceive runs on the main
     * thread, so the sleeps in the reconnect branch hold that thread.
     */
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {        //蓝牙开关状态变化
                // A missing state extra defaults to STATE_OFF, which only logs. The timer keeps
                // running while Bluetooth is off, and startScanLe skips scanning until the adapter
                // is enabled again.
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)) {
                    case BluetoothAdapter.STATE_ON:
                        // Turning Bluetooth on rebuilds the timer, and its first tick scans at
                        // once.
                        initBluetooth();
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        LogUtils.e(TAG, "mGattUpdateReceiverSTATE_OFF");
                        break;
                }
            } else if ("com.garvefen.mobiboxle.query_version".equals(action)) {
                //查询版本
                LogUtils.d("recive QUERY_VERSION cmd " + String.valueOf(mConnected));
                if (mConnected) {
                    sendCommand("AB0E0000");
                }
            } else if (action.equals("com.garvefen.mobirowing.foregroundtrue")) {
                // The next bleTask tick scans again because isForeground is true.
                isForeground = true;
                LogUtils.e("le service", "foreground true");
                removeCallback();
            } else if (action.equals("com.garvefen.mobirowing.foregroundfalse")) {
                LogUtils.e("le service", "foreground false");
                lastBackgroundTime = System.currentTimeMillis();
                //如果已经再后台运行，则需要开启检测
                if (handler == null) {
                    handler = new Handler();
                    handler.post(runnable);

                }
            } else if (action.equals("com.garvefen.mobirowing.boxingusing")) {
                // Postpones the timeout. For example, going to the background at 0 and receiving
                // this at 200000 moves the disconnect to 500000.
                lastBackgroundTime = System.currentTimeMillis();

            } else if (action.equals("com.garvefen.mobirowing.reconnect.ble")) {
                // A missing ble_type reads as 9 and is ignored. Only type 1, the box, reconnects.
                int type = intent.getIntExtra("ble_type", 9);
                if (type == 1) {
                    disconnect();
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The base-class state is set to disconnected directly after the one-second
                    // wait that follows disconnect.
                    mConnectionState = BluetoothProfile.STATE_DISCONNECTED;
                    String address = intent.getStringExtra("ble_address");
                    if (address != null && address.length() > 0) {
                        bleAddress = address;
                        // The target comes from the device extra, while the address extra only
                        // decides whether the branch runs.
                        final BluetoothDevice device = intent.getParcelableExtra("device");
                        if (bleDevice != null) {
                            BleManager.getInstance().disconnect(bleDevice);
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // connecting is cleared only after an existing device has been
                            // disconnected. Otherwise the guard below can still skip the new
                            // connect.
                            connecting = false;
                        }
                        bleDevice = new BleDevice(device);
                        if (connecting)
                            return;
                        // Same callbacks as the scan path in doWhenScaned. Connect, notify setup
                        // and the 7-byte packet rule behave identically there.
                        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {

                            @Override
                            public void onStartConnect() {
                                Log.e("bledebugerror", "start_connect");
                                connecting = true;
                            }

                            @Override
                            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                                Log.e("bledebugerror", exception.getDescription());
                                connecting = false;
                            }

                            @Override
                            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                                Log.e("bledebugerror", "onConnectSuccess");

                                MobiBoxLeServiceRemote.this.onConnectionStateChange(gatt, 0, BluetoothProfile.STATE_CONNECTED);

                                BleNotifyCallback bleNotifyCallback = new BleNotifyCallback() {

                                    @Override
                                    public void onNotifySuccess() {
                                        MobiBoxLeServiceRemote.this.bleDevice = bleDevice;
                                        Log.e("bledebug", "打开通知操作成功");
                                    }

                                    @Override
                                    public void onNotifyFailure(final BleException exception) {
                                        MobiBoxLeServiceRemote.this.bleDevice = bleDevice;
                                        Log.e("bledebug", "打开通知操作失败: " + exception.toString());
                                    }

                                    @Override
                                    public void onCharacteristicChanged(byte[] data) {
                                        MobiBoxLeServiceRemote.this.bleDevice = bleDevice;
                                        String dataStr = ByteUtils.bytes2String(data);
                                        if (dataStr != null) {
                                            LogUtils.e("bledebug", "有效数据Recv: " + dataStr);
                                        }
                                        if (data.length >= 7) {

                                            Data data1 = new Data();
                                            data1.setStatus(dataStr);
                                            data1.setType(data[6]);
                                            RxBus.getInstance().post(data1);
                                            if (data != null && data.length > 0) {
                                                for (int i = 0; i < data.length; i++) {
                                                    if (mRxParser.put(data[i])) {
                                                        RxMessage msg = mRxParser.getRxMessage();
                                                        mRxHandler.obtainMessage(1, msg).sendToTarget();
                                                    }
                                                }
                                            }
                                        }
                                    }

                                };
                                List<BluetoothGattService> bluetoothGattServices = BleManager.getInstance().getBluetoothGattServices(bleDevice);
                                //开启通知
                                for (BluetoothGattService service : bluetoothGattServices) {
                                    String uuid_service = service.getUuid().toString();
                                    switch (uuid_service) {
                                        case UUID_BOX_SERVICE:
                                        case "0000fff0-0000-1000-8000-00805f9b34fb":
                                        case "0000ffc0-0000-1000-8000-00805f9b34fb": {
                                            List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                                            for (BluetoothGattCharacteristic characteristic : characteristics) {
                                                int property = characteristic.getProperties();
                                                if ((property & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                                                    String uuid_notify = characteristic.getUuid().toString();
                                                    if (uuid_notify.equals(UUID_FFE4) || uuid_notify.equals(UUID_FFF4) || uuid_notify.equals(UUID_FFE1)) {
                                                        BleManager.getInstance().notify(bleDevice, uuid_service, uuid_notify, bleNotifyCallback);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }

                            @Override
                            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                                Log.e("bledebugerror", "onDisConnected");

                                MobiBoxLeServiceRemote.this.onConnectionStateChange(gatt, 0, BluetoothProfile.STATE_DISCONNECTED);
                                connecting = false;
                            }
                        });
                    }
                }
            } else if (action.equals("com.garvefen.mobirowing.disconnect.ble")) {

                // Only type 1 acts. The remaining bookkeeping arrives through onDisConnected and
                // onConnectionStateChange.
                int type = intent.getIntExtra("ble_type", 9);
                if (type == 1) {
                    BleManager.getInstance().disconnect(bleDevice);
                    mConnectionState = BluetoothProfile.STATE_DISCONNECTED;
                }
            } else if (action.equals(Actions.START_SCAN__TIMER)) {
                LogUtils.e("ble_cmd", Actions.START_SCAN__TIMER);
                // initBluetooth also replaces a running timer, so this restarts scanning from a
                // fresh first tick.
                initBluetooth();
            } else if (action.equals(Actions.STOP_SCAN__TIMER)) {
                LogUtils.e("ble_cmd", Actions.STOP_SCAN__TIMER);
                stopScanTimer();
            }
        }
    };

    /**
     * Splits a byte count into whole 20-byte pieces and a remainder. For example, 45 gives {2, 5}
     * and 12 gives {0, 12}.
     */
    private int[] dataSeparate(int len) {  //要发送的指令字节数,如12个字节，则len=12

        int lens[] = new int[2];
        lens[0] = len / 20;
        lens[1] = len % 20;
        return lens;
    }

    public void sendCommand(String str) {
        String mHexCommand = CRCUtils.getCRCCode(str);    //将十六进制字符串加入crc校验
        byte[] b = String2byte(mHexCommand);
        sendBytes(b);
    }

    /**
     * Writes the buffer in 20-byte pieces, each turned into a String and set on
     * mDataCharacteristic. For 45 bytes, that is writes at offsets 0 and 20, then 5 bytes at 40.
     */
    public void sendstring(byte[] buffer) {
        int len = buffer.length;
        int[] lens = dataSeparate(len);

        for (int i = 0; i < lens[0]; i++) {  //按长度20等份
            String str = new String(buffer, i * 20, 20);
            mDataCharacteristic.setValue(str);
            writeCharacteristic(mDataCharacteristic);
        }
        if (lens[1] != 0) {
            String str = new String(buffer, lens[0] * 20, lens[1]);
            mDataCharacteristic.setValue(str);
            writeCharacteristic(mDataCharacteristic);
        }
    }

    public void sendBytes(byte[] bytebuf) {
        int len = bytebuf.length;
        // Buffers under 20 bytes are written in one call. Longer ones are written as len/20 + 1
        // slices of 20 bytes, starting at offsets 0, 20, 40 and so on. Writes are issued one after
        // another without waiting for onCharacteristicWrite.
        if (mDataCharacteristic == null) {
            LogUtils.e("writeCharacteristic null");
        } else if (len <= 0) {
            LogUtils.e("send cmd length error" + len);
        } else if (len < 20) {
            mDataCharacteristic.setValue(bytebuf);
            writeCharacteristic(mDataCharacteristic);
            LogUtils.d("writeCharacteristic: " + ByteUtils.bytes2String(bytebuf));
        } else {
            LogUtils.d("writeCharacteristic more 20");
            for (int i = 0; i < len / 20 + 1; i++) {
                byte[] buffer = Arrays.copyOfRange(bytebuf, i * 20, i * 20 + 20);
                mDataCharacteristic.setValue(buffer);
                writeCharacteristic(mDataCharacteristic);
            }
        }
    }

    /**
     * 将字符串s的每个字符（原来的字符，而不是acsii码），以每2个字符为一组，按十六进制解析后存放到字节数组的对应位置。
     * 如：String ssid = "413332355520ab30";
     * byte[] ssid_byte = String2byte(ssid);
     * 此时，ssid_byte[0] 等于（byte）0x41、ssid_byte[1] 等于（byte）0x33 ...
     * 即字节数组的内容不是这些字符对应的ascii码。
     *
     * @param inputStr
     * @return
     */
    public byte[] String2byte(String inputStr) {

        // A trailing odd character is ignored, and any non-hex pair throws NumberFormatException.
        // For example, "AB03" becomes the bytes 0xAB and 0x03.
        byte[] result = new byte[inputStr.length() / 2];
        for (int i = 0; i < inputStr.length() / 2; i++) {
            result[i] = (byte) (Integer.parseInt(inputStr.substring(i * 2, i * 2 + 2), 16) & 0xFF);
        }
        return result;
    }

    /**
     * Returns null, not an empty string, for null or empty input. Each byte becomes two lowercase
     * digits, so {0x0A, (byte) 0xFF} gives "0aff".
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        bluetoothGatt = gatt;
        int send_status = 2;
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            //已连接
            LogUtils.e("bledebug", "蓝牙盒子已连接");
            Intent intent = new Intent("coins_task_complete");
            intent.putExtra("task_id", 1);
            intent.putExtra("type", 51);
            sendBroadcast(intent);
            // Replaces bleDevice with a handle built from gatt, which the fastble notify callbacks
            // later overwrite with their own instance.
            bleDevice = new BleDevice(gatt.getDevice());
            send_status = 1;
            mConnectionState = BluetoothProfile.STATE_CONNECTED;
            mConnected = true;
            Ble ble_1 = new Ble();
            ble_1.setBleName(gatt.getDevice().getName());
            ble_1.setBleAddress(gatt.getDevice().getAddress());
            ble_1.setBleType(1);
            ble_1.setBleStatus(BluetoothGatt.STATE_CONNECTED);
            // Each connection sets auto-connect back to true, undoing a previous disconnect
            // command once the box is connected again.
            ble_1.setAntoConnect(true);
            ble_1.setBleDevice(bleDevice);
            MobiData.getInstance().setBoxBle(ble_1);
            // The ble_object broadcast is sent only when saveBle reports a new save. Otherwise the
            // existing row with that address is updated instead.
            if (BleDbHelper.saveBle(ble_1)) {
                broadcastUpdate("ble_object", ble_1);
            } else {
                BleDbHelper.updateBleByAddress(ble_1, ble_1.getBleAddress());
            }

            // Both results of the registration request are ignored.
            HttpRequest.deviceRegister(Utils.getWifiMacAddr(), String.valueOf(Utils.getVersionCode(getApplicationContext())), gatt.getDevice().getName(), new NetCallback() {
                @Override
                public void onNetSucceed(String url, Object result) {
                }

                @Override
                public void onNetFailed(String url, Object result) {
                }
            });
            uploadBle(1, gatt.getDevice().getName());
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            //已断开
            LogUtils.e("bledebug", "蓝牙盒子已断开");
            // Clearing these fields makes the next RxBus disconnect reload from MobiData, and
            // bleTask scans again on its next tick.
            ble = null;
            bleDevice = null;
            MobiData.getInstance().setBoxBle(null);
            send_status = 0;
            mConnectionState = BluetoothProfile.STATE_DISCONNECTED;
            mConnected = false;

            sendBroadcast(new Intent("com.garvefen.mobiboxle.bt_disconnected"));
            uploadBle(0, gatt.getDevice().getName());

        } else if (newState == BluetoothProfile.STATE_CONNECTING) {
            //正在连接
            LogUtils.e("bledebug", "蓝牙盒子正在连接中");
        } else if (newState == BluetoothProfile.STATE_DISCONNECTING) {
            //正在断开连接
            LogUtils.e("bledebug", "蓝牙盒子正在断开中");
        }
        isCanStartLeScan = true;
        Intent intent = new Intent("ble_status");
        intent.putExtra("address", gatt.getDevice().getAddress());
        intent.putExtra("status", send_status);
        intent.putExtra("type", 1);
        sendBroadcast(intent);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        LogUtils.d("onServicesDiscovered --called--");
        bluetoothGatt = gatt;

        getDataCharacteristic(getSupportedGattServices());
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt,BluetoothGattCharacteristic characteristic) {

    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt,
                                     BluetoothGattCharacteristic characteristic, int status) {
        byte[] sucString = characteristic.getValue();
        LogUtils.d("特征值读：" + ByteUtils.bytes2String(sucString));
    }

    @Override
    public void readRssi() {
        super.readRssi();
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt,
                                        BluetoothGattCharacteristic characteristic) {

        final byte[] data = characteristic.getValue();
        String dataBox = ByteUtils.bytes2String(data);
        if (dataBox != null) {
            LogUtils.e("ble_data", "有效数据Recv: " + dataBox);
        }

        if (data != null && data.length > 0) {
            for (int i = 0; i < data.length; i++) {
                if (mRxParser.put(data[i])) {
                    RxMessage msg = mRxParser.getRxMessage();
                    mRxHandler.obtainMessage(1, msg).sendToTarget();
                }
            }

        }

    }

    /**
     * Sends the record as JSON under the "ble" extra.
     */
    private void broadcastUpdate(String action, Ble data) {
        Intent intent = new Intent(action);
        intent.putExtra("ble", new Gson().toJson(data));
        sendBroadcast(intent);
    }

    /**
     * The data extra is added only when it is non-null, while the address extra is always set.
     */
    private void broadcastUpdate(String action, String data, String address) {
        Intent intent = new Intent(action);
        if (data != null)
            intent.putExtra("data", data);
        intent.putExtra("address", address);
        sendBroadcast(intent);
    }

    private void broadcastUpdate(String action, int status, String address) {
        Intent intent = new Intent(action);
        intent.putExtra("status", status);
        intent.putExtra("address", address);
        sendBroadcast(intent);
    }

    /**
     * Reports a connect (1) or disconnect (0) only while MobiData holds a user. Both request
     * results are ignored.
     */
    public void uploadBle(final int connState, final String name) {
        if (MobiData.getInstance().getUser() != null) {
            HttpRequest.bleConnectInfo(MobiData.getInstance().getUser().getMobi_id(), Utils.
                    getWifiMacAddr(), 0, connState, name, new HttpCallBack() {
                @Override
                public void onNetSucceed(String url, Object data) {

                }

                @Override
                public void onNetFailed(String url, Object data) {

                }
            });
        }
    }
}
