package talrelia.bike;

/**
 * Frames 0x11 and 0x14: the time between the last two magnet signals and the signal count.
 */
public class SerialPortSignalData {
    private int elapsedTime;
    private int signalCount;

    public void setElapsedTime(int elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public void setSignalCount(int signalCount) {
        this.signalCount = signalCount;
    }

    public int signalInterval() {
        return elapsedTime;
    }
}
