package com.garvefen.mobi.device.event

/**
 * 设备有数据但无有效运动值时发送
 */
object PingEvent
