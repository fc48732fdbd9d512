/*
 * A plain class with one address string, so equality is by reference.
 */
package com.garvefen.mobi.device.event

class DeviceConnectFail(val bleDeviceAddress: String)
