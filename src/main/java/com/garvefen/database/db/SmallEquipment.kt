/*
 * Lists small equipment kinds, each carrying a Byte value code.
 */
package com.garvefen.database.db

enum class SmallEquipment(val value:Byte) {
    /**
     * 跳绳
     */
    SKIPPING_ROP_0X25(1),
    /**
     * 哑铃
     */
    DUMBBELL_0X27(2)
}
