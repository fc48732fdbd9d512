package talrelia.bike;

/**
 * The console's identity from reply 0x18 0x0A: model, serial number and versions. The console
 * does not name its manufacturer, so that stays empty.
 */
public class InitData {
    private String modelNumber = "";
    private String serialNumber = "";
    private String hardwareVersion = "";
    private String softwareVersion = "";
    private String manufacturerName = "";

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public String modelNumber() {
        return modelNumber;
    }

    public String manufacturerName() {
        return manufacturerName;
    }

    public String hardwareRevision() {
        return hardwareVersion;
    }

    /**
     * The firmware is the console's software version.
     */
    public String firmwareRevision() {
        return softwareVersion;
    }
}
