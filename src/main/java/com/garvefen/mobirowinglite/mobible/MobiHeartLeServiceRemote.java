/*
 * Runs as a foreground service that scans for Bluetooth LE heart-rate devices and connects to ones
 * saved in BleDbHelper with auto-connect set. It relays heart-rate and battery readings to the
 * rest of the app through broadcasts. onCreate registers a receiver, gets the adapter and starts a
 * timer whose task restarts a scan every ten seconds. Each scan hit goes through doWhenScaned,
 * which may call connect; mGattCallback then saves the device, discovers services, enables
 * notifications and broadcasts values. The shared fields mBluetoothGatt, mConnected and
 * mConnectionState carry connection state between the scan, receiver and GATT callback paths.
 */
package com.garvefen.mobirowinglite.mobible;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.ParcelUuid;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bluetooth.Ble;
import com.garvefen.mobirowinglite.bluetooth.BleDbHelper;
import com.garvefen.mobirowinglite.bluetooth.BleDefinedUUIDs;
import com.garvefen.mobirowinglite.http.HttpCallBack;
import com.garvefen.mobirowinglite.http.HttpRequest;
import com.garvefen.mobirowinglite.utils.Actions;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.garvefen.mobirowinglite.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class MobiHeartLeServiceRemote extends Service {
	private final static String TAG = "BluetoothLeService";
	private BluetoothManager mBluetoothManager;
	private BluetoothLeScanner bluetoothLeScanner;
	/**
	 * Repeating timer that runs bleTask. startCheckTimer replaces it, and stopScanTimer and
	 * onDestroy cancel it and set it to null.
	 */
	Timer checkoutTimer;
	private BluetoothAdapter mBluetoothAdapter;
	/**
	 * Address of the last device for which connect created a new GATT handle. Together with
	 * mBluetoothGatt it decides whether connect can reuse the existing handle.
	 */
	private String mBluetoothDeviceAddress;
	/**
	 * Current GATT handle. It is set by connect and by every connection-state callback, and
	 * cleared after close on disconnect. The read, write and battery methods act on it.
	 */
	private BluetoothGatt mBluetoothGatt;
	/** The service's binder */
	private final IBinder mBinder = new LocalBinder();
	private boolean stop;
	/**
	 * Each of these action strings begins with a space, and that space is part of the value, so a
	 * receiver must register the exact string.
	 */
	public static final String ACTION_GATT_CONNECTED = " com.mobi.blehelper.service.ACTION_GATT_CONNECTED";
	public static final String ACTION_GATT_DISCONNECTED = " com.mobi.blehelper.service.ACTION_GATT_DISCONNECTED";
	public static final String ACTION_GATT_SERVICES_DISCOVERED = " com.mobi.blehelper.service.ACTION_GATT_SERVICES_DISCOVERED";
	public static final String ACTION_DATA_AVAILABLE = " com.mobi.blehelper.service.ACTION_DATA_AVAILABLE";
	public static final String EXTRA_DATA = " com.mobi.blehelper.service.EXTRA_DATA";
	public static final String BLE_TYPE = " com.mobi.blehelper.service.EXTRA_DATA";
	private List<Sensor> mEnabledSensors=new ArrayList<Sensor>();
	/**
	 * Holds one of the three STATE constants below. connect sets CONNECTING, the GATT callback
	 * sets CONNECTED or DISCONNECTED, and the receiver resets it to DISCONNECTED after asking for
	 * a disconnect.
	 */
	private int mConnectionState = STATE_DISCONNECTED;
	private static final int STATE_DISCONNECTED = 0;
	private static final int STATE_CONNECTING = 1;
	private static final int STATE_CONNECTED = 2;
	/**
	 * Gates scanning: while this is true, doWhenScaned stops the scan and never calls connect.
	 * Only the connection-state callback changes it.
	 */
	public boolean mConnected = false;
	private static final UUID mHeartRateServiceUuid = BleDefinedUUIDs.Service.HEART_RATE;
	private static final UUID mHeartRateCharacteristicUuid = BleDefinedUUIDs.Characteristic.HEART_RATE_MEASUREMENT;
	private Ble ble;
	/**
	 * Shared by all GATT callbacks. onConnectionStateChange sets it to "ble_status" just before
	 * using it as the broadcast action, and the characteristic callbacks overwrite it with
	 * "ble_data".
	 */
	String intentAction;
	/**
	 * Callback for data received from service.
	 */
	private OnDataAvailableListener mOnDataAvailableListener;
	/**
	 * The Gatt callback object is responsible for handling all returned
	 * asynchronous information.
	 */
	private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
		@Override
		public void onConnectionStateChange(BluetoothGatt gatt, int status,
				int newState) {
			// Keeps the field pointing at the handle that reported, including one opened by
			// connectGatt.
			mBluetoothGatt = gatt;
			intentAction ="ble_status";
		    // Stays 2 for any new state other than connected or disconnected. The closing
		    // broadcast therefore reports 1 for connected, 0 for disconnected and 2 otherwise.
		    int send_status=2;
			if (newState == BluetoothProfile.STATE_CONNECTED) {
				// Publishing the device in the MobiData singleton lets onCharacteristicChanged
				// report status 1 while this entry is set.
				MobiData.getInstance().setHeartBle(new Ble(0,gatt.getDevice().getName(),gatt.getDevice().getAddress()));
				mConnectionState = STATE_CONNECTED;
				send_status = 1;
				mConnected=true;
				LogUtils.e("ble信息", "心率设备连接成功");
				// Sends a task event with task_id 9 and type 51 on every successful connection,
				// including reconnects.
				Intent coin_intent = new Intent("coins_task_complete");
				coin_intent.putExtra("task_id", 9);
				coin_intent.putExtra("type", 51);
				sendBroadcast(coin_intent);
				
				// A local record that shadows the field. It is saved with type 0 and auto-connect
				// on, so doWhenScaned will reconnect to this address in later scans. It is
				// broadcast as JSON only when the save returns true.
				Ble ble=new Ble();
				ble.setBleName(gatt.getDevice().getName());
				ble.setBleAddress(gatt.getDevice().getAddress());
				ble.setBleType(0);
				ble.setBleStatus(STATE_CONNECTED);
				ble.setAntoConnect(true);
				if(BleDbHelper.saveBle(ble)){
					broadcastUpdate("ble_object", ble);	
				}
				// Discovery can only start once connected. Its result arrives in
				// onServicesDiscovered, which turns on heart-rate notifications.
				gatt.discoverServices();
				// Reports status 1 and the device name to the server; the disconnect branch
				// reports 0.
				uploadBle(1,gatt.getDevice().getName());
			} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
				// Clearing the singleton entry makes any later ble_status broadcast from
				// onCharacteristicChanged carry status 0.
				MobiData.getInstance().setHeartBle(null);
				send_status = 0;
				LogUtils.e("ble信息", "心率设备断开");
				mConnectionState = STATE_DISCONNECTED;
				mConnected=false;
				// Sends ble_status with status 0 here, and the common broadcast below sends a
				// second ble_status with status 0 and type 0, so one disconnect gives two
				// broadcasts.
				broadcastUpdate(intentAction, 0,gatt.getDevice().getAddress());
				gatt.close();
				// A closed handle can't connect again: the next connect makes a new one.
				mBluetoothGatt = null;
				uploadBle(0,gatt.getDevice().getName());
			}

			Intent intent = new Intent(intentAction);
			intent.putExtra("address", gatt.getDevice().getAddress());
			intent.putExtra("status", send_status);
			intent.putExtra("type", 0);
			sendBroadcast(intent);
		}

		@Override
		public void onServicesDiscovered(BluetoothGatt gatt, int status) {
			if (status == BluetoothGatt.GATT_SUCCESS) {
				// Starts true so that the notification request enables rather than disables. It
				// then holds that request's result, so the descriptor is only reached with the
				// enable value.
				boolean enabled = true;
				List<BluetoothGattService> list = gatt.getServices();
				for (int i = 0; i < list.size(); i++) {
					// A service whose UUID string is "0000ffe0-…" is matched and skipped; only the
					// "0000180d-…" service is processed.
					if (list.get(i).getUuid().toString()
							.equals("0000ffe0-0000-1000-8000-00805f9b34fb") == true) {

					} else if (list
							.get(i)
							.getUuid()
							.toString()
							.equals("0000180d-0000-1000-8000-00805f9b34fb") == true) {
						BluetoothGattService service = list.get(i);
						if (service != null) {
							// Stored in the callback's mCharacteristic field, which the read,
							// write and changed callbacks later parse instead of their own
							// characteristic argument.
							mCharacteristic = service
									.getCharacteristic(mHeartRateCharacteristicUuid);
							if (mCharacteristic == null) {
								System.out.println("不能找到心率");
							} else {
								// Enabling notifications locally does not make the remote device
								// send them. Writing the client configuration descriptor below
								// with the enable value is what asks the device to start.
								enabled = gatt.setCharacteristicNotification(
										mCharacteristic, enabled);
								if (enabled == false) {
									System.out
											.println("Enabling notification failed!");
									// Returning here also stops the walk over any services left in
									// the list.
									return;
								}
								BluetoothGattDescriptor descriptor = mCharacteristic
										.getDescriptor(BleDefinedUUIDs.Descriptor.CHAR_CLIENT_CONFIG);
								if (descriptor != null) {
									byte[] val = enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
											: BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
									descriptor.setValue(val);
									// The write's outcome arrives in onDescriptorWrite, which only
									// logs the status.
									gatt.writeDescriptor(descriptor);
									System.out.println("Notification enabled");
								} else {
									System.out
											.println("Could not get descriptor for characteristic! Notification are not enabled.");
								}
							}
						}
						Log.i(TAG, "--onServicesDiscovered called--");
					}
				}
			} else {
				Log.w(TAG, "onServicesDiscovered received: " + status);
				System.out.println("onServicesDiscovered received: " + status);
			}
		}

		// Set only by onServicesDiscovered. onCharacteristicRead, onCharacteristicWrite and
		// onCharacteristicChanged dereference it for the heart-rate UUID, so discovery must have
		// set it first.
		BluetoothGattCharacteristic mCharacteristic;

		@Override
		public void onCharacteristicRead(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic, int status) {
			intentAction ="ble_data";
			if (status == BluetoothGatt.GATT_SUCCESS) {
				if (characteristic
						.getUuid()
						.toString()
						.equals("00002a37-0000-1000-8000-00805f9b34fb") == true) {
					// Bit 0 of the first byte picks the layout. When it is clear, one unsigned
					// byte is read at offset 1; when it is set, a 16-bit little-endian value is
					// read at offset 2.
					byte[] flag = mCharacteristic.getValue();
					int format = -1;
					int index;
					if ((flag[0] & 0x01) == 1) {
						format = BluetoothGattCharacteristic.FORMAT_UINT16;
						index = 2;
					} else {
						format = BluetoothGattCharacteristic.FORMAT_UINT8;
						index = 1;
					}
					// 得到心率值

					int heartRate = mCharacteristic
							.getIntValue(format, index);

					String temp_str = String.valueOf(heartRate) + " bpm";
					Log.w(TAG, "读心率带特征值：" + temp_str);
					
					// A heart-rate read is followed by a battery read request, whose answer comes
					// back through this same callback's else branch.
					getbattery();
				} else {
					// Any other characteristic read is treated as a battery level: its first byte
					// as an unsigned 8-bit value. For example, a first byte of 0x5A is broadcast
					// as battery 90. This is how getbattery's result reaches receivers.
					Intent intent = new Intent(ACTION_DATA_AVAILABLE);
					Log.e(TAG, "characteristic.getStringValue(0) = "
							+ characteristic.getIntValue(
									BluetoothGattCharacteristic.FORMAT_UINT8,
									0));
					intent.putExtra("address", gatt.getDevice().getAddress());
					intent.putExtra(
							"battery",
							characteristic
									.getIntValue(
											BluetoothGattCharacteristic.FORMAT_UINT8,
											0));
					sendBroadcast(intent);
				}

			}
		}

		@Override
		public void onCharacteristicWrite(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic, int status) {
			intentAction ="ble_data";
			Log.w(TAG, "写特征值");
			Log.w(TAG, "--onCharacteristicWrite--: " + status);
			// Parses the heart-rate value the same way as the read and changed callbacks, and
			// keeps it only in this local variable.
			int heartRate = -1;
			// 得到心率值
			if (characteristic
					.getUuid()
					.toString()
					.equals("00002a37-0000-1000-8000-00805f9b34fb") == true) {
				byte[] flag = mCharacteristic.getValue();
				int format = -1;
				int index;
				if ((flag[0] & 0x01) == 1) {
					format = BluetoothGattCharacteristic.FORMAT_UINT16;
					index = 2;
				} else {
					format = BluetoothGattCharacteristic.FORMAT_UINT8;
					index = 1;
				}
				System.out.println("心率****=" + flag);
				heartRate = mCharacteristic
						.getIntValue(format, index);
			} else {

			}

		}

		@Override
		public void onCharacteristicChanged(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic) {
			intentAction ="ble_data";
			int heartRate = -1;
			// 得到心率值
			if (characteristic
					.getUuid()
					.toString()
					.equals("00002a37-0000-1000-8000-00805f9b34fb") == true) {
				// Worked example: the value bytes 0x00 0x48 have bit 0 clear, so the UINT8 at
				// offset 1 gives 72 bpm. A first byte of 0x01 instead reads the UINT16 starting at
				// offset 2.
				byte[] flag = mCharacteristic.getValue();
				int format = -1;
				int index;
				if ((flag[0] & 0x01) == 1) {
					format = BluetoothGattCharacteristic.FORMAT_UINT16;
					index = 2;
				} else {
					format = BluetoothGattCharacteristic.FORMAT_UINT8;
					index = 1;
				}
				heartRate = mCharacteristic
						.getIntValue(format, index);
				
				LogUtils.e("ble信息", "心率："+heartRate);
				// Each notification produces two broadcasts: ble_heartrate with the value, then
				// ble_status with type 0 and a status taken from the MobiData singleton (1 when a
				// heart device is set, otherwise 0).
				Intent intent = new Intent();
				intent.setAction("ble_heartrate");
				intent.putExtra("heartrate", heartRate);
				sendBroadcast(intent);
				
				intent = new Intent("ble_status");
				intent.putExtra("address", gatt.getDevice().getAddress());
				intent.putExtra("type", 0);
				if(MobiData.getInstance().getHeartBle()!=null){
					intent.putExtra("status", 1);
				}else{
					intent.putExtra("status", 0);
				}
				
				sendBroadcast(intent);
				
				
				// Requests a battery read on every heart-rate notification; the level arrives
				// later in onCharacteristicRead.
				getbattery();
			} else {
				// A notification from any other characteristic is treated as a battery level and
				// read as the unsigned first byte, as in onCharacteristicRead.
				Intent intent = new Intent(ACTION_DATA_AVAILABLE);
				Log.e(TAG, "characteristic.getStringValue(0) = "
						+ characteristic.getIntValue(
								BluetoothGattCharacteristic.FORMAT_UINT8,
								0));
				intent.putExtra("address", gatt.getDevice().getAddress());
				intent.putExtra(
						"battery",
						characteristic
								.getIntValue(
										BluetoothGattCharacteristic.FORMAT_UINT8,
										0));
				sendBroadcast(intent);
			}
		

		}

		@Override
		public void onDescriptorRead(BluetoothGatt gatt,
				BluetoothGattDescriptor descriptor, int status) {
			Log.w(TAG, "----onDescriptorRead status: " + status);

			byte[] desc_byte = descriptor.getValue();
			if (desc_byte != null) {
				// The descriptor bytes are turned into text with the platform default charset, for
				// logging only.
				Log.w(TAG, "----onDescriptorRead value: " + new String(desc_byte));
			}
		}

		@Override
		public void onDescriptorWrite(BluetoothGatt gatt,
				BluetoothGattDescriptor descriptor, int status) {
			Log.w(TAG, "--onDescriptorWrite--: " + status);
		}

		@Override
		public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
			Log.w(TAG, "--onReadRemoteRssi--: " + status);
		}

		@Override
		public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
			Log.w(TAG, "--onReliableWriteCompleted--: " + status);
		}
	};

	/**
	 * Returned by onBind so that clients in the same process can call connect, disconnect and the
	 * GATT helpers directly on this instance.
	 */
	public class LocalBinder extends Binder {
		public MobiHeartLeServiceRemote getService() {
			return MobiHeartLeServiceRemote.this;
		}
	}

	/**
	 * Returns true when a connection attempt was started, not when the device is connected. The
	 * outcome arrives later in mGattCallback.onConnectionStateChange.
	 */
	public boolean connect(final String address) {
		if (mBluetoothAdapter == null || address == null) {
			Log.w(TAG,
					"BluetoothAdapter not initialized or unspecified address.");
			return false;
		}
		// Reuse only happens while a handle for this same address is still open, because the
		// disconnect callback closes the handle and sets it to null.
		if (mBluetoothDeviceAddress != null
				&& address.equals(mBluetoothDeviceAddress)
				&& mBluetoothGatt != null) {
			Log.d(TAG,
					"Trying to use an existing mBluetoothGatt for connection.");

			if (mBluetoothGatt.connect()) {
				mConnectionState = STATE_CONNECTING;
				return true;
			} else {
				return false;
			}
		}
		final BluetoothDevice device = mBluetoothAdapter
				.getRemoteDevice(address);
		if (device == null) {
			Log.w(TAG, "Device not found.  Unable to connect.");
			return false;
		} else {
			// With autoConnect false this is a direct, one-off connection attempt. Later
			// reconnects come from the periodic scan instead.
			mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
			Log.d(TAG, "Trying to create a new connection.");
			mBluetoothDeviceAddress = address;
			mConnectionState = STATE_CONNECTING;
			System.out.println("device.getBondState==" + device.getBondState());

			return true;
		}

	}

	/**
	 * Only requests the disconnect. The handle is closed and cleared when the DISCONNECTED state
	 * reaches onConnectionStateChange.
	 */
	public void disconnect() {
		if (mBluetoothAdapter == null || mBluetoothGatt == null) {
			Log.w(TAG, "BluetoothAdapter not initialized");
			return;
		}
		mBluetoothGatt.disconnect();
	}

	public void setOnDataAvailableListener(OnDataAvailableListener l) {
		mOnDataAvailableListener = l;
	}

	public interface OnDataAvailableListener {
		public void onCharacteristicRead(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic, int status);

		public void onCharacteristicWrite(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic);

		public void onCharacteristicChanged(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic);
	}

	/**
	 * Serializes the record with Gson and puts the JSON under the "ble" extra.
	 */
	private void broadcastUpdate(final String action,final  Ble ble){
		final Intent intent = new Intent(action);
		intent.putExtra("ble", new Gson().toJson(ble));
		sendBroadcast(intent);
	}

	private void broadcastUpdate(final String action, final String data,
			final String macAddr) {

		final Intent intent = new Intent(action);

		// The "data" extra is added only when data is non-null, while "address" is always added.
		if (data != null) {
			intent.putExtra("data", data);
		}
		intent.putExtra("address", macAddr);

		sendBroadcast(intent);
	}

	private void broadcastUpdate(final String action, int status, String macAddr) {

		final Intent intent = new Intent(action);

		intent.putExtra("status", status);
		intent.putExtra("address", macAddr);

		sendBroadcast(intent);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}

	public void onCreate() {
		super.onCreate();
		String channel = getString(R.string.bluetooth_device_connection_service);
		// From API 26 a notification must name an existing channel. The channel id and name both
		// come from the same string resource.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_DEFAULT));
		}
		// Running in the foreground with notification id 1 keeps the service and its scan timer
		// alive while the app is in the background.
		startForeground(1, new NotificationCompat.Builder(this, channel).setSmallIcon(getApplicationInfo().icon).build());
		
		IntentFilter filter = new IntentFilter();
		filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		filter.addAction("com.garvefen.mobiboxle.query_version");
		filter.addAction("com.garvefen.mobirowing.foregroundtrue");
		filter.addAction("com.garvefen.mobirowing.foregroundfalse");
		filter.addAction("com.garvefen.mobirowing.boxingusing");
		filter.addAction("com.garvefen.mobirowing.reconnect.ble");
		filter.addAction("com.garvefen.mobirowing.disconnect.ble");
		filter.addAction(Actions.STOP_SCAN__TIMER);
		filter.addAction(Actions.START_SCAN__TIMER);
		
		// From API 33 the export flag can be passed. RECEIVER_NOT_EXPORTED limits delivery to this
		// app's own broadcasts and system broadcasts such as the adapter state change.
		if (Build.VERSION.SDK_INT >= 33) {
			registerReceiver(mGattUpdateReceiver,
					filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(mGattUpdateReceiver,
					filter);
		}
		initBluetooth();
	}
	
	/**
	 * Cancelling the timer stops new scans from starting, but a scan already running is not
	 * stopped here.
	 */
	public void stopScanTimer(){
		stop = true;
		if (checkoutTimer != null) {
			checkoutTimer.cancel();
			checkoutTimer = null;
		}
	}
	
	/**
	 * If no adapter can be obtained, the timer is not started, so scanning stays off until
	 * Bluetooth turns on or START_SCAN__TIMER arrives.
	 */
	public void initBluetooth() {
		if (initialize()) {
            startCheckTimer();
		}
	}
	
	public void startCheckTimer() {
		// The old timer is cancelled first so only one timer repeats. The first scan starts after
		// 1 second, then another every 10 seconds.
		if (checkoutTimer != null) {
			checkoutTimer.cancel();
		}
		checkoutTimer = new Timer();
		checkoutTimer.schedule(new bleTask(), 1000, 10*1000);
	}

	/**
	 * Called for every scan hit from either scan API. It connects only to an address saved as type
	 * 0 with auto-connect on.
	 */
	public void doWhenScaned(BluetoothDevice device) {
		if (device == null) {
			return;
		}
		if (mConnected) {
			LogUtils.e("ble信息", "不用扫了，早就连接了");
			stopScanLe();
			return;
		}
		// Addresses starting with "AT-" are skipped.
		if (device.getAddress() == null
				|| device.getAddress().startsWith("AT-") == true) {
			return;
		}
		// This connecting notice is broadcast for every device that gets this far, before checking
		// whether it is a saved device.
		sendBroadcast(new Intent("com.garvefen.mobiboxle.bt_connecteing"));
		
		List<Ble> db_list=BleDbHelper.queryBlesByType(0);
		if(db_list!=null&&db_list.size()>0){
			// Saved records are walked from last to first. The first record with this address and
			// auto-connect on triggers connect and ends the search; a match without auto-connect
			// keeps looking.
			for (int k=db_list.size()-1;k>=0;k--) {
				if(device
						.getAddress().equals(db_list.get(k).getBleAddress())==true){
					if(db_list.get(k).isAntoConnect()==true){
						if (mConnected == false) {
							LogUtils.e("ble信息", "开始连接心率设备");
							connect(device.getAddress());
						}		
						return;
					}
					
				}
				
			}
		}
		
	}
	
	public void stopScanLe() {
		stop = true;
		if (mBluetoothAdapter!=null&&mBluetoothAdapter.isEnabled()
				&& mBluetoothAdapter.getBluetoothLeScanner()!=null) {
			// From API 21 the BluetoothLeScanner API is used with the same callback object that
			// was used to start the scan; older levels use the adapter's legacy call.
			if (Build.VERSION.SDK_INT >= 21) {
				mBluetoothAdapter.getBluetoothLeScanner().stopScan(scanCallback);
			} else {
				mBluetoothAdapter.stopLeScan(mLeScanCallback);
			}

		}

	}

	public void startScanLe() {
		stop = false;
		if (mBluetoothAdapter!=null&&mBluetoothAdapter.isEnabled()
				&& mBluetoothAdapter.getBluetoothLeScanner()!=null) {
			if (Build.VERSION.SDK_INT >= 21) {
				// Passing the filters means that only advertisements matching one of them reach
				// scanCallback.
				mBluetoothAdapter.getBluetoothLeScanner().startScan(buildScanFilters(), buildScanSettings(), scanCallback);
			} else {
				mBluetoothAdapter.startLeScan(scanUUIDs(), mLeScanCallback);
			}
		}

	}
	
	private List<ScanFilter> buildScanFilters() {
		List<ScanFilter> scanFilters = new ArrayList<ScanFilter>();
		// The platform reports a device that matches any one filter, so these two service UUID
		// filters act as alternatives.
		ScanFilter.Builder builder2 = new ScanFilter.Builder();
		builder2.setServiceUuid(ParcelUuid
				.fromString("0000180D-0000-1000-8000-00805f9b34fb"));
		scanFilters.add(builder2.build());
		
		builder2 = new ScanFilter.Builder();
		builder2.setServiceUuid(ParcelUuid
				.fromString("00002902-0000-1000-8000-00805f9b34fb"));
		scanFilters.add(builder2.build());
		return scanFilters;
	}
	private UUID[] scanUUIDs() {
		// The same two UUIDs as buildScanFilters, in the form the pre-21 legacy scan call takes.
		UUID[] scanFilters = new UUID[2];
		scanFilters[0] = UUID.fromString("0000180D-0000-1000-8000-00805f9b34fb");
		scanFilters[1] = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

		return scanFilters;
	}

	private ScanSettings buildScanSettings() {
		ScanSettings.Builder builder = new ScanSettings.Builder();
		// Low-power mode scans less often, which saves battery but can make scan hits arrive
		// later.
		builder.setScanMode(ScanSettings.SCAN_MODE_LOW_POWER);
		return builder.build();
	}

	/**
	 * Each single result goes to doWhenScaned. Batch results and scan failures only reach the base
	 * class.
	 */
	private ScanCallback scanCallback = new ScanCallback() {
		public void onScanResult(int callbackType, ScanResult result) {
			super.onScanResult(callbackType, result);
			BluetoothDevice device = result.getDevice();
			doWhenScaned(device);
		}

		public void onBatchScanResults(List<ScanResult> results) {
			super.onBatchScanResults(results);

		}

		public void onScanFailed(int errorCode) {
			super.onScanFailed(errorCode);
		}
	};
	// Device scan callback.
	private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {

		@Override
		public void onLeScan(final BluetoothDevice device, final int rssi,
				byte[] scanRecord) {
			doWhenScaned(device);
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (checkoutTimer != null) {
			checkoutTimer.cancel();

			checkoutTimer = null;
		}
	}

	/**
	 * START_STICKY asks the system to recreate the service after it is killed, which runs
	 * onCreate's setup again.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		 return START_STICKY;
	}

	public boolean initialize() {
		// The manager is cached once, while the adapter is fetched again on every call. A false
		// return means either one was missing.
		if (mBluetoothManager == null) {
			mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
			if (mBluetoothManager == null) {
				Log.e(TAG, "Unable to initialize BluetoothManager.");
				return false;
			}
		}
		mBluetoothAdapter = mBluetoothManager.getAdapter();
		if (mBluetoothAdapter == null) {
			Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
			return false;
		}
		return true;
	}

	private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
		@SuppressWarnings("deprecation")
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
				// A missing state extra is read as STATE_OFF, which only logs.
				int blueState = intent.getIntExtra(
						BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
				
				// Bluetooth coming back on gets the adapter again and restarts the scan timer.
				if (blueState == BluetoothAdapter.STATE_ON) { 
					initBluetooth();

				} else if (blueState == BluetoothAdapter.STATE_OFF) {

					LogUtils.e(TAG, "mGattUpdateReceiver"+"STATE_OFF");
				}
			} else if("com.garvefen.mobiboxle.query_version".equals(action)){
				LogUtils.d("recive QUERY_VERSION cmd "+String.valueOf(mConnected));
			}
			else if (action.equals("com.garvefen.mobirowing.foregroundtrue")) {
			} else if (action.equals("com.garvefen.mobirowing.foregroundfalse")) {
				LogUtils.e("le service", "foreground false");
			} else if (action.equals("com.garvefen.mobirowing.boxingusing")) {
			}else if(action.equals("com.garvefen.mobirowing.reconnect.ble")){
		          // The default 9 means a missing extra is ignored; only type 0, the type this
		          // service saves heart devices under, is handled.
		          int type = intent.getIntExtra("ble_type", 9);
		          if(type==0){
		    			// disconnect only requests the disconnect. If the handle has not been
		    			// closed yet, connect with the same address can take its reuse path.
		    			disconnect();
						mConnectionState = STATE_DISCONNECTED;
                      String add = intent.getStringExtra("ble_address");
                      if(add!=null&&add.length()>0){
                    	  connect(add);
                      }
		          }
		     }else if(action.equals("com.garvefen.mobirowing.disconnect.ble")){
		          int type = intent.getIntExtra("ble_type", 9);
		          if(type==0){
		    			disconnect();
						mConnectionState = STATE_DISCONNECTED;
		          }
		     }else if(action.equals(Actions.START_SCAN__TIMER)){
					LogUtils.e("ble_cmd",Actions.START_SCAN__TIMER);
                    initBluetooth();
			 }
			else if(action.equals(Actions.STOP_SCAN__TIMER)){
				LogUtils.e("ble_cmd",Actions.STOP_SCAN__TIMER);
		    	 stopScanTimer();
		      }
		}
	};

	/**
	 * Runs on the Timer's background thread. Each tick starts a new scan request, even if one is
	 * already running.
	 */
	private class bleTask extends TimerTask {
		public void run() {
			LogUtils.e("ble信息", "开始扫描心率设备");
			startScanLe();
		}
	}

	/**
	 * The read, write, RSSI and descriptor helpers do nothing without an adapter and a handle.
	 * Their results come back through mGattCallback.
	 */
	public void readCharacteristic(BluetoothGattCharacteristic characteristic) {
		if (mBluetoothAdapter == null || mBluetoothGatt == null) {
			return;
		}
		mBluetoothGatt.readCharacteristic(characteristic);
	}

	public void writeCharacteristic(BluetoothGattCharacteristic characteristic) {
		if (mBluetoothAdapter == null || mBluetoothGatt == null) {
			Log.w(TAG, "BluetoothAdapter not initialized");
			return;
		}
		mBluetoothGatt.writeCharacteristic(characteristic);
	}

	public void readRssi() {
		if (mBluetoothAdapter == null || mBluetoothGatt == null) {
			Log.w(TAG, "BluetoothAdapter not initialized");
			return;
		}
		mBluetoothGatt.readRemoteRssi();
	}

	public void getCharacteristicDescriptor(BluetoothGattDescriptor descriptor) {
		if (mBluetoothAdapter == null || mBluetoothGatt == null) {
			Log.w(TAG, "BluetoothAdapter not initialized");
			return;
		}
		mBluetoothGatt.readDescriptor(descriptor);
	}

	public List<BluetoothGattService> getSupportedGattServices() {
		// Returns null when there is no connection handle; otherwise it returns what the handle
		// reports, which is only filled after discovery.
		if (mBluetoothGatt == null)
			return null;

		return mBluetoothGatt.getServices();
	}
	public void uploadBle(int status,String name) {
		// Sends the user id, the Wi-Fi MAC, the constant 1, the status and the device name. Both
		// callbacks are empty, so the outcome is not handled.
		HttpRequest.bleConnectInfo(MobiData.getInstance().getUser().getMobi_id(), Utils.getWifiMacAddr(), 1, status, name, new HttpCallBack() {
			
			@Override
			public void onNetSucceed(String requestUrl, Object data) {
				
			}
			
			@Override
			public void onNetFailed(String requestUrl, Object data) {
				
			}
		});
	}
	/**
	 * Called only from GATT callbacks, where mBluetoothGatt has been set. The level read here
	 * comes back through onCharacteristicRead as an ACTION_DATA_AVAILABLE broadcast.
	 */
	public void getbattery() {
		UUID Battery_Service_UUID = UUID.fromString("0000180F-0000-1000-8000-00805f9b34fb");
		UUID Battery_Level_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
		BluetoothGattService mBatteryService = mBluetoothGatt
				.getService(Battery_Service_UUID);
		if (mBatteryService == null) {
			Log.d(TAG, "Battery service not found!");
			return;
		}
		BluetoothGattCharacteristic mBatteryLevel = mBatteryService
				.getCharacteristic(Battery_Level_UUID);
		if (mBatteryLevel == null) {
			Log.d(TAG, "Battery level not found!"); 
			return;
		}
		mBluetoothGatt.readCharacteristic(mBatteryLevel);
		boolean status = mBluetoothGatt.readCharacteristic(mBatteryLevel);

		// The logged value is whether the read request was accepted, not a battery level.
		Log.v(TAG, "batteryLevel = " + status);

	}
}
