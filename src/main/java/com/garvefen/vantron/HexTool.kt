/*
 * Converts between integers, bytes and hexadecimal text, with no state. dexToHex builds uppercase
 * digits, formatHexString renders byte arrays as lowercase two-digit pairs, and hexToByte parses
 * text back into one byte.
 */
package com.garvefen.vantron

object HexTool {
    fun dexToHex(value: Int): String {
        var value1 = value
        val builder = StringBuilder()
        // Zero needs its own branch because the loop would produce no digits. Negative input also
        // skips the loop and returns an empty string.
        if (value1 == 0) {
            builder.append("00")
        } else {
            // Digits come out least significant first and are inserted at the front, so 255 gives
            // F, then F, yielding FF.
            while (value1 > 0) {
                val s = value1 % 16
                when (s) {
                    10 -> builder.insert(0, 'A')
                    11 -> builder.insert(0, 'B')
                    12 -> builder.insert(0, 'C')
                    13 -> builder.insert(0, 'D')
                    14 -> builder.insert(0, 'E')
                    15 -> builder.insert(0, 'F')
                    else -> builder.insert(0, s)
                }
                value1 /= 16
            }
        }
        // Single digits are padded to two, so 5 becomes 05, while 256 stays 100.
        if (builder.length == 1) {
            builder.insert(0, "0")
        }
        return builder.toString()
    }

    fun formatHexString(bs: ByteArray?, addBlank: Boolean): String? {
        if (bs == null || bs.isEmpty()) {
            return null
        }
        val stringBuilder = StringBuilder()
        for (b in bs) {
            // Masking with 0xFF reads the signed byte as 0..255, so -1 prints as ff.
            var hex = (b.toInt() and 0xFF).toString(16)
            if (hex.length == 1) {
                hex = "0$hex"
            }
            stringBuilder.append(hex)
            if (addBlank) {
                stringBuilder.append(" ")
            }
        }
        val strValue = stringBuilder.toString()
        var start = 0
        var started = false
        var end = strValue.length - 1
        // Strips characters at or below a space from both ends, which drops the blank after the
        // last byte: {0x0A, 0xFF} with blanks gives 0a ff.
        while (start <= end) {
            val c = strValue[if (!started) start else end]
            val isBlank = c <= ' '
            if (!started) {
                if (!isBlank) {
                    started = true
                } else {
                    start++
                }
            } else {
                if (!isBlank) {
                    break
                }
                end--
            }
        }
        return strValue.subSequence(start, end + 1).toString()
    }

    fun hexToByte(inHex: String): Byte {
        // FF parses to 255, which becomes -1 as a Byte. Larger values keep only their low 8 bits.
        return inHex.toInt(16).toByte()
    }
}
