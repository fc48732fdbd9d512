package talrelia.bike;

/**
 * What the console reports about itself, filled by BikeProtocol from its query replies 0x01 to
 * 0x08. The console does not report its signal mode, resistance mode or magnet count: those keep
 * the defaults below (intervals on, resistance read and set, one magnet).
 */
public class DeviceData {
    private int brandCode;
    private int sportType;
    private int deviceSubType;
    private int deviceType;
    private int resistanceMax;
    private int programCount;
    private int maxPower;
    private int minPower;
    private int powerStep;
    private int[] speedRange = new int[2];
    private int[] inclineRange = new int[2];
    private int intervalFlag = 1;
    private int resistanceModeCode = 1;
    private int magnetCount = 1;

    public void setBrandCode(int brandCode) {
        this.brandCode = brandCode;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    /**
     * The sport model of reply 0x02 is the device's subtype.
     */
    public void setSportModel(int sportModel) {
        this.deviceSubType = sportModel;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * The number of resistance levels is the highest level that can be set.
     */
    public void setResistanceLevels(int resistanceLevels) {
        this.resistanceMax = resistanceLevels;
    }

    public void setProgramCount(int programCount) {
        this.programCount = programCount;
    }

    public void setMaxPower(int maxPower) {
        this.maxPower = maxPower;
    }

    public void setMinPower(int minPower) {
        this.minPower = minPower;
    }

    public void setPowerStep(int powerStep) {
        this.powerStep = powerStep;
    }

    public void setSpeedRange(int[] speedRange) {
        this.speedRange = speedRange;
    }

    public void setInclineRange(int[] inclineRange) {
        this.inclineRange = inclineRange;
    }

    public int deviceType() {
        return deviceType;
    }

    public int deviceSubType() {
        return deviceSubType;
    }

    public int resistanceMax() {
        return resistanceMax;
    }

    public int[] speedRange() {
        return speedRange;
    }

    public int[] inclineRange() {
        return inclineRange;
    }

    public int intervalFlag() {
        return intervalFlag;
    }

    public int resistanceModeCode() {
        return resistanceModeCode;
    }

    public int magnetCount() {
        return magnetCount;
    }
}
