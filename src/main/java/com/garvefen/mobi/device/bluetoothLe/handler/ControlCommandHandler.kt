/*
 * Decodes control-command packets by their first byte and publishes the result on MobiDeviceBus or
 * stores it in TreadmillConstant. Each branch first checks byte 1 or the packet length before
 * reading further bytes. Any first byte other than 0x01 to 0x05 is ignored.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.data.SmallEquipmentControl
import com.garvefen.mobi.device.event.GamePadEvent
import com.garvefen.mobi.device.event.TmallCommandsEvent
import com.garvefen.mobi.device.tools.flip
import com.garvefen.mobi.device.tools.hasSize
import com.garvefen.mobi.device.tools.unsignedByte
import com.garvefen.mobi.device.tools.unsignedBytesToInt

/**
 * 控制指令
 */
object ControlCommandHandler : (ByteArray) -> Unit {

    override fun invoke(p1: ByteArray) {
        handleControlCommand(p1)
    }

    private fun handleControlCommand(data: ByteArray) {
        // Byte 0 picks the command family. In the equipment branches byte 1 is compared with a
        // fixed marker and byte 2 selects the control target.
        when (val commandFirst = data[0]) {
            0x01.toByte() -> {
                if (data[1] == 0x03.toByte()) {
                    // Five bytes are needed because the Tmall command code is read from index 4.
                    if (data.size >= 5) {
                        MobiDeviceBus.send(TmallCommandsEvent(data[4].toInt()))
                    }
                }
            }
            0x02.toByte() -> {
                if (data.hasSize(3) != null) {
                    MobiDeviceBus.send(GamePadEvent(data[2].toInt()))
                }
            }
            0x03.toByte() -> {
                if (data.hasSize(3) != null) {
                    // Stored unsigned, so a byte of 0xFF is saved as 255 rather than -1.
                    TreadmillConstant.foldedState = data[2].unsignedByte()
                }
            }
            // 跳绳控制
            0x04.toByte() -> { // Skipping rope control command.
                // 根据跳绳控制指令的完整度断言宽度（长度）并避免溢出
                if (data[1].unsignedByte() == 0x03.toInt() && data.size >= 3) {
                    // 去除掉第三个元素（第一个元素为协议头、第二个元素为协议标识符）
                    val deviceControlCMD = data[2].unsignedByte()

                    // 取出控制位
                    when (deviceControlCMD) {
                        // Targets 0x00, 0x01 and 0x02 are sent as SmallEquipmentControl types 8, 9
                        // and 10. Each one takes only the byte at index 3 and passes it through
                        // flip and unsignedBytesToInt.
                        0x00 -> {
                            // 长度规范，避免溢出
                            if (data.hasSize(5) != null) {
                                val controlValue = data.copyOfRange(3, 4).flip().unsignedBytesToInt().toDouble()
                                MobiDeviceBus.send(SmallEquipmentControl(8, controlValue))
                            }
                        }
                        0x01 -> {
                            if (data.hasSize(5) != null) {
                                val controlValue = data.copyOfRange(3, 4).flip().unsignedBytesToInt().toDouble()
                                MobiDeviceBus.send(SmallEquipmentControl(9, controlValue))
                            }
                        }
                        0x02 -> {
                            if (data.hasSize(5) != null) {
                                // This target is scaled down by ten, so a decoded value of 25 is
                                // sent as 2.5.
                                val controlValue = data.copyOfRange(3, 4).flip().unsignedBytesToInt().toDouble() / 10.0
                                MobiDeviceBus.send(SmallEquipmentControl(10, controlValue))
                            }
                        }
                    } // 方块协议头，跳绳控制区域。
                }
            }
            // 哑铃控制命令
            0x05.toByte() -> { // Dumbbell control command.
                // A dumbbell packet needs byte 1 equal to 0x02 and at least four bytes, because
                // the value is read from index 3.
                if (data[1].unsignedByte() == 0x02 && data.size >= 4) {
                    val deviceControlCMD = data[2].unsignedByte()
                    // Read unsigned and sent without scaling as type 11. For example, 0x1E becomes
                    // 30.0.
                    val controlValue = data[3].unsignedByte()
                    when (deviceControlCMD) {
                        0x00 -> {
                            MobiDeviceBus.send(SmallEquipmentControl(11, controlValue.toDouble()))
                        }
                    } // Control target
                } // Dumbbell control area.
            }
        }
    }

}
