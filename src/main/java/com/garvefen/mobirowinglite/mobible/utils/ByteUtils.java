/*
 * Converts raw packet bytes into numbers and hex text through ByteBuffer.
 */
package com.garvefen.mobirowinglite.mobible.utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteUtils
{
    /**
     * Reads length bytes from offset big-endian. Four or more reads only the first four as an int
     * (00 00 01 02 gives 258), 1 gives a signed byte (FF gives -1), 2 a signed short, and 0 or 3
     * return 0. offset+length must stay within bytes or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int getIntFromBytes(byte[] bytes, int offset, int length)
    {
        ByteBuffer byteBuffer = ByteBuffer.allocate(length);
        for (int i = 0; i < length; ++i)
            byteBuffer.put(bytes[offset + i]);
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        byteBuffer.rewind();

        if (length >= 4)
            return byteBuffer.getInt();
        else if (length == 1)
            return byteBuffer.get();
        else if (length == 2)
            return byteBuffer.getShort();
        else
            return 0;
    }

    /**
     * Same copy but little-endian, reading the first four bytes as an IEEE 754 float; fewer than
     * four bytes return 0.
     */
    public static float getFloatFromBytes(byte[] bytes, int offset, int length)
    {
        ByteBuffer byteBuffer = ByteBuffer.allocate(length);
        for (int i = 0; i < length; ++i)
            byteBuffer.put(bytes[offset + i]);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.rewind();

        if (length >= 4)
            return byteBuffer.getFloat();
        else
            return 0;
    }

    /**
     * Two-digit lowercase hex, padding values below 0x10, e.g. 0x0A gives "0a".
     */
    public static String byte2String(byte b)
    {
        if ((b & 0xFF) < 0x10)
            return "0"+ Long.toHexString(b & 0xFF).toLowerCase();
        else
            return Long.toHexString(b & 0xFF).toLowerCase();
    }

    /**
     * Joins byte2String of each byte; null or empty input gives an empty string.
     */
    public static String bytes2String(byte[] b)
    {
        String result = "";

        if (b != null && b.length > 0)
        {
            for (int i = 0; i < b.length; ++ i)
                result += byte2String(b[i]);
        }

        return result;
    }
}
