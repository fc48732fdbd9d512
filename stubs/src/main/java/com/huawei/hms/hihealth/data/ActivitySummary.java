/*
 * Stand-in for the phone vendor's mobile services (com.huawei: HMS account, push token, AGConnect
 * config, health kit), which no registry serves; written from their callers (user login and
 * account binding, umeng/huawei, hihealth). HMS Core and the Health app are not on this host:
 * each request that they would answer fails with ApiException(ApiException.HMS_UNAVAILABLE), and
 * no sign-in, token or authorisation is ever granted.
 */
package com.huawei.hms.hihealth.data;

import java.util.ArrayList;
import java.util.List;

/** The totals and statistics of an activity record, and its activity-specific feature. */
public class ActivitySummary {
    private List<SamplePoint> dataSummary = new ArrayList<>();
    private SamplePoint activityFeature;

    public List<SamplePoint> getDataSummary() {
        return dataSummary;
    }

    public void setDataSummary(List<SamplePoint> dataSummary) {
        this.dataSummary = dataSummary;
    }

    public void setActivityFeature(SamplePoint activityFeature) {
        this.activityFeature = activityFeature;
    }
}
