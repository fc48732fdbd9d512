package com.garvefen.mobi.device.event

/**
 * 游车再来一次，入参 是否再来一次
 */
data class GameAgainEvent(val again:Boolean=false)
