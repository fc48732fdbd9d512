/*
 * Holds one decoded device packet: type code, declared length, a fixed 255-byte payload buffer
 * with a tail fill index, and a stopwatch flag. RxParser fills one instance through resetPayload
 * and append. The copy constructor gives the copy its own buffer, so later appends don't change a
 * message already handed on.
 */
package com.garvefen.mobirowinglite.mobible;

public class RxMessage
{
    public static final int TYPE_ERROR = 0;
    public static final int TYPE_DATA_1_ACK = 1;
    public static final int TYPE_RESET_DATA_1 = 2;
    public static final int TYPE_REPORT_DATA_1 = 3;
    public static final int TYPE_STOP_REPORT_DATA_1 = 4;
    public static final int TYPE_QUERY_PARAM = 5;
    public static final int TYPE_SET_PARAM = 6;
    public static final int TYPE_VERSION = 14;
    public static final int PAYLOAD_SIZE = 255;

    /**
     * Hex command strings that begin with the same AB marker RxParser waits for.
     */
    public static final String CMD_START_REPORT_DATA_1 = "AB050000";
    public static final String CMD_STOP_REPORT_DATA_1 = "AB030000";
    public static final String CMD_QUERY_VERSION = "AB0E0000";

    private int type;
    /**
     * length is what the packet declared, while tail counts bytes actually appended; RxParser
     * treats the payload as complete when they match.
     */
    private int length;
    private byte[] payload = new byte[PAYLOAD_SIZE];
    private int tail;
    private boolean stopwatch;

    public RxMessage()
    {
    }

    public RxMessage(RxMessage rxMessage)
    {
        setType(rxMessage.getType());
        setLength(rxMessage.getLength());
        setTail(rxMessage.getTail());
        setPayload( rxMessage.getPayload() );
        setStopwatch(rxMessage.isStopwatch());
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public int getLength()
    {
        return length;
    }

    public void setLength(int length)
    {
        this.length = length;
    }

    public byte[] getPayload()
    {
        return payload;
    }

    /**
     * Copies into the existing buffer instead of keeping the caller's array; input over 255 bytes
     * is truncated, and bytes past its length keep their old values.
     */
    public void setPayload(byte[] payload)
    {
        if (payload.length <= PAYLOAD_SIZE)
            System.arraycopy(payload, 0, this.payload, 0, payload.length);
        else
            System.arraycopy(payload, 0, this.payload, 0, PAYLOAD_SIZE);
    }

    /**
     * Only rewinds tail, and old bytes are overwritten by later appends.
     */
    public void resetPayload()
    {
        tail = 0;
    }

    /**
     * Returns false once 255 bytes are stored, leaving the buffer unchanged.
     */
    public boolean append(byte b)
    {
        if (tail < PAYLOAD_SIZE)
        {
            payload[tail++] = b;
            return true;
        }
        return false;
    }

    public int getTail()
    {
        return tail;
    }

    public void setTail(int tail)
    {
        this.tail = tail;
    }

    public boolean isStopwatch() {
        return stopwatch;
    }

    public void setStopwatch(boolean stopwatch) {
        this.stopwatch = stopwatch;
    }
}
