/*
 * Holds TRACKLENGTH as a public static, non-final double that any code can change.
 */
package com.garvefen.mobirowinglite.devconn.impl;

public class BoatProtocol {

    /**
     * 拉杆的轨道长度
     */
    public static double TRACKLENGTH = 0.00628;

}
