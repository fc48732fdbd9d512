/*
 * Carries one treadmill reading as plain fields that setters fill and accessors read back. Some
 * come back under another name (time as duration), and distance and calories are widened from int
 * to double on the way out.
 */
package talrelia.bike;

/**
 * Frame 0x13: a treadmill's live data. Speed is in tenths of km/h; the console sends no step
 * frequency, so that stays 0.
 */
public class SerialPortTreadmillData {
    private int speed;
    private int incline;
    private int heartRate;
    private int time;
    private int distance;
    private int calories;
    private double frequency;

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setIncline(int incline) {
        this.incline = incline;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int speed() {
        return speed;
    }

    public int incline() {
        return incline;
    }

    public int duration() {
        return time;
    }

    /**
     * The int is widened, so the double never has a fraction: a stored 1234 reads 1234.0.
     */
    public double distance() {
        return distance;
    }

    public double calories() {
        return calories;
    }

    public double frequency() {
        return frequency;
    }
}
