package com.garvefen.base.event

/**
 * RxBus 事件包裹类
 */
data class RxAction(var code: Int, var data: Any)
