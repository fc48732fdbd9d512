package com.garvefen.mobi.sportstatemachineInterface.event

/**
 * 数据源已就绪，需要重新设置运动数据监听
 */
class InitMotionData
