/*
 * Plain class, not data, so equality is by identity; toString spells out all four fields.
 */
package com.garvefen.devicemanager.data.response

class ModifyType(
    val name: String,
    val device_type: Int,
    val device_subtype: Int,
    val n :Int
) {
    override fun toString(): String {
        return "ModifyType(name='$name', device_type=$device_type, device_subtype=$device_subtype, n=$n)"
    }
}
