/*
 * Shows a small Bluetooth status icon and opens BluetoothManageActivity when it is tapped. A
 * broadcast receiver turns the connected and disconnected actions into Handler messages 1 and 0,
 * and handleMessage swaps the icon's visibility and image. While connected the icon is INVISIBLE;
 * otherwise it is VISIBLE with the unconnected image. Registration follows the window lifecycle,
 * guarded by the registered flag so the receiver is never registered twice.
 */
package com.garvefen.mobirowinglite.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.activity.BluetoothManageActivity;
import com.garvefen.mobirowinglite.app.MobiData;

public class FLoatBle extends LinearLayout implements Handler.Callback {

    /**
     * Views are not touched here; it only posts to handler, and handleMessage applies the change.
     * Any other action is ignored.
     */
    private BroadcastReceiver broadcastReceiver= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.garvefen.mobiboxle.bt_connected")){
                handler.sendEmptyMessage(1);
            }else if (action.equals("com.garvefen.mobiboxle.bt_disconnected")){
                handler.sendEmptyMessage(0);
            }
        }
    };
    private ImageView icon_ble;
    private Handler handler;
    private IntentFilter intentFilter;
    /**
     * Set after each registerReceiver and cleared after unregister. It keeps attach and detach in
     * step with the registration made in the constructor.
     */
    private boolean registered;

    /**
     * Nothing is inflated or registered here, and intentFilter stays null, so onAttachedToWindow
     * registers nothing for views built this way.
     */
    public FLoatBle(Context context) {
        super(context);
    }

    public FLoatBle(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_float_ble,this);
        icon_ble = (ImageView)findViewById(R.id.icon_ble);
        handler = new Handler(this);
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.garvefen.mobiboxle.bt_connected");
        intentFilter.addAction("com.garvefen.mobiboxle.bt_disconnected");
        // Registered right away, so the first attach finds registered already true and skips a
        // second registration.
        context.registerReceiver(broadcastReceiver,intentFilter);
        registered = true;
        // The initial state comes from whether MobiData holds a box device. That matches what
        // messages 1 and 0 would set.
        if (MobiData.getInstance().getBoxBle()!=null) {
            icon_ble.setVisibility(INVISIBLE);
            icon_ble.setBackgroundResource(R.mipmap.ble_connected);
        }else {
            icon_ble.setVisibility(VISIBLE);
            icon_ble.setBackgroundResource(R.mipmap.ble_unconnected);
        }
        icon_ble.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开蓝牙设置界面
                Intent intent = new Intent(context,BluetoothManageActivity.class);
                ((Activity) context).startActivity(intent);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers only after a detach has unregistered the receiver, which lets the view
        // survive being removed and added again.
        if (!registered && intentFilter != null) {
            getContext().registerReceiver(broadcastReceiver, intentFilter);
            registered = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (registered) {
            getContext().unregisterReceiver(broadcastReceiver);
            registered = false;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 0){
            icon_ble.setVisibility(VISIBLE);
            icon_ble.setBackgroundResource(R.mipmap.ble_unconnected);
        }else if (msg.what==1){
            icon_ble.setVisibility(INVISIBLE);
            icon_ble.setBackgroundResource(R.mipmap.ble_connected);
        }
        // Returning false lets the Handler also run its own handleMessage after this one.
        return false;
    }
}
