/*
 * Static entry point for workout control. It holds an IProtocolHelper set from outside and a
 * separate BoatProtocolHelper that it creates itself. start, pause and stop act only on the
 * BoatProtocolHelper, which is built on first use, while checkHelper and getProtocolHelper concern
 * only the injected helper.
 */
package com.garvefen.mobirowinglite.devconn;

import com.garvefen.mobirowinglite.devconn.base.IProtocolHelper;
import com.garvefen.mobirowinglite.devconn.impl.BoatProtocolHelper;

/**
 * 运动设备入口<br>
 * 管理全局使用的运动设备对象<br>
 * 请通过该对象获取管理运动设备对象<br>
 *
 */
public class FitnessManager {

    private static IProtocolHelper protocolHelper;
    private static BoatProtocolHelper boatProtocolHelper;

    /**
     * Stored in a static field that the start, pause and stop methods here do not read.
     */
    public static void setProtocolHelper(IProtocolHelper helper){
        protocolHelper = helper;
    }

    public static IProtocolHelper getProtocolHelper(){
        return protocolHelper;
    }

    /**
     * Reports only whether setProtocolHelper has stored a non-null helper.
     */
    public static boolean checkHelper(){
        if(protocolHelper == null ){
            return false;
        }

        return true;
    }

    /**
     * 开始运动
     * @return
     */
    public static boolean start(){
        // Lazily created and then kept for all later start, pause and stop calls. The method
        // returns true whatever the helper does.
        if(boatProtocolHelper==null){
            boatProtocolHelper =new BoatProtocolHelper();
        }
        boatProtocolHelper.start();
        return true;
    }

    /**
     * 暂停运动
     * @return
     */
    public static boolean pause(){
        // Uses the same lazily created helper as start, creating it here if pause comes first.
        if(boatProtocolHelper==null){
            boatProtocolHelper =new BoatProtocolHelper();
        }
        boatProtocolHelper.pause();
        return true;
    }

    /**
     * 停止运动
     * @return
     */
    public static boolean stop(){
        // Uses the same shared helper. The static instance is kept after stop, not released.
        if(boatProtocolHelper==null){
            boatProtocolHelper =new BoatProtocolHelper();
        }
        boatProtocolHelper.stop();
        return true;
    }
}
