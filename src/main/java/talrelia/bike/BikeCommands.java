/*
 * Builds control frames for the bike and sends them over the serial port, and also opens and
 * closes that port. The level, profile, power and program helpers each fill a three-byte payload.
 * sendFrame wraps that payload in an eight-byte frame that ends in a sum byte, and UartWriter
 * writes it. connect configures the shared SerialManager, starts it with a BikeProtocol that
 * handles incoming data, and queues an initial command 100 ms later.
 */
package talrelia.bike;

import android.content.Context;

import com.lanritor.fly.uart.SerialManager;

public class BikeCommands {
    public static void sendBytes(byte[] payload) {
        UartWriter.writeBytes(payload);
    }

    public static void sendHexDelayed(String value, long delayMs) {
        UartWriter.writeHexDelayed(value, delayMs);
    }

    /**
     * Payload is 0x01 0x01 n. The mask n & 0xFF keeps only the low eight bits, so n = 300 goes out
     * as 44; sendProfile and sendPower differ only in the first byte.
     */
    public static void sendLevel(int n) {
        byte[] bytes = new byte[3];
        bytes[0] = (byte) (0x01 & 0xFF);
        bytes[1] = (byte) (0x01 & 0xFF);
        bytes[2] = (byte) (n & 0xFF);
        BikeCommands.sendFrame(bytes);
    }

    public static void sendProfile(int n) {
        byte[] bytes = new byte[3];
        bytes[0] = (byte) (0x02 & 0xFF);
        bytes[1] = (byte) (0x01 & 0xFF);
        bytes[2] = (byte) (n & 0xFF);
        BikeCommands.sendFrame(bytes);
    }

    public static void sendPower(int n) {
        byte[] bytes = new byte[3];
        bytes[0] = (byte) (0x00 & 0xFF);
        bytes[1] = (byte) (0x01 & 0xFF);
        bytes[2] = (byte) (n & 0xFF);
        BikeCommands.sendFrame(bytes);
    }

    /**
     * Programs 0, 1 and 2 map to first payload byte 4, 3 and 5, and the other two bytes are zero.
     * Any other n returns without sending anything.
     */
    public static void sendProgram(int n) {
        byte[] bytes = new byte[3];
        switch (n) {
            case 0: {
                bytes[0] = 4;
                break;
            }
            case 1: {
                bytes[0] = 3;
                break;
            }
            case 2: {
                bytes[0] = 5;
                break;
            }
            default: {
                return;
            }
        }
        bytes[1] = 0;
        bytes[2] = 0;
        sendFrame(bytes);
    }

    public static void disconnect() {
        SerialManager.getInstance().release();
    }

    public static void connect(Context context, BikeListener listener) throws Exception {
        SerialManager.getInstance().configure(ProtocolStrings.entries);
        SerialManager.getInstance().setBaudRate(9600);
        // Constructing BikeProtocol here also schedules its startup query sequence, which begins
        // 1.5 s later.
        if (!SerialManager.getInstance().start(context, listener, new BikeProtocol(listener))) {
            throw new Exception("TalreLiaBike.init() error");
        }
        sendHexDelayed("180A000022", 100);
    }

    // Frame: 0x88 0x0F 0x02 0x03, three payload bytes, then the byte sum of the first seven bytes.
    public static void sendFrame(byte[] bytes) {
        byte[] data = new byte[8];
        byte checksum = (byte) 0x88;
        data[0] = (byte)(0x88 & 0xFF);
        checksum += 0x0F;
        data[1] = (byte)(0x0F & 0xFF);
        data[7] = checksum;

        checksum += 0x02;
        data[2] = (byte)(0x02 & 0xFF);
        checksum += 0x03;
        data[4] = bytes[0];
        data[5] = bytes[1];
        data[6] = bytes[2];
        data[3] = (byte)(0x03 & 0xFF);
        // The caller's bytes must hold at least three entries. The compound += narrows back to a
        // byte, so the sum wraps modulo 256: for sendLevel(5) the four fixed bytes give 0x9C, and
        // 1+1+5 brings it to 0xA3.
        checksum += data[4] + data[5] + data[6];
        data[7] = (byte)(checksum & 0xFF);

        sendBytes(data);
    }
}
