package com.garvefen.mobi.sportstatemachineInterface.event

/**
 * 刷新运动数据的事件
 */
class MotionDataRefresh
