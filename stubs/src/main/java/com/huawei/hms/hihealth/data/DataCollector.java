/*
 * Stand-in for the phone vendor's mobile services (com.huawei: HMS account, push token, AGConnect
 * config, health kit), which no registry serves; written from their callers (user login and
 * account binding, umeng/huawei, hihealth). HMS Core and the Health app are not on this host:
 * each request that they would answer fails with ApiException(ApiException.HMS_UNAVAILABLE), and
 * no sign-in, token or authorisation is ever granted.
 */
package com.huawei.hms.hihealth.data;

/** Where samples come from: their data type, how they were made and by which app. */
public class DataCollector {
    final DataType dataType;
    private final int dataGenerateType;
    private final String packageName;

    private DataCollector(Builder builder) {
        dataType = builder.dataType;
        dataGenerateType = builder.dataGenerateType;
        packageName = builder.packageName;
    }

    public static class Builder {
        private DataType dataType;
        private int dataGenerateType;
        private String packageName;

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setDataGenerateType(int dataGenerateType) {
            this.dataGenerateType = dataGenerateType;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public DataCollector build() {
            return new DataCollector(this);
        }
    }
}
