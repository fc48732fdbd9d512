/*
 * Reassembles device packets from a byte stream with a state machine. It waits for the 0xAB marker
 * and checks the type byte. It reads a two-byte length, where a high byte of 0x02 instead flags a
 * stopwatch packet, then collects that many payload bytes and consumes one tail byte. put returns
 * true only on that tail byte. The caller must then call getRxMessage before feeding more bytes,
 * because one RxMessage is reused for the next packet.
 */
package com.garvefen.mobirowinglite.mobible;

import com.garvefen.mobirowinglite.utils.LogUtils;

public class RxParser
{
    private RxMessage rxMessage = new RxMessage();

    /**
     * 0 marker, 1 type, 2 length high, 3 length low, 4 payload, 5 tail.
     */
    private int state = 0;
    private int type;
    private int length;

    public boolean put(byte b)
    {
        boolean done = false;

        switch (state)
        {
            case 0:
                if (b == (byte)0xAB)
                    state = 1;
                break;

            case 1: // type
                type = b & 0xFF;
                // An unknown type drops back to state 0 without rechecking that byte as a new 0xAB
                // marker.
                switch (type)
                {
                    case RxMessage.TYPE_ERROR:
                    case RxMessage.TYPE_DATA_1_ACK:
                    case RxMessage.TYPE_RESET_DATA_1:
                    case RxMessage.TYPE_REPORT_DATA_1:
                    case RxMessage.TYPE_STOP_REPORT_DATA_1:
                    case RxMessage.TYPE_QUERY_PARAM:
                    case RxMessage.TYPE_SET_PARAM:
                    case RxMessage.TYPE_VERSION:
                        rxMessage.setType(type);
                        state = 2;
                        break;
                    default:
                        state = 0;
                }
                break;

            case 2: // length high byte, 0x02 marks a stopwatch packet
                length = 0;
                state = 3;
                // Example: AB 03 02 09 gives type 3, length 9 with stopwatch set, while AB 03 00
                // 09 gives the same length without the flag.
                if(b==(byte)0x02){
                    rxMessage.setStopwatch(true);
                }else{
                    rxMessage.setStopwatch(false);
                    length |= b & 0xFF;
                }
                break;
            case 3: // length low byte
                length = length << 8;
                length |= b & 0xFF;
                LogUtils.d("pkt length: "+ length);
                rxMessage.setLength(length);
                // A length above 16 discards the packet and resyncs on the next 0xAB, and a zero
                // length goes straight to the tail byte.
                if (length > 0x10)
                {
                    LogUtils.e("bad hardware packet: length > 16");
                    state = 0;
                }
                else if (length == 0)
                    state = 5;
                else
                {
                    rxMessage.resetPayload();
                    state = 4;
                }
                break;

            case 4: // payload
                if (rxMessage.append(b))
                {
                    if (rxMessage.getTail() == rxMessage.getLength())
                        state = 5;
                }
                else
                {
                    LogUtils.e("bad hardware packet");
                    state = 0;
                }
                break;

            // The tail byte's value is not checked; any byte ends the packet.
            case 5: // tail
                done = true;
                state = 0;
                break;
        }

        return done;
    }

    /**
     * Returns a copy so the caller's message survives the parser reusing its buffer.
     */
    public RxMessage getRxMessage()
    {
        return new RxMessage(rxMessage);
    }
}
