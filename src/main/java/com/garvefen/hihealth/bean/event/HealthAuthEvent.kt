package com.garvefen.hihealth.bean.event

/**
 * 华为健康的授权Event
 */
data class HealthAuthEvent(val sign: Int)
