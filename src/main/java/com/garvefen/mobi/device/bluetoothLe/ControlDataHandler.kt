/*
 * Decodes a control payload whose first byte selects the command, then either sends an event on
 * MobiDeviceBus or stores a value. Leading value 1 sends a Tmall command, 2 a gamepad key, and 3
 * stores data[2] as the fold state. Leading values 4 and 5 send SmallEquipmentControl with
 * instruction types 8 to 11. Any other leading value is ignored.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.data.SmallEquipmentControl
import com.garvefen.mobi.device.event.GamePadEvent
import com.garvefen.mobi.device.event.TmallCommandsEvent
import com.garvefen.mobi.device.tools.flip
import com.garvefen.mobi.device.tools.unsignedByte
import com.garvefen.mobi.device.tools.unsignedBytesToInt

internal object ControlDataHandler {
    fun handleControlData(data: ByteArray) {
        // No index is length-checked, so the payload must reach the highest index a branch reads;
        // for example, case 1 with data[1] equal to 3 needs at least five bytes.
        when (data[0].toInt()) {
            1 -> {
                // Only sub-code 3 forwards data[4]; any other data[1] value is dropped.
                if (data[1].toInt() == 3) {
                    MobiDeviceBus.send(TmallCommandsEvent(data[4].toInt()))
                }
            }

            2 -> {
                MobiDeviceBus.send(GamePadEvent(data[2].toInt()))
            }

            3 -> {
                TreadmillConstant.foldedState = data[2].unsignedByte()
            }

            4 -> {
                if (data[1].unsignedByte() == 3) {
                    // data[2] picks the instruction type: 0 gives 8, 1 gives 9, 2 gives 10, and
                    // other values send nothing. Each branch reads only data[3], because
                    // copyOfRange(3, 4) is a one-byte array.
                    when (data[2].unsignedByte()) {
                        0 -> {
                            val data1 =
                                data.copyOfRange(3, 4)
                                    .flip().unsignedBytesToInt().toDouble()
                            MobiDeviceBus.send(
                                SmallEquipmentControl(
                                    instructionType = 8,
                                    instruction = data1
                                )
                            )
                        }

                        1 -> {
                            val data1 =
                                data.copyOfRange(3, 4)
                                    .flip().unsignedBytesToInt().toDouble()
                            MobiDeviceBus.send(
                                SmallEquipmentControl(
                                    instructionType = 9,
                                    instruction = data1
                                )
                            )
                        }

                        2 -> {
                            // Only type 10 is scaled by a tenth, so a decoded 25 is sent as 2.5.
                            val data1 =
                                data.copyOfRange(3, 4)
                                    .flip().unsignedBytesToInt().toDouble() / 10
                            MobiDeviceBus.send(
                                SmallEquipmentControl(
                                    instructionType = 10,
                                    instruction = data1
                                )
                            )
                        }
                    }
                }
            }

            5 -> {
                // Sent only when data[1] is 2 and data[2] is 0. data[3] goes out as type 11
                // without the copy and flip steps used in case 4.
                if (data[1].unsignedByte() == 2 && data[2].unsignedByte() == 0) {
                    MobiDeviceBus.send(
                        SmallEquipmentControl(
                            instructionType = 11,
                            instruction = data[3].unsignedByte().toDouble()
                        )
                    )
                }
            }
        }
    }
}
