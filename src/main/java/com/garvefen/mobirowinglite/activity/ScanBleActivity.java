/*
 * Runs one BLE scan from creation and lists each box whose name starts "AT-". A tapped row's index
 * picks the device at the same index. A box whose name equals the "device" extra is paired at once
 * and never listed. Pairing stops the scan, stores the box with auto-connect set, returns
 * RESULT_OK and closes. Closing the screen also stops the scan.
 */
package com.garvefen.mobirowinglite.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.garvefen.mobirowinglite.bluetooth.Ble;
import com.garvefen.mobirowinglite.bluetooth.BleConfig;
import com.garvefen.mobirowinglite.bluetooth.BleDbHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Scans for rowing boxes (names starting "AT-") and pairs the one picked, or the one named by the
 * "device" extra (from its QR code): it is kept as the box to connect to, which the box service
 * then connects on its next scan.
 */
public class ScanBleActivity extends BaseActivity {
    /**
     * Kept parallel to the adapter's rows: index i here is row i in names, so both must be
     * appended together.
     */
    private final List<BleDevice> boxes = new ArrayList<>();
    private ArrayAdapter<String> names;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        names = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(names);
        list.setOnItemClickListener((parent, view, position, id) -> pair(boxes.get(position)));
        setContentView(list);
        final String wanted = getIntent().getStringExtra("device");
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                String name = bleDevice.getName();
                // isFinishing drops results that arrive while the screen is closing after a pick.
                if (name == null || !name.startsWith("AT-") || isFinishing()) {
                    return;
                }
                // With no "device" extra, wanted is null and equals never matches, so every box
                // goes into the list.
                if (name.equals(wanted)) {
                    pair(bleDevice);
                    return;
                }
                boxes.add(bleDevice);
                names.add(name);
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
            }
        });
    }

    private void pair(BleDevice device) {
        BleManager.getInstance().cancelScan();
        Ble ble = new Ble(BleConfig.BLE_BOX, device.getName(), device.getMac());
        ble.setAntoConnect(true);
        // When saveBle returns false, the stored entry with this address is updated instead.
        if (!BleDbHelper.saveBle(ble)) {
            BleDbHelper.updateBleByAddress(ble, ble.getBleAddress());
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the scan if the screen closes without a pick.
        BleManager.getInstance().cancelScan();
        super.onDestroy();
    }
}
