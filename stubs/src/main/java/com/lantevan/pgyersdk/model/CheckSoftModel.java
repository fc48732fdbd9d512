/* Stand-in for the update SDK's version-check answer (com.lantevan.pgyersdk, not served). */
package com.lantevan.pgyersdk.model;

public class CheckSoftModel {
    private String buildVersion;
    private long buildVersionNo;
    private String buildUpdateDescription;
    private String downloadURL;
    private boolean needForceUpdate;
    private String forceUpdateVersionNo = "";

    public String getBuildVersion() {
        return buildVersion;
    }

    /** The build's version code, to compare with the installed one. */
    public long getBuildVersionNo() {
        return buildVersionNo;
    }

    public String getBuildUpdateDescription() {
        return buildUpdateDescription;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public boolean isNeedForceUpdate() {
        return needForceUpdate;
    }

    public String getForceUpdateVersionNo() {
        return forceUpdateVersionNo;
    }

    @Override
    public String toString() {
        return "CheckSoftModel{buildVersion=" + buildVersion + ", downloadURL=" + downloadURL
                + ", needForceUpdate=" + needForceUpdate + ", forceUpdateVersionNo=" + forceUpdateVersionNo + "}";
    }
}
