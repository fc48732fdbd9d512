/* Stand-in for the update/crash SDK's device entry (com.lantevan.pgyersdk, not served). */
package com.lantevan.pgyersdk.model;

public class DeviceInfo2 {
    private String network;
    private String deviceId;
    private String name;
    private String brand;
    private String model;
    private boolean root;
    private boolean portrait;
    private long freeDiskSpace;
    private long freeRam;
    private String appName;
    private String appVersion;

    public String getNetwork() {
        return network;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getName() {
        return name;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public boolean isRoot() {
        return root;
    }

    public boolean isPortrait() {
        return portrait;
    }

    public long getFreeDiskSpace() {
        return freeDiskSpace;
    }

    public long getFreeRam() {
        return freeRam;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
