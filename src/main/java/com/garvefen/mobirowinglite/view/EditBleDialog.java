/*
 * Shows an edit dialog for one saved Bluetooth device, built from a Ble record, with rename,
 * delete, connect/disconnect and a hidden device-type settings panel. The constructor sizes the
 * window, wires every button to onClick, and fills the name field and the connect label from the
 * record. onClick then dispatches on the clicked view id. Each action persists changes through
 * BleDbHelper, updates the MobiData device slots where needed, and announces the result with a
 * broadcast Intent. The settings panel talks over RxBus: it posts the chosen type as an Integer
 * and listens for Data events to show the detected machine.
 */
package com.garvefen.mobirowinglite.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvefen.mobirowinglite.Check;
import com.garvefen.mobirowinglite.Data;
import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.RxBus;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bluetooth.Ble;
import com.garvefen.mobirowinglite.bluetooth.BleDbHelper;
import com.garvefen.mobirowinglite.utils.BaseToast;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.clj.fastble.data.BleDevice;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class EditBleDialog extends FullScreenDialog implements View.OnClickListener {

    private Context context;
    private EditText txt_reamrk;
    private TextView txt_disconnect;
    private ImageButton btn_finish,btn_disconnect;
    private TextView btn_delete;
    private TextView close_dialog;
    private View conentView;
    private  Ble ble;
    /**
     * Machine type picked in the settings panel, 0 to 4. It stays -1 until a type is tapped, and
     * OK posts nothing while it is -1. It lives on this dialog, so a pick survives closing and
     * reopening the panel from the same instance.
     */
    private int type = -1;
    /**
     * Entry view for the type settings panel. It is shown only when a Check callback fires after
     * showDialog on a connected device.
     */
    private final View set;

    /**
     * The context must be an Activity, because its WindowManager is cast for and read to size the
     * window. The Ble record is held and changed in place by the rename and connect actions.
     */
    public EditBleDialog(@NonNull Context context, Ble ble) {
        super(context, R.style.mobi_dialog);
        this.context = context;
        this.ble = ble;
        conentView = LayoutInflater.from(context).inflate(R.layout.dialog_edit_ble, null);
        setContentView(conentView);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The alpha is set before the size so the window keeps its slight transparency. The same
        // attributes object is written back again below with the new size.
        lp.alpha = 0.9f; // 透明度
        dialogWindow.setAttributes(lp);

        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // On a 1920x1200 display this gives a height of 0.8*1200 = 960 and a width of 0.6*1920 =
        // 1152, truncated to int.
        p.height = (int) (d.getHeight() * 0.8);   //高度设置为屏幕的0.8
        p.width = (int) (d.getWidth() * 0.6);    //宽度设置为屏幕的0.6
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER);
        this.setCanceledOnTouchOutside(false);

        txt_disconnect = (TextView)findViewById(R.id.txt_disconnect);
        txt_reamrk = (EditText)findViewById(R.id.txt_reamrk);
        btn_disconnect = (ImageButton)conentView.findViewById(R.id.btn_disconnect);
        btn_delete = (TextView)conentView.findViewById(R.id.btn_delete);
        btn_finish = (ImageButton)conentView.findViewById(R.id.btn_finish);
        close_dialog = (TextView) conentView.findViewById(R.id.close_dialog);
        btn_disconnect.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        btn_finish.setOnClickListener(this);
        close_dialog.setOnClickListener(this);
        set = findViewById(R.id.tv_set);
        set.setOnClickListener(this);

        txt_reamrk.setText(ble.getBleName());
        // Status 1 is treated as connected everywhere in this class. The label then offers to
        // disconnect; any other value offers to connect.
        if (ble.getBleStatus() == 1) {
            txt_disconnect.setText("断开");
        } else {
            txt_disconnect.setText("连接");
        }
    }

    /**
     * The guard against an already showing dialog also keeps a second Check from being posted on
     * repeated calls.
     */
    public void showDialog() {
        if (!isShowing()) {
            this.show();
            if (ble.getBleStatus() == 1) {
                // The callback rides on the Check event so the RxBus subscriber can reveal the set
                // view when it decides to. It runs only for a device whose status is 1 when the
                // dialog opens.
                RxBus.getInstance().post(new Check(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        set.setVisibility(View.VISIBLE);
                        return true;
                    }
                }));
            }
        }
    }

    /**
     * Safe to call when already hidden, so every action below can end with it.
     */
    public void hideDialog() {
        if (isShowing()) {
            this.dismiss();
        }
    }

    /**
     * Static, so every instance of this dialog shares it for the life of the process. After one
     * correct password entry, every later panel opens straight on the type list.
     */
    private static boolean next;

    @Override
    public void onClick(View v) {
        // A placeholder only; each branch that broadcasts replaces it with its own action.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.close_dialog:

                hideDialog();
                break;
            case R.id.tv_set:
                Window dialogWindow = getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                lp.alpha = 0.9f; // 透明度
                dialogWindow.setAttributes(lp);
                Display d = ((Activity) context).getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
                // These values come from the same attributes as lp and are not written back. They
                // only size the new panel: 0.8 of both screen sides, so 1536x960 on a 1920x1200
                // display.
                WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
                p.height = (int) (d.getHeight() * 0.8);   //高度设置为屏幕的0.8
                p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8
                // A new panel is built on every tap, with fresh listeners and a fresh RxBus
                // subscription. Nothing from an earlier panel is reused except type and next.
                final FullScreenDialog dialog = new FullScreenDialog(context);
                final View inflate = View.inflate(context, R.layout.dialog_type, null);
                dialog.setContentView(inflate,new AbsListView.LayoutParams(p.width,p.height));
                // The close view and the cancel view share this listener, and both just dismiss.
                // Dismissing also ends the subscription through the dismiss listener below.
                final View.OnClickListener l = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                };
                inflate.findViewById(R.id.close_dialog).setOnClickListener(l);
                inflate.findViewById(R.id.tv_cancel).setOnClickListener(l);
                final TextView ok = (TextView) inflate.findViewById(R.id.tv_ok);
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The panel has two stages. In the first stage OK checks the password.
                        // Once unlocked, OK posts the chosen type and closes.
                        if (next){
                            if (type!=-1){
                                RxBus.getInstance().post(type);
                            }
                            dialog.dismiss();
                        }else {
                            EditText password = (EditText) inflate.findViewById(R.id.et_password);
                            // Only an exact match with the fixed string moves to the type stage. A
                            // wrong entry changes nothing, and tv_error is not touched here.
                            if (password.getText().toString().equals("123456")) {
                                // Hides the type image and password views and shows the title and
                                // type list. The same layout is applied at open time when next is
                                // already true.
                                next = true;
                                inflate.findViewById(R.id.iv_type).setVisibility(View.GONE);
                                inflate.findViewById(R.id.tv_hint).setVisibility(View.GONE);
                                password.setVisibility(View.GONE);
                                inflate.findViewById(R.id.tv_error).setVisibility(View.INVISIBLE);
                                inflate.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
                                inflate.findViewById(R.id.ll_type).setVisibility(View.VISIBLE);
                                ok.setText("确 定");
                            }
                        }
                    }
                });
                final TextView type0 = (TextView) inflate.findViewById(R.id.tv_type0);
                final TextView type1 = (TextView) inflate.findViewById(R.id.tv_type1);
                final TextView type2 = (TextView) inflate.findViewById(R.id.tv_type2);
                final TextView type3 = (TextView) inflate.findViewById(R.id.tv_type3);
                final TextView type4 = (TextView) inflate.findViewById(R.id.tv_type4);
                // Each of the five selectors stores its index in type. It paints itself white and
                // the other four in the dimmed color. Compound drawable tints are set only on API
                // 23 and up, so older devices change only text colors.
                type0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type = 0;
                        type0.setTextColor(Color.WHITE);
                        type1.setTextColor(Color.parseColor("#6C8CA8"));
                        type2.setTextColor(Color.parseColor("#6C8CA8"));
                        type3.setTextColor(Color.parseColor("#6C8CA8"));
                        type4.setTextColor(Color.parseColor("#6C8CA8"));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            type0.setCompoundDrawableTintList(ColorStateList.valueOf(Color.WHITE));
                            type1.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#6C8CA8")));
                            type2.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#6C8CA8")));
                            type3.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#6C8CA8")));
                            type4.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#6C8CA8")));
                        }
                    }
                });
                type1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type = 1;
                        type1.setTextColor(Color.WHITE);
                        type0.setTextColor(Color.parseColor("#6C8CA8"));
                        type2.setTextColor(Color.parseColor("#6C8CA8"));
                        type3.setTextColor(Color.parseColor("#6C8CA8"));
                        type4.setTextColor(Color.parseColor("#6C8CA8"));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            type1.setCompoundDrawableTintList(ColorStateList.valueOf(Color.WHITE));
                            type0.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#6C8CA8")));
                            type2.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#6C8CA8")));
                            type3.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#6C8CA8")));
                            type4.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#6C8CA8")));
                        }
                    }
                });
                type2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type = 2;
                        type2.setTextColor(Color.WHITE);
                        type1.setTextColor(Color.parseColor("#6C8CA8"));
                        type0.setTextColor(Color.parseColor("#6C8CA8"));
                        type3.setTextColor(Color.parseColor("#6C8CA8"));
                        type4.setTextColor(Color.parseColor("#6C8CA8"));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            type2.setCompoundDrawableTintList(ColorStateList.valueOf(Color.WHITE));
                            type1.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#6C8CA8")));
                            type0.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#6C8CA8")));
                            type3.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#6C8CA8")));
                            type4.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#6C8CA8")));
                        }
                    }
                });
                type3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type = 3;
                        type3.setTextColor(Color.WHITE);
                        type1.setTextColor(Color.parseColor("#6C8CA8"));
                        type2.setTextColor(Color.parseColor("#6C8CA8"));
                        type0.setTextColor(Color.parseColor("#6C8CA8"));
                        type4.setTextColor(Color.parseColor("#6C8CA8"));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            type3.setCompoundDrawableTintList(ColorStateList.valueOf(Color.WHITE));
                            type1.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#6C8CA8")));
                            type2.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#6C8CA8")));
                            type0.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#6C8CA8")));
                            type4.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#6C8CA8")));
                        }
                    }
                });
                type4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type = 4;
                        type4.setTextColor(Color.WHITE);
                        type1.setTextColor(Color.parseColor("#6C8CA8"));
                        type2.setTextColor(Color.parseColor("#6C8CA8"));
                        type3.setTextColor(Color.parseColor("#6C8CA8"));
                        type0.setTextColor(Color.parseColor("#6C8CA8"));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            type4.setCompoundDrawableTintList(ColorStateList.valueOf(Color.WHITE));
                            type1.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#6C8CA8")));
                            type2.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#6C8CA8")));
                            type3.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#6C8CA8")));
                            type0.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#6C8CA8")));
                        }

                    }
                });

                // Listens for Data events while the panel is open and shows the machine type they
                // report in the image and label.
                final Subscription subscription = RxBus.getInstance().toObserverable().filter(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object o) {
                        return Data.class.isInstance(o);
                    }
                }).subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        Data data = (Data) o;
                        String string = null;
                        ImageView type = (ImageView) inflate.findViewById(R.id.iv_type);
                        // The type is shifted right by 5 bits before matching. For example, 64 >>
                        // 5 = 2 selects the mini water resistance, and -64 gives -2, which abs
                        // turns into 2 as well. Results above 4 match no case, so string stays
                        // null and the image is left as it was.
                        switch (Math.abs(data.getType()>>5)){
                            case 0:
                                string = "普通水阻";
                                type.setImageResource(R.mipmap.mobi_hcj_01);
                                break;
                            case 1:
                                string = "磁阻";
                                type.setImageResource(R.mipmap.mobi_hcj_02);
                                break;
                            case 2:
                                string = "迷你水阻";
                                type.setImageResource(R.mipmap.mobi_hcj_06);
                                break;
                            case 3:
                                string = "一般风阻";
                                type.setImageResource(R.mipmap.mobi_hcj_05);
                                break;
                            case 4:
                                string = "动态风阻";
                                type.setImageResource(R.mipmap.mobi_hcj_03);
                                break;
                        }
                        TextView viewById = (TextView) inflate.findViewById(R.id.tv_type);
                        viewById.setText(string);
                    }
                });
                // Unsubscribing on dismiss stops later Data events from reaching the views of a
                // closed panel.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface di) {
                        subscription.unsubscribe();
                    }
                });
                // Repeats the unlocked layout from the OK handler, because next may already be
                // true from an earlier panel or another dialog instance.
                if (next){
                    inflate.findViewById(R.id.iv_type).setVisibility(View.GONE);
                    inflate.findViewById(R.id.tv_hint).setVisibility(View.GONE);
                    inflate.findViewById(R.id.et_password).setVisibility(View.GONE);
                    inflate.findViewById(R.id.tv_error).setVisibility(View.INVISIBLE);
                    inflate.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
                    inflate.findViewById(R.id.ll_type).setVisibility(View.VISIBLE);
                    ok.setText("确 定");
                }
                dialog.show();

                break;
            // If this device is the current box or heart-rate device, a disconnect broadcast goes
            // out before the record is deleted. Both checks run, so a device held in both slots
            // gets two broadcasts.
            case R.id.btn_delete:


                if (MobiData.getInstance().getBoxBle()!=null){
                    if(ble.getBleAddress()
                        .equals(MobiData.getInstance().getBoxBle().getBleAddress())) {
                        intent = new Intent("com.garvefen.mobirowing.disconnect.ble");
                        intent.putExtra("ble_type",ble.getBleType());
                        intent.putExtra("ble_address",ble.getBleAddress());
                        context.sendBroadcast(intent);
                    }
                }
                if (MobiData.getInstance().getHeartBle()!=null){
                    if(ble.getBleAddress()
                            .equals(MobiData.getInstance().getHeartBle().getBleAddress())) {
                        intent = new Intent("com.garvefen.mobirowing.disconnect.ble");
                        intent.putExtra("ble_type",ble.getBleType());
                        intent.putExtra("ble_address",ble.getBleAddress());
                        context.sendBroadcast(intent);
                    }
                }


                // Removes the stored record by address, then announces the deletion with that
                // address so listeners can refresh.
                BleDbHelper.deleteBlesByAddress(ble.getBleAddress());
                intent = new Intent("ble_delete");
                intent.putExtra("address",ble.getBleAddress());
                context.sendBroadcast(intent);
                hideDialog();
                break;
            case R.id.btn_finish:
                // The name is trimmed before saving. An all-blank entry is stored as an empty
                // name.
                ble.setBleName(txt_reamrk.getText().toString().trim());
                // The record is written back keyed by its own address, and ble_update tells
                // listeners which entry changed. The toast is shown through showToastNotRepeat
                // with 500 as its duration argument.
                BleDbHelper.updateBleByAddress(ble, ble.getBleAddress());
                intent = new Intent("ble_update");
                intent.putExtra("address",ble.getBleAddress());
                context.sendBroadcast(intent);
                BaseToast.showToastNotRepeat(context,"保存成功!",500);
                hideDialog();
                break;
            case R.id.btn_disconnect:
                // Not connected means connect. Auto-connect is first cleared and saved on whatever
                // box and heart-rate devices are current, so only this device is left marked for
                // auto-connect before the reconnect broadcast.
                if (ble.getBleStatus()!= 1){
                    if (MobiData.getInstance().getBoxBle() != null) {
                        MobiData.getInstance().getBoxBle().setAntoConnect(false);
                        BleDbHelper.updateBleByAddress(MobiData.getInstance().getBoxBle(),
                                MobiData.getInstance().getBoxBle().getBleAddress());
                    }
                    if (MobiData.getInstance().getHeartBle() != null) {
                        MobiData.getInstance().getHeartBle().setAntoConnect(false);
                        BleDbHelper.updateBleByAddress(MobiData.getInstance().getHeartBle(),
                                MobiData.getInstance().getHeartBle().getBleAddress());
                    }
                    ble.setAntoConnect(true);
                    BleDbHelper.updateBleByAddress(ble,ble.getBleAddress());
                    intent = new Intent("com.garvefen.mobirowing.reconnect.ble");
                }else {
                    // Connected means disconnect. Auto-connect is cleared and saved, and this
                    // device's MobiData slot is emptied by type. Type 1 clears the box slot, and
                    // any other type clears the heart-rate slot.
                    LogUtils.e("蓝牙status：",ble.getBleStatus()+"");
                    ble.setAntoConnect(false);
                    BleDbHelper.updateBleByAddress(ble, ble.getBleAddress());
                    intent = new Intent("com.garvefen.mobirowing.disconnect.ble");
                    if(ble.getBleType() == 1) {
                        MobiData.getInstance().setBoxBle(null);
                    } else {
                        MobiData.getInstance().setHeartBle(null);
                    }
                }
                // The platform device is attached only when the record holds a BleDevice. Type and
                // address are always sent, so receivers must cope without the device extra.
                BleDevice bleDevice = ble.getBleDevice();
                if (bleDevice != null) {
                    intent.putExtra("device", bleDevice.getDevice());
                }
                intent.putExtra("ble_type",ble.getBleType());
                intent.putExtra("ble_address",ble.getBleAddress());
                context.sendBroadcast(intent);
                hideDialog();
                break;
            default:
                break;
        }
    }
    }
