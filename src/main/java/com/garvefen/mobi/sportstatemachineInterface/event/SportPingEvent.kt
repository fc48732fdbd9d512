package com.garvefen.mobi.sportstatemachineInterface.event

/**
 * 实时数据已更新
 */
class SportPingEvent
