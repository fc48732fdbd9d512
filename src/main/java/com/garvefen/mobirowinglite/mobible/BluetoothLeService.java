/*
 * Runs as a bound Android service that keeps one GATT client connection to a Bluetooth LE device
 * and forwards the stack's callbacks to a single listener. A caller binds, takes the instance from
 * LocalBinder, calls initBluetooth and then connect. Once connected, the callback starts service
 * discovery. After onServicesDiscovered, the services can be listed and characteristics read,
 * written or subscribed to, with each result coming back asynchronously through mGattCallback. The
 * adapter, the GATT handle and the connection state are shared with subclasses, and unbinding
 * closes the connection.
 */
package com.garvefen.mobirowinglite.mobible;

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
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.util.List;
import java.util.UUID;

/**
 * The box service's base: holds the phone's Bluetooth adapter and one GATT connection, and hands
 * every GATT event to the OnDataAvailableListener that the subclass registers.
 */
public class BluetoothLeService extends Service {
    private static final String TAG = "BluetoothLeService";
    /**
     * This is the standard Bluetooth client characteristic configuration descriptor, whose value
     * switches a characteristic's notifications on or off on the remote device.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    protected BluetoothAdapter mBluetoothAdapter;
    protected BluetoothGatt mBluetoothGatt;
    /**
     * Set to STATE_CONNECTING by connect before the outcome is known, then overwritten with the
     * stack's reported state in onConnectionStateChange.
     */
    protected int mConnectionState = BluetoothProfile.STATE_DISCONNECTED;
    private BluetoothManager mBluetoothManager;
    /**
     * Remembered so that a later connect to the same address reuses the existing GATT object
     * instead of opening a new one.
     */
    private String mBluetoothDeviceAddress;
    /**
     * Only one listener is held, so a later registration replaces the earlier one. While it is
     * null, every event is dropped.
     */
    private OnDataAvailableListener mOnDataAvailableListener;
    private final IBinder mBinder = new LocalBinder();

    public interface OnDataAvailableListener {
        void onConnectionStateChange(BluetoothGatt gatt, int status, int newState);

        void onServicesDiscovered(BluetoothGatt gatt, int status);

        void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

        void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

        void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);
    }

    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    public void setOnDataAvailableListener(OnDataAvailableListener listener) {
        mOnDataAvailableListener = listener;
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // The state is stored before the listener runs, so a subclass reading mConnectionState
            // inside its handler sees the new value.
            mConnectionState = newState;
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Discovery starts automatically on each connection, so the listener's next event
                // is normally onServicesDiscovered.
                gatt.discoverServices();
            }
            if (mOnDataAvailableListener != null) {
                mOnDataAvailableListener.onConnectionStateChange(gatt, status, newState);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (mOnDataAvailableListener != null) {
                mOnDataAvailableListener.onServicesDiscovered(gatt, status);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (mOnDataAvailableListener != null) {
                mOnDataAvailableListener.onCharacteristicRead(gatt, characteristic, status);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // The status argument is not forwarded; the listener learns only which characteristic
            // was written.
            if (mOnDataAvailableListener != null) {
                mOnDataAvailableListener.onCharacteristicWrite(gatt, characteristic);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (mOnDataAvailableListener != null) {
                mOnDataAvailableListener.onCharacteristicChanged(gatt, characteristic);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Releases the GATT client when clients unbind, so a later bind must call connect again.
        close();
        return super.onUnbind(intent);
    }

    /**
     * Gets the adapter; false when the phone has no Bluetooth or it is off.
     */
    public boolean initBluetooth() {
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                Log.e(TAG, "Unable to initialize BluetoothManager.");
                return false;
            }
        }
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
    }

    /**
     * Connects to the device at address, reusing the last connection when it is the same device.
     */
    public boolean connect(String address) {
        if (mBluetoothAdapter == null || address == null) {
            return false;
        }
        // The reuse path asks the stack to reconnect the kept GATT object. It does not compare
        // state, so it also runs when the link is already up.
        if (address.equals(mBluetoothDeviceAddress) && mBluetoothGatt != null) {
            if (mBluetoothGatt.connect()) {
                mConnectionState = BluetoothProfile.STATE_CONNECTING;
                return true;
            }
            return false;
        }
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            return false;
        }
        // Any previous connection to a different device is released first, because only one GATT
        // handle is kept.
        close();
        // With autoConnect false, the stack attempts a direct connection; the outcome arrives
        // later in onConnectionStateChange.
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
        mBluetoothDeviceAddress = address;
        mConnectionState = BluetoothProfile.STATE_CONNECTING;
        return true;
    }

    public void disconnect() {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            return;
        }
        // Disconnecting keeps mBluetoothGatt, unlike close, so connect with the same address can
        // reuse it.
        mBluetoothGatt.disconnect();
    }

    public void close() {
        if (mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.close();
        // Clearing the field makes read, write and notification calls return without acting until
        // connect runs again.
        mBluetoothGatt = null;
    }

    public void readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            return;
        }
        // Only queues the read; the value reaches the listener through onCharacteristicRead.
        mBluetoothGatt.readCharacteristic(characteristic);
    }

    public void writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            return;
        }
        // The characteristic's value must already be set by the caller, since this sends whatever
        // it currently holds.
        mBluetoothGatt.writeCharacteristic(characteristic);
    }

    public void readRssi() {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            return;
        }
        // The result comes back through onReadRemoteRssi, which mGattCallback does not override,
        // so no listener event follows.
        mBluetoothGatt.readRemoteRssi();
    }

    /**
     * Turns notifications of the characteristic on or off, on the phone and on the device.
     */
    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            return;
        }
        // This only enables local delivery of notifications. The descriptor write below is what
        // tells the device to send them.
        mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        // A characteristic without the configuration descriptor gets only the local setting.
        if (descriptor != null) {
            descriptor.setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            mBluetoothGatt.writeDescriptor(descriptor);
        }
    }

    public List<BluetoothGattService> getSupportedGattServices() {
        if (mBluetoothGatt == null) {
            // Returns null before any connect. After connecting, the list is filled only once
            // discovery has completed.
            return null;
        }
        return mBluetoothGatt.getServices();
    }
}
