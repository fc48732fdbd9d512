/*
 * Stand-in for the phone vendor's mobile services (com.huawei: HMS account, push token, AGConnect
 * config, health kit), which no registry serves; written from their callers (user login and
 * account binding, umeng/huawei, hihealth). HMS Core and the Health app are not on this host:
 * each request that they would answer fails with ApiException(ApiException.HMS_UNAVAILABLE), and
 * no sign-in, token or authorisation is ever granted.
 */
package com.huawei.hms.hihealth.data;

import java.util.concurrent.TimeUnit;

/** One workout: its activity type, times, time zone and summary. */
public class ActivityRecord {
    private final String activityTypeId;
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final long activeTimeMillis;
    private final ActivitySummary activitySummary;
    private final String timeZone;

    private ActivityRecord(Builder builder) {
        activityTypeId = builder.activityTypeId;
        startTimeMillis = builder.startTimeMillis;
        endTimeMillis = builder.endTimeMillis;
        activeTimeMillis = builder.activeTimeMillis;
        activitySummary = builder.activitySummary;
        timeZone = builder.timeZone;
    }

    public static class Builder {
        private String activityTypeId;
        private long startTimeMillis;
        private long endTimeMillis;
        private long activeTimeMillis;
        private ActivitySummary activitySummary;
        private String timeZone;

        public Builder setActivityTypeId(String activityTypeId) {
            this.activityTypeId = activityTypeId;
            return this;
        }

        public Builder setStartTime(long time, TimeUnit unit) {
            startTimeMillis = unit.toMillis(time);
            return this;
        }

        public Builder setEndTime(long time, TimeUnit unit) {
            endTimeMillis = unit.toMillis(time);
            return this;
        }

        public Builder setActiveTime(long time, TimeUnit unit) {
            activeTimeMillis = unit.toMillis(time);
            return this;
        }

        public Builder setActivitySummary(ActivitySummary activitySummary) {
            this.activitySummary = activitySummary;
            return this;
        }

        public Builder setTimeZone(String timeZone) {
            this.timeZone = timeZone;
            return this;
        }

        public ActivityRecord build() {
            return new ActivityRecord(this);
        }
    }
}
