/*
 * Thin pass-throughs to the shared SerialManager instance: hex text sent now or after a delay, and
 * raw bytes sent as given.
 */
package talrelia.bike;

import com.lanritor.fly.uart.SerialManager;

public class UartWriter {
    public static void sendHex(String value) {
        SerialManager.getInstance().sendText(value);
    }

    public static void writeBytes(byte[] bytes) {
        SerialManager.getInstance().sendBytes(bytes);
    }

    public static void writeHexDelayed(String value, long delayMs) {
        SerialManager.getInstance().sendTextDelayed(value, delayMs);
    }
}
