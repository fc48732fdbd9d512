/*
 * Turns an FTMS Training Status byte into a named phase of the workout.
 */
package com.garvefen.mobi.device.bluetoothLe.ftms

/**
 * FTMS Training Status (0x2AD3) 的状态值
 */
enum class TrainingStatus(val code: Int) {
    Other(0x00),
    Idle(0x01),
    WarmingUp(0x02),
    LowIntensityInterval(0x03),
    HighIntensityInterval(0x04),
    RecoveryInterval(0x05),
    Isometric(0x06),
    HeartRateControl(0x07),
    FitnessTest(0x08),
    SpeedOutsideOfControlRegionLow(0x09),
    SpeedOutsideOfControlRegionHigh(0x0A),
    CoolDown(0x0B),
    WattControl(0x0C),
    ManualMode(0x0D),
    PreWorkout(0x0E),
    PostWorkout(0x0F);

    companion object {
        /**
         * Masks the byte to 0..255 before matching; any value above 0x0F, such as 0x80 (read as
         * -128), returns Other.
         */
        fun getEnum(code: Byte): TrainingStatus =
            values().firstOrNull { it.code == code.toInt() and 0xFF } ?: Other
    }
}
