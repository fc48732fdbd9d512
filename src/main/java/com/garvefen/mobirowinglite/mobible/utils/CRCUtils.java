package com.garvefen.mobirowinglite.mobible.utils;

/**
 * The check byte of the box's commands: a command written as hex text gets the CRC-8 (polynomial
 * x^8 + x^2 + x + 1, start value 0) of its bytes appended as two more hex digits, so "AB030000"
 * goes out as "AB030000" + its check byte.
 */
public class CRCUtils {

    public static String getCRCCode(String hexCommand) {
        int crc = 0;
        for (int i = 0; i + 1 < hexCommand.length(); i += 2) {
            crc ^= Integer.parseInt(hexCommand.substring(i, i + 2), 16);
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return hexCommand + String.format("%02X", crc);
    }
}
