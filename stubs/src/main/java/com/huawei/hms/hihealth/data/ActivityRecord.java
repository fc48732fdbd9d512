/*
 * Stand-in for the phone vendor's mobile services (com.huawei: HMS account, push token, AGConnect
 * config, health kit), which no registry serves; written from their callers (user login and
 * account binding, umeng/huawei, hihealth). The health kit answers as the vendor's Health app
 * would where this host has it installed (the package com.huawei.health): its authorisation is
 * what the user granted on the vendor's sign-in screen (that screen can't be had; its answer, the
 * granted scopes, is the result a run gives back to it), and the workouts the app writes are kept
 * for the run to read back. Without the Health app, and for HMS Core's other services, each
 * request fails with ApiException(ApiException.HMS_UNAVAILABLE); nothing is granted by itself.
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

    public String getActivityTypeId() {
        return activityTypeId;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startTimeMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endTimeMillis, TimeUnit.MILLISECONDS);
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
