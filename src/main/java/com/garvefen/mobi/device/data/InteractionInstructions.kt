package com.garvefen.mobi.device.data

/**
 * 用户交互指令（8903）：类型与指令内容
 */
class InteractionInstructions(val instructionType: Int, val instruction: ByteArray)
