/*
 * Maps the opcode byte of an FTMS Fitness Machine Status notification to a named status.
 */
package com.garvefen.mobi.device.bluetoothLe.ftms

/**
 * FTMS Fitness Machine Status (0x2ADA) 的操作码
 */
enum class MachineStatus(val code: Int) {
    ReservedForFutureUse(0x00),
    Reset(0x01),
    FitnessMachineStoppedOrPausedByUser(0x02),
    FitnessMachineStoppedSafetyKey(0x03),
    FitnessMachineStartedOrResumedByUser(0x04),
    TargetSpeedChanged(0x05),
    TargetInclineChanged(0x06),
    TargetResistanceLevelChanged(0x07),
    TargetPowerChanged(0x08),
    TargetHeartRateChanged(0x09),
    ControlPermissionLost(0xFF);

    companion object {
        /**
         * Reads the byte as unsigned, so 0xFF (-1 as a Byte) matches ControlPermissionLost; codes
         * with no entry, such as 0x0A, fall back to ReservedForFutureUse.
         */
        fun getEnum(code: Byte): MachineStatus =
            values().firstOrNull { it.code == code.toInt() and 0xFF } ?: ReservedForFutureUse
    }
}
