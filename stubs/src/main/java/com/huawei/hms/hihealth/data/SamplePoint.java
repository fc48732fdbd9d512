/*
 * Stand-in for the phone vendor's mobile services (com.huawei: HMS account, push token, AGConnect
 * config, health kit), which no registry serves; written from their callers (user login and
 * account binding, umeng/huawei, hihealth). HMS Core and the Health app are not on this host:
 * each request that they would answer fails with ApiException(ApiException.HMS_UNAVAILABLE), and
 * no sign-in, token or authorisation is ever granted.
 */
package com.huawei.hms.hihealth.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** One reading of a data type over a time interval: a value for each of the type's fields. */
public class SamplePoint {
    private final DataType dataType;
    private final Map<Field, Value> values = new LinkedHashMap<>();
    private long startTimeNanos;
    private long endTimeNanos;

    SamplePoint(DataType dataType) {
        this.dataType = dataType;
        for (Field field : dataType.getFields()) {
            values.put(field, new Value(field));
        }
    }

    public DataType getDataType() {
        return dataType;
    }

    public SamplePoint setTimeInterval(long startTime, long endTime, TimeUnit unit) {
        startTimeNanos = unit.toNanos(startTime);
        endTimeNanos = unit.toNanos(endTime);
        return this;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startTimeNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endTimeNanos, TimeUnit.NANOSECONDS);
    }

    /** The value of one of the type's fields; another field is refused. */
    public Value getFieldValue(Field field) {
        Value value = values.get(field);
        if (value == null) {
            throw new IllegalArgumentException(field.getName() + " is not a field of " + dataType.getName());
        }
        return value;
    }

    public static class Builder {
        private final DataType dataType;

        public Builder(DataType dataType) {
            this.dataType = dataType;
        }

        public SamplePoint build() {
            return new SamplePoint(dataType);
        }
    }

    /** A field's value, unset until one of the setters is called. */
    public static class Value {
        private final Field field;
        private Number value;

        Value(Field field) {
            this.field = field;
        }

        public void setIntValue(int value) {
            this.value = value;
        }

        public void setFloatValue(float value) {
            this.value = value;
        }

        public void setDoubleValue(double value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value == null ? "unset" : value.toString();
        }
    }
}
