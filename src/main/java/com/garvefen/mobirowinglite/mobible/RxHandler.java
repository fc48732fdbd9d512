/*
 * Runs on a Handler's looper and turns each RX_MESSAGE, whose obj is an RxMessage like the copy
 * RxParser.getRxMessage returns, into app broadcasts. Error packets are only logged by their first
 * payload byte. Data packets are decoded into use, battery, resistance, a four-byte duration and a
 * two-byte count, and broadcast as EQUIPMENT_UPDATE. When MobiData holds a box BLE, they also go
 * out as a JSON "ble_data" broadcast. Version packets become QUERY_VERSION_ACK.
 */
package com.garvefen.mobirowinglite.mobible;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.garvefen.mobirowinglite.app.MobiData;
import com.garvefen.mobirowinglite.bluetooth.BoxData;
import com.garvefen.mobirowinglite.mobible.utils.BoxUtils;
import com.garvefen.mobirowinglite.mobible.utils.ByteUtils;
import com.garvefen.mobirowinglite.utils.LogUtils;
import com.google.gson.Gson;

public class RxHandler extends Handler {
    public static final int RX_MESSAGE = 1;
    private Context context;
    public volatile boolean nfcReverseFlag = false, nfcDecimalFlag = false;
    private boolean isPresent = false;

    private float wight;
    private int interval;

    /**
     * Reused for every data packet and only use, battery and resistance are set on it, so its
     * other fields keep whatever they held before.
     */
    private BoxData boxData = new BoxData();

    /**
     * Maps a signed byte to 0..255, e.g. -1 (0xFF) becomes 255, so the shifts below never spread
     * sign bits into the higher bytes.
     */
    private long unsignedByte( byte value )
    {
        return value >= 0 ? value : 256 + value;
    }

    /**
     * The context is used only to send broadcasts.
     */
    public RxHandler(Context c)
    {
        context = c;
    }

    @Override
    public void handleMessage( Message msg )
    {
        switch (msg.what)
        {
            case RX_MESSAGE:
                // The cast relies on every RX_MESSAGE carrying an RxMessage in obj.
                RxMessage rx = (RxMessage)msg.obj;
                byte[] payload = rx.getPayload();

                switch (rx.getType())
                {
                    case RxMessage.TYPE_ERROR:
                        // Codes 1 to 3 get their own log text and any other value logs as unknown.
                        switch (payload[0])
                        {
                            case 1:
                                LogUtils.e("error!! <invalid command code>");
                                break;
                            case 2:
                                LogUtils.e("error!! <wrong data length>");
                                break;
                            case 3:
                                LogUtils.e("error!! <crc error>");
                                break;
                            default:
                                LogUtils.e("error!! <unknown error>");
                                break;
                        }
                        break;

                    case RxMessage.TYPE_REPORT_DATA_1:
                    case RxMessage.TYPE_DATA_1_ACK:
                    {
                        // These three are read as signed bytes, so a byte of 0x80 or more gives a
                        // negative value, unlike during and count below.
                        int use = payload[0];
                        int battery = payload[1];
                        int resistance = payload[2];
                        int during = 0x00;
                        // during is payload[3..6] big-endian, e.g. 00 00 01 2C gives 300; the
                        // compound assignment narrows each long back to int.
                        during |= (unsignedByte(payload[3]) << 24);
                        during |= (unsignedByte(payload[4]) << 16);
                        during |= (unsignedByte(payload[5]) << 8);
                        during |= (unsignedByte(payload[6]));
                        int count = 0x00;
                        // count is payload[7..8] big-endian, e.g. 01 F4 gives 500.
                        count |= (unsignedByte(payload[7]) << 8);
                        count |= (unsignedByte(payload[8]));
                        Intent intent = new Intent(BoxUtils.EQUIPMENT_UPDATE);
                        intent.putExtra("use", use);
                        intent.putExtra("battery", battery);
                        intent.putExtra("resistance", resistance);
                        intent.putExtra("during", during);
                        intent.putExtra("count", count);
                        intent.putExtra("stopwatch", rx.isStopwatch());
                        // The battery level is also stored on the current box BLE object, if one
                        // exists.
                        if(MobiData.getInstance().getBoxBle()!=null){
                            MobiData.getInstance().getBoxBle().setBleBattery(battery);
                        }
                        LogUtils.e("ble: data--use"+use+" --battery +"+battery+" --resistance +"+resistance+" --during +"+during+" --count +"+count );
                        // EQUIPMENT_UPDATE is sent even when there is no box BLE, unlike the JSON
                        // broadcast below.
                        context.sendBroadcast(intent);

                        boxData.setUse(use);
                        boxData.setBattery(battery);
                        boxData.setResistance(resistance);
                        Intent intentData = new Intent("ble_data");
                        intentData.putExtra("data",new Gson().toJson(boxData));
                        // The JSON broadcast needs the BLE address from MobiData, so it is sent
                        // only when a box BLE exists.
                        if(MobiData.getInstance().getBoxBle()!=null){
                            intentData.putExtra("address",MobiData.getInstance().getBoxBle().getBleAddress());
                            context.sendBroadcast(intentData);
                        }
                        break;
                    }

                    case RxMessage.TYPE_VERSION:
                    {
                        Intent intent = new Intent(BoxUtils.QUERY_VERSION_ACK);
                        // The version is the first four payload bytes read as a big-endian signed
                        // int.
                        int version_num = ByteUtils.getIntFromBytes(payload, 0, 4);
                        intent.putExtra("version", version_num);
                        LogUtils.d("sendBroadcast TYPE_VERSION: " + version_num);
                        context.sendBroadcast(intent);
                        break;
                    }

                    // Stop acknowledgements are only logged; reset, query and set-parameter types
                    // that RxParser accepts leave this switch with no action.
                    case RxMessage.TYPE_STOP_REPORT_DATA_1:
                        LogUtils.d("TYPE_STOP_REPORT_DATA_1 --ACK-- ");
                        break;
                }
                break;

            default:
                break;
        }
    }
}
