/*
 * Converts between byte arrays and Int, Short and their unsigned forms in little-endian order,
 * with helpers to check length, reverse bytes and wrap bits in a BitSet.
 */
package com.garvefen.mobi.device.tools

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.BitSet

/**
 * 字节数组 转 short 由大端到小端
 */
fun ByteArray.toShort(): Short {
    // Reads only the first two bytes, so [0x34, 0x12] gives 0x1234; fewer than two bytes throws
    // BufferUnderflowException.
    return ByteBuffer.wrap(this).order(ByteOrder.LITTLE_ENDIAN).short
}

fun ByteArray.toByte(): Byte {
    return this[0]
}

fun ByteArray.hasSize(size: Int): ByteArray? {
    // Null when too short, letting callers guard a conversion with ?. instead of an exception.
    return if (this.size < size) {
        null
    } else {
        this
    }
}

/**
 * 转 UShort
 */
fun ByteArray.toUShort(): UShort {
    return this.toShort().toUShort()
}

/**
 * 转 UByte
 */
fun ByteArray.toUByte(): UByte {
    return this.toByte().toUByte()
}

/**
 * 转 int 由大端到小端
 */
fun ByteArray.toInt(): Int {
    // Reads the first four bytes; a shorter array throws BufferUnderflowException.
    return ByteBuffer.wrap(this).order(ByteOrder.LITTLE_ENDIAN).int
}

/**
 * 转 UInt
 */
fun ByteArray.toUInt(): UInt {
    return this.toInt().toUInt()
}

/**
 * 翻转array
 */
fun ByteArray.flip(): ByteArray {
    val desArr = this.clone()
    this.forEachIndexed { index, byte ->
        desArr[this.size - 1 - index] = byte
    }
    return desArr
}

/**
 * BitSet
 */
fun ByteArray.toBitSet(): BitSet {
    return BitSet.valueOf(this)
}

/**
 * Int 转 ByteArray
 */
fun Int.toByteArray(): ByteArray {
    return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(this).array()
}

/**
 * Short 转 ByteArray
 */
fun Short.toByteArray(): ByteArray {
    return ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(this).array()
}

/**
 * UInt 转 ByteArray
 */
fun UInt.toByteArray(): ByteArray {
    return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(this.toInt()).array()
}

fun UShort.toByteArray(): ByteArray {
    return ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(this.toShort()).array()
}

fun ByteArray.unsignedBytesToInt(): Int {
    val buf = ByteArray(4)
    for (i in 0 until (4 - size)) {
        buf[i] = 0
    }
    val length = this.size
    for (i in 0 until length) {
        // Byte i lands at buf[3 - i], so this[0] is least significant: [0x01, 0x02] gives 0x0201 =
        // 513; more than four bytes would index below zero and throw.
        buf[4 - i - 1] = this[i]
    }
    // Masking with 0xff before shifting keeps a negative byte from sign-extending into the higher
    // bits.
    var res: Int = buf[0].toInt() and 0xff shl 24
    res = res or (buf[1].toInt() and 0xff shl 16)
    res = res or (buf[2].toInt() and 0xff shl 8)
    res = res or (buf[3].toInt() and 0xff shl 0)
    return res
}
