/*
 * Stores the chosen device protocol by name in private SharedPreferences through one lazily
 * created shared instance. setProtocolIndex saves the Protocols.NAMES entry for an index, while
 * getProtocolIndex returns Protocols.BOAT_INDEX without reading the stored name back.
 */
package com.garvefen.mobirowinglite.devconn.prot;

import android.content.Context;
import android.content.SharedPreferences;

public class ProtocolIndicator {
    private SharedPreferences sp;

    private Context mContext;

    private static ProtocolIndicator protocolIndicator;

    private ProtocolIndicator(Context context) {
        mContext = context.getApplicationContext();
        sp = mContext.getSharedPreferences(EDIT_PROTOCOL, Context.MODE_PRIVATE);
    }

    public static ProtocolIndicator getInstance(Context context) {
        if (null == protocolIndicator) {
            protocolIndicator = new ProtocolIndicator(context);
        }
        return protocolIndicator;
    }

    public void setProtocolIndex(int index) {
        // Only 0 is a valid index, since NAMES has one entry; other values throw
        // ArrayIndexOutOfBoundsException before anything is saved.
        saveProtocolName(Protocols.NAMES[index]);
    }

    public int getProtocolIndex() {
        int index = Protocols.BOAT_INDEX;

        return index;
    }

    // save the protocol name into SharedPreferences
    private void saveProtocolName(String name) {
        sp.edit().putString(KEY_PROTOCOL, name).commit();
    }

    private String readProtocolName() {
        return sp.getString(KEY_PROTOCOL, "");
    }

    public boolean isProtocolNameSaved() {
        String name = readProtocolName();
        // A missing key reads as the empty default, so it counts as not saved.
        return name.equals("") ? false : true;
    }

    private static final String EDIT_PROTOCOL = "edit_protocol";
    private static final String KEY_PROTOCOL = "protocol_name";
}
