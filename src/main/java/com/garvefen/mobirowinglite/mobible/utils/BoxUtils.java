/*
 * Holds the intent action names, extra keys and SharedPreferences keys used by the box BLE code,
 * plus static state for the saved BLE device. loadConfigs or loadBleAddress copies the saved name
 * and address from preferences into the static fields. startService then passes that address to
 * MobiBoxLeServiceRemote and also starts MobiHeartLeServiceRemote. The static fields act as a
 * process-wide cache that only the two load methods refresh from storage.
 */
package com.garvefen.mobirowinglite.mobible.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.garvefen.mobirowinglite.mobible.MobiBoxLeServiceRemote;
import com.garvefen.mobirowinglite.mobible.MobiHeartLeServiceRemote;
import com.garvefen.mobirowinglite.utils.LogUtils;

public class BoxUtils {
    private static final String TAG = "BoxUtils";

    public static final String ELEVATOR_DRAW = "com.garvefen.mobiboxle.elevator_draw";
    public static final String ELEVATOR_STRETCH = "com.garvefen.mobiboxle.elevator_stretch";
    public static final String CTRL_ELEVATOR_DRAW = "com.garvefen.mobiboxle.ctrl_elevator_draw";
    public static final String CTRL_ELEVATOR_STRETCH = "com.garvefen.mobiboxle.ctrl_elevator_stretch";

    public static final String WEIGHT = "com.garvefen.mobiboxle.weight";
    public static final String NFC_SCAN = "com.garvefen.mobiboxle.nfc_scan";
    public static final String HEART_BEAT = "com.garvefen.mobibox.heart_beat";
    public static final String STRESS = "com.garvefen.mobibox.stress";

    public static final String RESET_DATA_1 = "com.garvefen.mobiboxle.reset_data_1";
    public static final String START_REPORT_DATA_1 = "com.garvefen.mobiboxle.start_report_data_1";
    public static final String STOP_REPORT_DATA_1 = "com.garvefen.mobiboxle.stop_report_data_1";
    public static final String QUERY_DATA_1 = "com.garvefen.mobiboxle.query_data_1";

    public static final String RESET_DATA_2 = "com.garvefen.mobiboxle.reset_data_2";
    public static final String START_REPORT_DATA_2 = "com.garvefen.mobiboxle.start_report_data_2";
    public static final String STOP_REPORT_DATA_2 = "com.garvefen.mobiboxle.stop_report_data_2";
    public static final String QUERY_DATA_2 = "com.garvefen.mobiboxle.query_data_2";

    public static final String START_REPORT_DATA_3 = "com.garvefen.mobiboxle.start_report_data_3";
    public static final String STOP_REPORT_DATA_3 = "com.garvefen.mobiboxle.stop_report_data_3";
    public static final String QUERY_DATA_3 = "com.garvefen.mobiboxle.query_data_3";
    public static final String BT_CONNECTED = "com.garvefen.mobiboxle.bt_connected";

    public static final String BT_CONNECTEING = "com.garvefen.mobiboxle.bt_connecteing";
    public static final String BT_DISCONNECTED = "com.garvefen.mobiboxle.bt_disconnected";
    public static final String EQUIPMENT_START = "com.garvefen.mobiboxle.equipment_start";
    public static final String EQUIPMENT_STOP = "com.garvefen.mobiboxle.equipment_stop";
    /**
     * RxHandler broadcasts this for every data packet, with extras use, battery, resistance,
     * during, count and stopwatch.
     */
    public static final String EQUIPMENT_UPDATE = "com.garvefen.mobiboxle.equipment_update";

    public static final String QUERY_VERSION = "com.garvefen.mobiboxle.query_version";
    /**
     * RxHandler broadcasts this with an int extra named version.
     */
    public static final String QUERY_VERSION_ACK = "com.garvefen.mobiboxle.query_version_ack";

    public static final String SYS_CALIBRAT = "com.garvefen.mobiboxle.sys_calibrat";
    public static final String SYS_CALIBRAT_ACK = "com.garvefen.mobiboxle.sys_calibrat_ack";

    public static final String FINGER_ENTER	= "com.garvefen.mobiboxle.finger_enter";
    public static final String FINGER_SEARCH = "com.garvefen.mobiboxle.finger_search";
    public static final String FINGER_NO_MATCH = "com.garvefen.mobiboxle.finger_no_match";
    public static final String FINGER_DELETE_SUCCESS = "com.garvefen.mobiboxle.finger_delete_success";
    public static final String FINGER_DELETE_FAIL = "com.garvefen.mobiboxle.finger_delete_fail";
    public static final String FINGER_EMPTY_SUCCESS = "com.garvefen.mobiboxle.finger_empty_success";
    public static final String FINGER_EMPTY_FAIL = "com.garvefen.mobiboxle.finger_empty_fail";
    public static final String FINGER_ERROR = "com.garvefen.mobiboxle.finger_error";
    public static final String	PERSON_ENTER = "com.garvefen.mobiboxle.person_enter";
    public static final String	PERSON_LEAVE = "com.garvefen.mobiboxle.person_leave";
    public static final String FINGER_TIMEOUT = "com.garvefen.mobiboxle.finger_timeout";
    public static final String FINGER_ADDR_ERROR = "com.garvefen.mobiboxle.finger_addr_error";
    public static final String SCALE_WIGHT = "com.garvefen.mobiboxle.scale_wight";

    public static final String EXTRA_TRACK_LENGTH = "com.antyum.mobiboxle.extra.track_length";

    /**
     * startService puts the current bleAddress under this key.
     */
    public static final String EXTRA_BLE_ADDRESS = "com.garvefen.mobiboxle.extra.ble_address";

    public static final String EXTRA_GYM_ID = "com.garvefen.mobiboxle.extra.gym_id";

    /**
     * Name of the private SharedPreferences file; the PREFS_ keys below are stored in it.
     */
    public static final String CONFIG_PREFS = "com.garvefen.mobiboxle.preferences";
    public static final String PREFS_GYM_ID = "com.garvefen.mobiboxle.preferences.gym_id";
    public static final String PREFS_BLE_NAME = "com.garvefen.mobiboxle.preferences.ble_name";
    public static final String PREFS_BLE_ADDRESS = "com.garvefen.mobiboxle.preferences.ble_address";
    public static final String PREFS_TRACK_LENGTH = "com.garvefen.mobiboxle.preferences.track_length";

    /**
     * Static copies of the saved device, empty when nothing is saved; they change only when a load
     * method runs or the fields are assigned directly.
     */
    public static String bleName = "";
    public static String bleAddress = "";
    public static String wifiMacAddress = "";

    public static String versionName = "";

    public static float meterPerCount = 2.5f;

    /**
     * Reads the saved address and name, each defaulting to an empty string, then reports whether
     * an address is present.
     */
    public static boolean loadConfigs(final Context context) {
        SharedPreferences pref = context.getSharedPreferences(CONFIG_PREFS, Context.MODE_PRIVATE);
        bleAddress = pref.getString(PREFS_BLE_ADDRESS, "");
        bleName = pref.getString(PREFS_BLE_NAME, "");
        return isConfigured();
    }

    /**
     * True for any non-empty address, with no check of its format; isSavedBleAddress makes the
     * same test.
     */
    public static boolean isConfigured() {
            return bleAddress.length() > 0;
    }


    /**
     * Same reads as loadConfigs, with the loaded address logged.
     */
    public static boolean loadBleAddress(final Context context) {
        SharedPreferences pref = context.getSharedPreferences(CONFIG_PREFS, Context.MODE_PRIVATE);
        bleAddress = pref.getString(PREFS_BLE_ADDRESS, "");
        bleName = pref.getString(PREFS_BLE_NAME, "");
        LogUtils.i(TAG, "loadBleAddress", "bleAddress=" + bleAddress);
        return isSavedBleAddress();
    }

    public static boolean isSavedBleAddress() {
        return bleAddress.length() > 0;
    }

    /**
     * Writes empty strings for both keys with apply, which saves asynchronously. bleName and
     * bleAddress keep their values until a load method rereads the preferences, so isConfigured
     * can still return true right after this.
     */
    public static void clearBlrAddress(final Context context) {
        SharedPreferences pref = context.getSharedPreferences(CONFIG_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(BoxUtils.PREFS_BLE_ADDRESS, "");
        editor.putString(BoxUtils.PREFS_BLE_NAME, "");
        editor.apply();
    }


    /**
     * Sends whatever bleAddress holds, so a load method should run first. From API 26
     * startForegroundService is used because background service starts are restricted, and the
     * started service then has to call startForeground promptly.
     */
    public static void startService(final Context context) {
        Intent intent = new Intent(context, MobiBoxLeServiceRemote.class);
        intent.putExtra(BoxUtils.EXTRA_BLE_ADDRESS, bleAddress);
        LogUtils.e("startService","bleAddress="+bleAddress);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.startForegroundService(intent);
        else
            context.startService(intent);

        // The heart service is started without an address extra.
        Intent intentHeart = new Intent(context, MobiHeartLeServiceRemote.class);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.startForegroundService(intentHeart);
        else
            context.startService(intentHeart);

    }

    /**
     * Stops only the box service; MobiHeartLeServiceRemote is not stopped here.
     */
    public static void stopService(final Context context) {
        Intent intent = new Intent(context, MobiBoxLeServiceRemote.class);
        context.stopService(intent);
    }
}
