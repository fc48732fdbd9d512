package com.lanritor.fly.uart;

/**
 * Hex text and bytes: the port takes commands as hex text ("8801000089") and logs data as hex.
 */
public class DataConverter {

    /**
     * Two hex digits a byte, e.g. "880F" gives {0x88, 0x0F}; spaces are skipped.
     */
    public static byte[] stringToBytes(String hex) {
        String digits = hex.replace(" ", "");
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /**
     * Upper-case hex, two digits a byte, e.g. {0x88, 0x0F} gives "880F".
     */
    public static String bytesToString(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }
}
