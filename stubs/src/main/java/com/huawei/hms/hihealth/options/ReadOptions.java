/*
 * Stand-in for the phone vendor's mobile services (com.huawei: HMS account, push token, AGConnect
 * config, health kit), which no registry serves; written from their callers (user login and
 * account binding, umeng/huawei, hihealth). HMS Core and the Health app are not on this host:
 * each request that they would answer fails with ApiException(ApiException.HMS_UNAVAILABLE), and
 * no sign-in, token or authorisation is ever granted.
 */
package com.huawei.hms.hihealth.options;

import com.huawei.hms.hihealth.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Which data types to read, over which time range. */
public class ReadOptions {
    private final List<DataType> dataTypes;
    private final long startTimeMillis;
    private final long endTimeMillis;

    private ReadOptions(Builder builder) {
        dataTypes = builder.dataTypes;
        startTimeMillis = builder.startTimeMillis;
        endTimeMillis = builder.endTimeMillis;
    }

    public static class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private long startTimeMillis;
        private long endTimeMillis;

        public Builder read(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        public Builder setTimeRange(long startTime, long endTime, TimeUnit unit) {
            startTimeMillis = unit.toMillis(startTime);
            endTimeMillis = unit.toMillis(endTime);
            return this;
        }

        public ReadOptions build() {
            return new ReadOptions(this);
        }
    }
}
