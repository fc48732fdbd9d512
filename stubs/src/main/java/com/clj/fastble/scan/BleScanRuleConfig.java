// Stand-in for FastBle's BleScanRuleConfig (com.clj.fastble, not served by a registry): how long
// a scan runs.
package com.clj.fastble.scan;

public class BleScanRuleConfig {
    private long scanTimeOut = 10000;

    public long getScanTimeOut() { return scanTimeOut; }

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setScanTimeOut(long timeOut) { config.scanTimeOut = timeOut; return this; }

        public BleScanRuleConfig build() { return config; }
    }
}
