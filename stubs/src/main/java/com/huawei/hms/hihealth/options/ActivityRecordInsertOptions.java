/*
 * Stand-in for the phone vendor's mobile services (com.huawei: HMS account, push token, AGConnect
 * config, health kit), which no registry serves; written from their callers (user login and
 * account binding, umeng/huawei, hihealth). HMS Core and the Health app are not on this host:
 * each request that they would answer fails with ApiException(ApiException.HMS_UNAVAILABLE), and
 * no sign-in, token or authorisation is ever granted.
 */
package com.huawei.hms.hihealth.options;

import com.huawei.hms.hihealth.data.ActivityRecord;

/** The activity record to write. */
public class ActivityRecordInsertOptions {
    private final ActivityRecord activityRecord;

    private ActivityRecordInsertOptions(Builder builder) {
        activityRecord = builder.activityRecord;
    }

    public ActivityRecord getActivityRecord() {
        return activityRecord;
    }

    public static class Builder {
        private ActivityRecord activityRecord;

        public Builder setActivityRecord(ActivityRecord activityRecord) {
            this.activityRecord = activityRecord;
            return this;
        }

        public ActivityRecordInsertOptions build() {
            return new ActivityRecordInsertOptions(this);
        }
    }
}
