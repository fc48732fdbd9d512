/*
 * Supplies the rows of a Bluetooth device list. Each row shows an icon for the device kind, its
 * name, a connection label and, when connected, a battery level. getView reuses rows through a
 * ViewHolder kept in the row tag and picks icons from the device type and ship type. For
 * heart-rate and box devices it decides whether the device is connected by comparing the item's
 * address with the device currently held in MobiData. That result is written back into the Ble
 * item, so drawing a row also updates the list data.
 */
package com.garvefen.mobirowinglite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bluetooth.Ble;
import com.garvefen.mobirowinglite.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BluetoothListAdapter extends BaseAdapter {

    /**
     * Used in getView to inflate rows and to read colors.
     */
    private Context context;
    /**
     * Starts as an empty list, so an adapter built with the no-argument constructor reports zero
     * rows.
     */
    private List<Ble> list = new ArrayList<>();

    public BluetoothListAdapter() {
    }

    public BluetoothListAdapter(Context context, List<Ble> list) {
        this.context = context;
        // The caller's list is kept by reference, so changes the caller makes to it appear once
        // the list view redraws.
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Ble ble = list.get(position);
        ViewHolder vh = null;
        // A new row is inflated only when the list view has none to reuse. Its ViewHolder is
        // stored in the tag so reused rows skip the findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.bluetooth_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Types 0 and 1 recompute the status from MobiData. Type 2 keeps the item's stored status.
        // Any other type sets neither icon, so a reused row keeps the previous row's icons.
        switch (ble.getBleType()){
            case 0:// heart rate device
                vh.icon_bg.setImageResource(R.color.red);
                vh.icon_img.setBackgroundResource(R.mipmap.heart_icon);
                // The item counts as connected only if a heart device is held and its address
                // matches this item's address. With no heart device held, every heart item gets
                // status 0.
                if(MobiData.getInstance().getHeartBle()!=null&&MobiData.getInstance().getHeartBle().getBleAddress().equals(ble.getBleAddress())){
                    ble.setBleStatus(1);
                }else {
                    ble.setBleStatus(0);
                }
                break;
            case 1:
                vh.icon_bg.setImageResource(R.color.blue);
                // Ship types 1 to 4 each choose their own image; any other value, including 0,
                // falls back to mobi_hcj_04.
                switch (ble.getShipType()){
                    case 1:
                        vh.icon_img.setBackgroundResource(R.mipmap.mobi_hcj_02);
                        break;
                    case 2:
                        vh.icon_img.setBackgroundResource(R.mipmap.mobi_hcj_06);
                        break;
                    case 3:
                        vh.icon_img.setBackgroundResource(R.mipmap.mobi_hcj_01);
                        break;
                    case 4:
                        vh.icon_img.setBackgroundResource(R.mipmap.mobi_hcj_03);
                        break;
                    default:
                        vh.icon_img.setBackgroundResource(R.mipmap.mobi_hcj_04);
                        break;
                }
                if(MobiData.getInstance().getBoxBle()!=null&&MobiData.getInstance().getBoxBle().getBleAddress().equals(ble.getBleAddress())){
                    ble.setBleStatus(1);
                }else {
                    ble.setBleStatus(0);
                }
                break;
            case 2:
                vh.icon_bg.setImageResource(R.color.lime);
                vh.icon_img.setBackgroundResource(R.mipmap.cheng_icon);
                break;
        }
        vh.device_name.setText(ble.getBleName());
        // Status 0 is shown as not connected: grey text, with the battery hidden but still taking
        // up space. Status 1 is shown as connected, and status 2 with an empty label. Any other
        // value changes nothing, leaving a reused row's earlier text and colors.
        switch (ble.getBleStatus()){
            case 0:// 未连接
                vh.status.setText("未连接");
                vh.device_name.setTextColor(context.getResources().getColor(R.color.a));
                vh.status.setTextColor(context.getResources().getColor(R.color.a));
                vh.device_name.setTextColor(context.getResources().getColor(R.color.a));
                vh.next_tv.setTextColor(context.getResources().getColor(R.color.a));
                vh.battery_icon.setVisibility(View.INVISIBLE);
                vh.battery.setVisibility(View.INVISIBLE);
                break;
            case 1:// 已连接
                vh.status.setText("已连接");
                vh.device_name.setTextColor(context.getResources().getColor(R.color.white));
                vh.status.setTextColor(context.getResources().getColor(R.color.white));
                vh.battery.setTextColor(context.getResources().getColor(R.color.white));
                vh.next_tv.setTextColor(context.getResources().getColor(R.color.white));
                vh.device_name.setTextColor(context.getResources().getColor(R.color.white));
                // A battery value of 0 hides the icon and the percentage with GONE, so the row
                // shows no 0% and frees that space.
                if(ble.getBleBattery() == 0){
                    vh.battery_icon.setVisibility(View.GONE);
                    vh.battery.setVisibility(View.GONE);
                }else {
                    vh.battery_icon.setVisibility(View.VISIBLE);
                    vh.battery.setVisibility(View.VISIBLE);
                }
                // Thresholds: 1 to 9 gives battery_null, 10 to 49 battery0, 50 to 89 battery1, and
                // 90 to 100 battery2. For example, 45 fails the first test and passes the second,
                // giving battery0 and the text 45%. Values below 0 or above 100 set no icon, so a
                // reused row keeps its old one.
                if(ble.getBleBattery() > 0&&ble.getBleBattery() < 10){
                    vh.battery_icon.setBackgroundResource(R.mipmap.battery_null);
                }else if(ble.getBleBattery() >= 10 && ble.getBleBattery() < 50){
                    vh.battery_icon.setBackgroundResource(R.mipmap.battery0);
                }else if(ble.getBleBattery() >= 50 && ble.getBleBattery() < 90){
                    vh.battery_icon.setBackgroundResource(R.mipmap.battery1);
                }else if(ble.getBleBattery() >= 90 && ble.getBleBattery() <= 100){
                    vh.battery_icon.setBackgroundResource(R.mipmap.battery2);
                }
                vh.battery.setText(ble.getBleBattery()+"%");
                break;
            // Status 2 greys the name and next text but sets no label. The battery text color is
            // left as the row had it before.
            case 2:
                vh.status.setText("");
                vh.device_name.setTextColor(context.getResources().getColor(R.color.a));
                vh.next_tv.setTextColor(context.getResources().getColor(R.color.a));
                vh.battery_icon.setVisibility(View.INVISIBLE);
                vh.battery.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Holds one row's child views, looked up once when the row is inflated and then read from the
     * tag on reuse.
     */
    class ViewHolder {
        TextView next_tv;
        CircleImageView icon_bg;
        ImageView icon_img;
        ImageView battery_icon;
        TextView battery;
        TextView device_name;
        TextView status;

        private ViewHolder(View convertView) {
            next_tv = (TextView) convertView.findViewById(R.id.next_tv);
            icon_bg = (CircleImageView) convertView.findViewById(R.id.icon_bg);
            icon_img = (ImageView) convertView.findViewById(R.id.icon_img);
            battery_icon = (ImageView) convertView.findViewById(R.id.battery_icon);
            battery = (TextView) convertView.findViewById(R.id.battery);
            device_name = (TextView) convertView.findViewById(R.id.device_name);
            status = (TextView) convertView.findViewById(R.id.status);
        }
    }

}
