// Stand-in for FastBle's HexUtil (com.clj.fastble, not served by a registry): bytes as hex text.
package com.clj.fastble.utils;

public class HexUtil {
    public static String formatHexString(byte[] data) {
        return formatHexString(data, false);
    }

    /** Two lower-case hex digits a byte, with a space after each when addSpace is set. */
    public static String formatHexString(byte[] data, boolean addSpace) {
        if (data == null || data.length < 1) return null;
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) sb.append('0');
            sb.append(hex);
            if (addSpace) sb.append(' ');
        }
        return sb.toString().trim();
    }
}
