/*
 * Registers each supported protocol as one index into parallel arrays: display names in two
 * languages plus the class names of its helper, sender, receiver, confirmer and data manager. All
 * the arrays must therefore stay the same length and order. getProtocolIndex turns either name
 * back into that index.
 */
package com.garvefen.mobirowinglite.devconn.prot;

import com.garvefen.mobirowinglite.devconn.impl.BoatDataManager;
import com.garvefen.mobirowinglite.devconn.impl.BoatPacketReceiver;
import com.garvefen.mobirowinglite.devconn.impl.BoatPacketSender;
import com.garvefen.mobirowinglite.devconn.impl.BoatProtocolHelper;

public class Protocols {
    public static final String[] NAMES =  { "MobiBoat", };
    public static final String[] NAMES_ZH = { "莫比划船器", };

    public static final String[] HELPERS = {
            BoatProtocolHelper.class.getName(),
    };

    public static final String[] SENDER = {
            BoatPacketSender.class.getName(),
    };

    public static final String[] RECEIVER = {
            BoatPacketReceiver.class.getName(),
    };

    public static final String[] CONFIRMER = {
            "",
    };

    public static final String[] DATA_MANAGER = {
            BoatDataManager.class.getName(),
    };

    public static final int BOAT_INDEX = 0;

    /**
     * Falls back to BOAT_INDEX when neither name matches, so an unknown name gives 0. A match in
     * NAMES_ZH overrides one in NAMES, and a null name throws NullPointerException.
     */
    public static int getProtocolIndex(String protocolName) {
        int index = BOAT_INDEX;
        for(int i=0; i<NAMES.length; i++) {
            if(protocolName.equals(NAMES[i])) {
                index = i;
                break;
            }
        }

        for(int i=0; i<NAMES_ZH.length; i++) {
            if(protocolName.equals(NAMES_ZH[i])) {
                index = i;
                break;
            }
        }
        return index;
    }
}
