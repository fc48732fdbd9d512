/*
 * Pairs a control instruction type with its numeric value, both defaulting to zero.
 */
package com.garvefen.mobi.device.data

data class SmallEquipmentControl(

    /**
     * 指令类型
     */
    val instructionType: Int = 0,

    /**
     * 指令值
     */
    val instruction: Double = 0.0
)
