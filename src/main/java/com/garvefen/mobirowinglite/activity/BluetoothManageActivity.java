/*
 * Lists the stored Bluetooth devices, marks which are connected and keeps the list current while
 * the screen exists. At creation it loads devices from BleDbHelper with status 2, sets those
 * matching the MobiData box or heart device to status 1 and moves them to the top, then gives that
 * same list to the adapter. A broadcast receiver edits the shared list in place for each device
 * event and sends handler message 1, which recounts connected devices and redraws the list. It
 * also asks for location permission and for Bluetooth to be turned on, opens the scan screens, and
 * wires buttons that post to RxBus.
 */
package com.garvefen.mobirowinglite.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.Data;
import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.RxBus;
import com.garvefen.mobirowinglite.adapter.BluetoothListAdapter;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bluetooth.Ble;
import com.garvefen.mobirowinglite.bluetooth.BleDbHelper;
import com.garvefen.mobirowinglite.bluetooth.BoxData;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.garvefen.mobirowinglite.view.EditBleDialog;
import com.clj.fastble.BleManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 蓝牙设备管理
 */

public class BluetoothManageActivity extends BaseActivity implements Handler.Callback, EasyPermissions.PermissionCallbacks {
    private static String TAG = "BluetoothManageActivity";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.listview)
    ListView listView;

    /**
     * Single list shared by the adapter, the receiver and getList; it is only changed in place
     * after initViews, so the adapter's reference stays valid.
     */
    private List<Ble> list;
    private BluetoothListAdapter adapter;
    @BindView(R.id.add_device)
    LinearLayout addDevice;
    @BindView(R.id.num_txt)
    TextView numTxt;
    @BindView(R.id.add_tv)
    TextView addTv;
    @BindView(R.id.add_img)
    ImageButton addImg;
    @BindView(R.id.top)
    RelativeLayout top;
    private EditBleDialog editBleDialog;
    /**
     * Created in initViews before getList runs, because getList already sends refresh messages
     * through it.
     */
    private Handler handler;
    /**
     * Held so onDestroy can stop the Data subscription made in onCreate.
     */
    private Subscription busSubscription;

    /**
     * Runs on the main thread, so it can edit list directly; every matching change is followed by
     * message 1 so the count and adapter catch up.
     */
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if (action.equals("ble_object")) {
                // A new device is put first without checking for an existing entry with the same
                // address, so a repeat broadcast adds a second row.
                Ble b = new Gson().fromJson(intent.getStringExtra("ble"), Ble.class);
                addNewAndTurnTop(list, b);
                handler.sendEmptyMessage(1);
            }
            else if (action.equals("ble_data")) {
                String address = intent.getStringExtra("address");
                BoxData boxData = new Gson().fromJson(intent.getStringExtra("data"), BoxData.class);
                LogUtils.d(TAG,intent.getStringExtra("data"));
                for (int i = 0; i < list.size(); i++) {
                    Ble ble = list.get(i);
                    if (address.equals(ble.getBleAddress())) {
                        ble.setBleBattery(boxData.getBattery());
                        // Status 1 is what connectedNum counts, so any data from a device marks it
                        // connected.
                        ble.setBleStatus(1);
                        list.set(i, ble);
                        handler.sendEmptyMessage(1);
                    }
                }
            } else if (action.equals("ble_rssi")) {
                String address = intent.getStringExtra("address");
                // A missing rssi extra reads as 0.
                int rssi = intent.getIntExtra("rssi", 0);
                LogUtils.d(TAG,"信号强度" + rssi + "%");
                for (int i = 0; i < list.size(); i++) {
                    Ble ble = list.get(i);
                    if (address.equals(ble.getBleAddress())) {
                        ble.setBleStress(rssi);
                        list.set(i, ble);
                        handler.sendEmptyMessage(1);
                    }
                }
            } else if (action.equals("ble_status")) {
                String address = intent.getStringExtra("address");
                int status = intent.getIntExtra("status", 0);
                intent.getIntExtra("type", 9);
                Ble ble;
                for (int i = 0; i < list.size(); i++) {
                    ble = list.get(i);
                    if (address.equals(ble.getBleAddress())) {
                        ble.setBleStatus(status);
                        list.set(i, ble);
                        handler.sendEmptyMessage(1);
                    }
                }
            } else if (action.equals("ble_delete")) {
                String address = intent.getStringExtra("address");
                for (int i = 0; i < list.size(); i++) {
                    Ble ble = list.get(i);
                    if (address.equals(ble.getBleAddress())) {
                        // Stepping i back after removal makes the loop check the element that slid
                        // into index i, so every entry with that address is removed.
                        list.remove(i);
                        i--;
                        handler.sendEmptyMessage(1);
                    }
                }
            } else if (action.equals("ble_update")) {
                String address = intent.getStringExtra("address");
                for (int i = 0; i < list.size(); i++) {
                    Ble ble = list.get(i);
                    if (address.equals(ble.getBleAddress())) {
                        // The entry is stored back unchanged, so this branch only triggers a
                        // redraw for the matching device.
                        list.set(i, ble);
                        handler.sendEmptyMessage(1);
                    }
                }
            } else if (action.equals(" com.mobi.blehelper.service.ACTION_DATA_AVAILABLE")) {
                String address = intent.getStringExtra("address");
                for (int i = 0; i < list.size(); i++) {
                    Ble ble = list.get(i);
                    if (address.equals(ble.getBleAddress())) {
                        // A missing battery extra reads as 0.
                        ble.setBleBattery((int) intent.getIntExtra("battery", 0));
                        ble.setBleStatus(1);
                        list.set(i, ble);
                        handler.sendEmptyMessage(1);
                    }
                }
            }
            else if (action.equals("machine_picture")) {
                for (int i = 0; i < list.size(); i++) {
                    Ble ble = list.get(i);
                    // Only entries of type 1 that are connected get the new ship type; with none,
                    // no refresh is sent.
                    if (ble.getBleType() == 1 && ble.getBleStatus() == 1) {
                        ble.setShipType(intent.getIntExtra("type", 0));
                        list.set(i, ble);
                        handler.sendEmptyMessage(1);
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_manage);
        // Binding must come before initViews, which reads listView and numTxt.
        ButterKnife.bind(this);
        initViews();
        //将广播注册到活动中
        registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());

         /*动态申请权限*/
        final String[] params={Manifest.permission.ACCESS_COARSE_LOCATION};
        // Request code 0 goes through onRequestPermissionsResult to EasyPermissions; a denial
        // shows a hint in onPermissionsDenied.
        if(!EasyPermissions.hasPermissions(this,params)){
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                requestPermissions(params,0);
            }
        }

        /*打开蓝牙*/
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            // BLE is not available or not enabled.
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // onActivityResult only acts on code 1024, so the result of this request is ignored.
            startActivityForResult(enableBtIntent, 0);
        }

        // Shows the status and resistance label of the latest Data event from RxBus.
        final TextView status = (TextView) findViewById(R.id.status);
        Button btn1 = (Button) findViewById(R.id.btn1);
        Button btn2 = (Button) findViewById(R.id.btn2);
        Button btn3 = (Button) findViewById(R.id.btn3);
        Button btn4 = (Button) findViewById(R.id.btn4);
        Button btn5 = (Button) findViewById(R.id.btn5);
        Button btn6 = (Button) findViewById(R.id.btn6);

        // Only Data objects reach the subscriber; the button posts (integers and "close") are
        // other event types and are passed over here.
        busSubscription = RxBus.getInstance().toObserverable()
                .filter(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object o) {
                        return Data.class.isInstance(o);
                    }
                })
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        Data data = (Data) o;
                        String type = null;
                        // The label comes from the bits above the low five; for example type 69
                        // gives 69 >> 5 = 2 and the third label, and -64 gives -2, made 2 by
                        // Math.abs.
                        switch (Math.abs(data.getType() >> 5)) {
                            case 0:
                                type = "普通水阻";
                                break;
                            case 1:
                                type = "磁阻";
                                break;
                            case 2:
                                type = "小水阻";
                                break;
                            case 3:
                                type = "风阻";
                                break;
                            case 4:
                                type = "动态风阻";
                                break;
                        }
                        status.setText(data.getStatus() + "\n" + type);
                    }
                });

        // Buttons 1 to 5 post the integers 0 to 4 to RxBus for whatever subscribers listen for
        // them.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post(0);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post(1);
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post(2);
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post(3);
            }
        });
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post(4);
            }
        });
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("jiangc", "close");
                RxBus.getInstance().post("close");
                // After posting "close", every device the BLE manager holds is disconnected.
                BleManager.getInstance().disconnectAllDevice();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int i, @NonNull List<String> list) {
    }

    @Override
    public void onPermissionsDenied(int i, @NonNull List<String> list) {
        // Only the first denied permission is checked, so at most one hint is shown per denial.
        if (list.get(0).equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            Toast.makeText(this, "扫描蓝牙需要使用您的位置权限", Toast.LENGTH_SHORT).show();
        }
        if (list.get(0).equals(Manifest.permission.CAMERA)) {
            Toast.makeText(this, "扫码连接蓝牙需要使用您的相机权限", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.add_device, R.id.add_img, R.id.add_tv, R.id.iv_scan, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_device:
            case R.id.add_img:
            case R.id.add_tv:
                //蓝牙扫描
                Intent intent = new Intent(this, ScanBleActivity.class);
                // Request code 1 is not handled in onActivityResult; the list follows scan results
                // through the receiver instead.
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_scan:
                //扫码连接
                String []p={Manifest.permission.CAMERA};
                // Without camera permission the tap only asks for it, so the scanner opens on a
                // later tap once granted.
                if(!EasyPermissions.hasPermissions(this,p)){
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                        requestPermissions(p,0);
                    }
                }
                else {
                    Intent intent2 = new Intent(this, SimpleScannerActivity.class);
                    startActivityForResult(intent2, 1024);
                    break;
                }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1024 is the code-scanner result; its text is split on underscores and the third field is
        // passed on as the device name.
        if (requestCode == 1024) {
            if (data != null && resultCode == RESULT_OK) {
                // For example "a_b_C" splits into three parts, so "C" goes to ScanBleActivity;
                // text with fewer than three parts is ignored.
                String[] infos = (data.getStringExtra("text")).split("_");
                if (infos.length > 2) {
                    String name = infos[2];
                    Intent i = new Intent(this, ScanBleActivity.class);
                    i.putExtra("device", name);
                    startActivityForResult(i, 1);
                }
            }
        }
    }

    private void initViews() {
        handler=new Handler(this);
        getList();
        // Refresh messages sent during getList wait in the queue and run after this adapter is
        // set.
        adapter = new BluetoothListAdapter(this, list);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        numTxt.setText("" + connectedNum());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtils.e("ble信息",list.get(position).toString());
                // The dialog gets the same Ble object that sits in the list.
                editBleDialog = new EditBleDialog(BluetoothManageActivity.this, list.get(position));
                editBleDialog.showDialog();
            }
        });
    }

    public void onClick() {
    }

    /**
     * 连接数
     */
    public int connectedNum() {
        // Counts entries with status 1; an empty list returns 0.
        int num = 0;
        if (list.size() > 0) {
            for (Ble b : list) {
                if (b.getBleStatus() == 1) {
                    num = num + 1;
                }
            }
        }
        return num;
    }

    public void getList() {
        list = new ArrayList<>();
        list.clear();

        // Every stored device starts as status 2, not connected, until matched against MobiData
        // below.
        if (BleDbHelper.getAllBle().size() > 0) {
            for (Ble ble : BleDbHelper.getAllBle()) {
                ble.setBleStatus(2);
                list.add(ble);
            }
        }

        // A stored device matching the current box address is marked connected and moved to index
        // 0.
        if (MobiData.getInstance().getBoxBle() != null) {
            for (int i = 0; i < list.size(); i++) {
                Ble ble = list.get(i);
                if (MobiData.getInstance().getBoxBle().getBleAddress().equals(ble.getBleAddress())) {
                    ble.setBleStatus(1);
                    list.set(i, ble);
                    turnTop(list, ble);
                    LogUtils.e("ble: " + MobiData.getInstance().getBoxBle().toString());
                    handler.sendEmptyMessage(1);
                }
            }
        }

        // Handled after the box device, so when both match, the heart device ends up above the
        // box.
        if (MobiData.getInstance().getHeartBle() != null) {
            for (int i = 0; i < list.size(); i++) {
                Ble ble = list.get(i);
                if (MobiData.getInstance().getHeartBle().getBleAddress().equals(ble.getBleAddress())) {
                    ble.setBleStatus(1);
                    list.set(i, ble);
                    turnTop(list, ble);
                    handler.sendEmptyMessage(1);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除注册
        unregisterReceiver(mGattUpdateReceiver);
        // The receiver is unregistered just above, so list edits from broadcasts stop here along
        // with the bus subscription.
        if (busSubscription != null) {
            busSubscription.unsubscribe();
        }
    }

    /**
     * Moves b to the front in place: for [A, B, C] and C the list becomes [C, A, B]; remove drops
     * only the first equal entry.
     */
    public void turnTop(List<Ble> l, Ble b) {
        List<Ble> li = new ArrayList<>();
        li.add(b);
        l.remove(b);
        li.addAll(l);
        l.clear();
        l.addAll(li);
    }

    /**
     * Puts b first without removing anything, so [A, B] plus A becomes [A, A, B].
     */
    public void addNewAndTurnTop(List<Ble> l, Ble b) {
        List<Ble> li = new ArrayList<>();
        li.add(b);
        li.addAll(l);
        l.clear();
        l.addAll(li);
    }

    /**
     * Covers every action the receiver handles; an action missing here never reaches onReceive.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ble_data");
        intentFilter.addAction(" com.mobi.blehelper.service.ACTION_DATA_AVAILABLE");
        intentFilter.addAction("machine_picture");
        intentFilter.addAction("ble_object");
        intentFilter.addAction("ble_rssi");
        intentFilter.addAction("ble_status");
        intentFilter.addAction("ble_delete");
        intentFilter.addAction("ble_update");
        return intentFilter;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Message 1 is the only one handled; any other what value is ignored.
        switch (msg.what) {
            case 1:
                numTxt.setText("" + connectedNum());
                adapter.notifyDataSetChanged();
                break;
        }

        // Returning false lets the Handler's own handleMessage run after this one.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
