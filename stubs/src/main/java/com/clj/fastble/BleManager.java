// Stand-in for FastBle's BleManager (com.clj.fastble, not served by a registry). There is no BLE
// radio: scans find only the VirtualPeripherals that a run or a test registers, and connect,
// notify, read and write go to them. Callbacks come on the main thread, as FastBle gives them.
// The system's own GATT clients (BluetoothDevice.connectGatt, as the DFU library connects) reach
// them too, through the host's BluetoothGatt (see SystemGatt).
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.OtherException;
import com.clj.fastble.exception.TimeoutException;
import com.clj.fastble.scan.BleScanRuleConfig;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private final Map<String, VirtualPeripheral> peripherals = new ConcurrentHashMap<>();
    private final Map<String, Connection> connections = new ConcurrentHashMap<>();
    private final Map<String, SystemGatt> systemGatts = new ConcurrentHashMap<>();
    private Handler handler;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private BleScanCallback scanning;
    private Runnable scanEnd;
    private long connectOverTime = 10000;

    private class Connection {
        final VirtualPeripheral peripheral;
        final BleDevice device;
        final BleGattCallback callback;
        final Map<String, BleNotifyCallback> notifies = new ConcurrentHashMap<>();

        Connection(VirtualPeripheral peripheral, BleDevice device, BleGattCallback callback) {
            this.peripheral = peripheral;
            this.device = device;
            this.callback = callback;
        }
    }

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /**
     * The Application is not used and no Bluetooth state is prepared, unlike FastBle's init; only
     * the main-thread handler is created.
     */
    public void init(Application app) {
        main();
    }

    /**
     * The flag is ignored and logging is not switched, unlike FastBle.
     */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time <= 0 ? 10000 : time;
        return this;
    }

    /** Reconnecting after a lost link is not done here: a virtual peripheral stays until it disconnects. */
    public BleManager setReConnectCount(int count, long interval) {
        return this;
    }

    /**
     * The time-out is ignored, unlike FastBle, which fails an operation that gets no answer in
     * that time; here every operation answers at once.
     */
    public BleManager setOperateTimeout(int timeout) {
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    /** Registers a peripheral that scans find and connects reach (the stand-in's radio). */
    public void addVirtualPeripheral(VirtualPeripheral peripheral) {
        final String mac = peripheral.getMac().toUpperCase();
        peripherals.put(mac, peripheral);
        Object device = host(getBluetoothAdapter().getRemoteDevice(mac));
        Method intercept = method(device, "setGattConnectionInterceptor", 1);
        Class<?> type = intercept.getParameterTypes()[0];
        invoke(device, intercept, Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
            if (m.getName().equals("onNewGattConnection")) connectGatt(mac, (BluetoothGatt) args[0]);
            return null;
        }));
    }

    /** Takes a peripheral away; a connection to it drops. */
    public void removeVirtualPeripheral(VirtualPeripheral peripheral) {
        String mac = peripheral.getMac().toUpperCase();
        peripherals.remove(mac);
        Connection c = connections.get(mac);
        if (c != null) drop(c, false);
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public BleDevice convertBleDevice(BluetoothDevice device) {
        return new BleDevice(device, 0, null, 0);
    }

    /** Reports each registered peripheral once, then finishes after the scan rule's time-out. */
    public void scan(final BleScanCallback callback) {
        // Only the scan rule's time-out is used. Unlike FastBle, its name, address and service
        // filters are not applied, so every registered peripheral is reported, each with a fixed
        // signal strength of -60 rather than a measured one.
        cancelScan();
        scanning = callback;
        final List<BleDevice> found = new ArrayList<>();
        main().post(() -> {
            callback.onScanStarted(true);
            for (VirtualPeripheral p : peripherals.values()) {
                BluetoothDevice device = getBluetoothAdapter().getRemoteDevice(p.getMac().toUpperCase());
                nameKnown(device, p.getName());
                BleDevice d = BleDevice.advertised(device, p.getName(), -60, p.getScanRecord());
                found.add(d);
                callback.onLeScan(d);
                callback.onScanning(d);
            }
        });
        scanEnd = () -> {
            if (scanning != callback) return;
            scanning = null;
            callback.onScanFinished(found);
        };
        main().postDelayed(scanEnd, scanRule.getScanTimeOut());
    }

    /**
     * The radio keeps the name that a device advertises, and the system's BluetoothDevice reports
     * it from then on. The system here is the Robolectric host: its BluetoothDevice takes the name
     * through its shadow.
     */
    private static void nameKnown(BluetoothDevice device, String name) {
        call(device, "setName", name);
    }

    /** The host's side of a system object (its Robolectric shadow). */
    private static Object host(Object system) {
        try {
            return Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class).invoke(null, system);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No Bluetooth stack hosts " + system, e);
        }
    }

    private static Method method(Object host, String name, int parameters) {
        for (Method m : host.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == parameters) return m;
        }
        throw new IllegalStateException("The Bluetooth stack has no " + name);
    }

    private static Object invoke(Object host, Method method, Object... args) {
        try {
            return method.invoke(host, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The Bluetooth stack's " + method.getName() + " failed", e);
        }
    }

    private static Object call(Object system, String name, Object... args) {
        Object host = host(system);
        return invoke(host, method(host, name, args.length), args);
    }

    public void cancelScan() {
        if (scanning != null && scanEnd != null) {
            main().removeCallbacks(scanEnd);
            main().post(scanEnd);
        }
    }

    public BleDevice connect(String mac, BleGattCallback callback) {
        return connect(convertBleDevice(getBluetoothAdapter().getRemoteDevice(mac.toUpperCase())), callback);
    }

    /** Connects to the registered peripheral of that address; with none, fails after the time-out. */
    public BleDevice connect(final BleDevice device, final BleGattCallback callback) {
        final String mac = device.getMac().toUpperCase();
        main().post(() -> {
            callback.onStartConnect();
            VirtualPeripheral p = peripherals.get(mac);
            if (p == null || connections.containsKey(mac)) {
                main().postDelayed(() -> callback.onConnectFail(device, new TimeoutException()), connectOverTime);
                return;
            }
            Connection c = new Connection(p, BleDevice.advertised(device.getDevice(), p.getName(), -60, p.getScanRecord()), callback);
            connections.put(mac, c);
            if (!systemGatts.containsKey(mac)) p.onConnectionChanged(link(mac));
            callback.onConnectSuccess(c.device, null, BluetoothProfile.STATE_CONNECTED);
        });
        return device;
    }

    /**
     * The peripheral's side of its connections: a notification goes to each client that subscribed
     * to the characteristic (the app's FastBle connection, the system's GATT client), a disconnect
     * drops both.
     */
    private VirtualPeripheral.Link link(final String mac) {
        return new VirtualPeripheral.Link() {
            @Override
            public void notify(String serviceUuid, String characteristicUuid, byte[] value) {
                Connection c = connections.get(mac);
                final BleNotifyCallback cb = c == null ? null : c.notifies.get(key(serviceUuid, characteristicUuid));
                if (cb != null) {
                    final byte[] copy = value.clone();
                    main().post(() -> cb.onCharacteristicChanged(copy));
                }
                SystemGatt s = systemGatts.get(mac);
                if (s != null) s.notify(serviceUuid, characteristicUuid, value);
            }

            @Override
            public void disconnect() {
                Connection c = connections.get(mac);
                if (c != null) drop(c, false);
                SystemGatt s = systemGatts.get(mac);
                if (s != null) call(s.gatt, "notifyDisconnection", mac);
            }
        };
    }

    /** A GATT client of the system's stack connects: it reaches the registered peripheral of that address, if one is there. */
    private void connectGatt(final String mac, final BluetoothGatt gatt) {
        final VirtualPeripheral p = peripherals.get(mac);
        if (p == null) return;
        final SystemGatt s = new SystemGatt(mac, p, gatt);
        main().post(() -> {
            if (!connections.containsKey(mac) && !systemGatts.containsKey(mac)) p.onConnectionChanged(link(mac));
            systemGatts.put(mac, s);
            call(gatt, "notifyConnection", mac);
        });
    }

    /**
     * The system's GATT client of a peripheral (BluetoothDevice.connectGatt). The host's
     * BluetoothGatt (Robolectric's) discovers the peripheral's services and answers each request at
     * once, on the thread that asked; this callback stands between it and the client's callback:
     * a write reaches the peripheral (whose answers come as notifications), a descriptor write
     * subscribes, the peripheral's notifications go to the client, and each answer comes as a
     * radio's does: on another thread (the main one), once the thread that asked waits for it.
     */
    private class SystemGatt extends BluetoothGattCallback {
        final String mac;
        final VirtualPeripheral peripheral;
        final BluetoothGatt gatt;
        final BluetoothGattCallback client;
        final Set<BluetoothGattCharacteristic> subscribed = ConcurrentHashMap.newKeySet();

        SystemGatt(String mac, VirtualPeripheral peripheral, BluetoothGatt gatt) {
            this.mac = mac;
            this.peripheral = peripheral;
            this.gatt = gatt;
            client = (BluetoothGattCallback) call(gatt, "getGattCallback");
            call(gatt, "setGattCallback", this);
            for (BluetoothGattService s : peripheral.getServices()) {
                call(gatt, "addDiscoverableService", s);
                for (BluetoothGattCharacteristic ch : s.getCharacteristics()) call(gatt, "allowCharacteristicNotification", ch);
            }
        }

        private void answer(Runnable answer) {
            final Thread asker = Thread.currentThread();
            main().post(() -> {
                while (asker != Looper.getMainLooper().getThread() && asker.getState() == Thread.State.RUNNABLE) Thread.yield();
                answer.run();
            });
        }

        void notify(String serviceUuid, String characteristicUuid, byte[] value) {
            BluetoothGattService s = gatt.getService(UUID.fromString(serviceUuid));
            final BluetoothGattCharacteristic ch = s == null ? null : s.getCharacteristic(UUID.fromString(characteristicUuid));
            if (ch == null || !subscribed.contains(ch)) return;
            final byte[] copy = value.clone();
            answer(() -> {
                ch.setValue(copy);
                client.onCharacteristicChanged(gatt, ch);
            });
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int state) {
            if (state == BluetoothProfile.STATE_DISCONNECTED && systemGatts.remove(mac, this) && !connections.containsKey(mac)) {
                peripheral.onConnectionChanged(null);
            }
            answer(() -> client.onConnectionStateChange(g, status, state));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            answer(() -> client.onServicesDiscovered(g, status));
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            answer(() -> client.onMtuChanged(g, mtu, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            if (d.getValue() != null && d.getValue().length > 0 && d.getValue()[0] != 0) subscribed.add(d.getCharacteristic());
            else subscribed.remove(d.getCharacteristic());
            answer(() -> client.onDescriptorWrite(g, d, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            boolean ok = peripheral.onWrite(ch.getService().getUuid().toString(), ch.getUuid().toString(), ch.getValue().clone());
            answer(() -> client.onCharacteristicWrite(g, ch, ok ? BluetoothGatt.GATT_SUCCESS : BluetoothGatt.GATT_FAILURE));
        }
    }

    public int getConnectState(BleDevice device) {
        return device != null && connections.containsKey(device.getMac().toUpperCase())
                ? BluetoothProfile.STATE_CONNECTED : BluetoothProfile.STATE_DISCONNECTED;
    }

    public List<BluetoothGattService> getBluetoothGattServices(BleDevice device) {
        Connection c = connection(device);
        return c == null ? Collections.emptyList() : c.peripheral.getServices();
    }

    /**
     * No MTU is negotiated: when a connection exists, the requested value is reported back
     * unchanged, unlike FastBle, which reports what the peripheral accepts.
     */
    public void setMtu(BleDevice device, final int mtu, final BleMtuChangedCallback callback) {
        final Connection c = connection(device);
        main().post(() -> {
            if (c == null) callback.onSetMTUFailure(new OtherException("gatt is null!"));
            else callback.onMtuChanged(mtu);
        });
    }

    public void notify(BleDevice device, String serviceUuid, String characteristicUuid, final BleNotifyCallback callback) {
        final Connection c = connection(device);
        final boolean ok = c != null && has(c, serviceUuid, characteristicUuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        if (ok) c.notifies.put(key(serviceUuid, characteristicUuid), callback);
        main().post(() -> {
            if (!ok) {
                callback.onNotifyFailure(new OtherException("this characteristic not support notify!"));
                return;
            }
            callback.onNotifySuccess();
            c.peripheral.onSubscribed(serviceUuid.toLowerCase(), characteristicUuid.toLowerCase());
        });
    }

    public boolean stopNotify(BleDevice device, String serviceUuid, String characteristicUuid) {
        Connection c = connection(device);
        return c != null && c.notifies.remove(key(serviceUuid, characteristicUuid)) != null;
    }

    public void read(BleDevice device, String serviceUuid, String characteristicUuid, final BleReadCallback callback) {
        final Connection c = connection(device);
        final byte[] value = c != null && has(c, serviceUuid, characteristicUuid, BluetoothGattCharacteristic.PROPERTY_READ)
                ? c.peripheral.onRead(serviceUuid.toLowerCase(), characteristicUuid.toLowerCase()) : null;
        main().post(() -> {
            if (value != null) callback.onReadSuccess(value);
            else callback.onReadFailure(new OtherException("this characteristic not support read!"));
        });
    }

    public void write(BleDevice device, String serviceUuid, String characteristicUuid, final byte[] data, final BleWriteCallback callback) {
        final Connection c = connection(device);
        final boolean ok = c != null && data != null && data.length > 0
                && has(c, serviceUuid, characteristicUuid, BluetoothGattCharacteristic.PROPERTY_WRITE)
                && c.peripheral.onWrite(serviceUuid.toLowerCase(), characteristicUuid.toLowerCase(), data.clone());
        main().post(() -> {
            // The data reaches the peripheral in one piece and success is reported as packet 1 of
            // 1, unlike FastBle, which by default splits data longer than 20 bytes into packets
            // and reports each one.
            if (ok) callback.onWriteSuccess(1, 1, data);
            else callback.onWriteFailure(new OtherException("this characteristic not support write!"));
        });
    }

    public void disconnect(BleDevice device) {
        Connection c = connection(device);
        if (c != null) drop(c, true);
    }

    public void disconnectAllDevice() {
        for (Connection c : new ArrayList<>(connections.values())) drop(c, true);
    }

    public void destroy() {
        disconnectAllDevice();
        cancelScan();
    }

    private void drop(final Connection c, final boolean active) {
        if (!connections.remove(c.device.getMac().toUpperCase(), c)) return;
        c.notifies.clear();
        if (!systemGatts.containsKey(c.device.getMac().toUpperCase())) c.peripheral.onConnectionChanged(null);
        main().post(() -> c.callback.onDisConnected(active, c.device, null, BluetoothProfile.STATE_DISCONNECTED));
    }

    private Connection connection(BleDevice device) {
        return device == null || device.getMac() == null ? null : connections.get(device.getMac().toUpperCase());
    }

    private static boolean has(Connection c, String serviceUuid, String characteristicUuid, int property) {
        for (BluetoothGattService s : c.peripheral.getServices()) {
            if (!s.getUuid().toString().equalsIgnoreCase(serviceUuid)) continue;
            for (BluetoothGattCharacteristic ch : s.getCharacteristics()) {
                if (ch.getUuid().toString().equalsIgnoreCase(characteristicUuid) && (ch.getProperties() & property) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String key(String serviceUuid, String characteristicUuid) {
        return (serviceUuid + "/" + characteristicUuid).toLowerCase();
    }

    private Handler main() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }
}
