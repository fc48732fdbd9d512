/*
 * Stand-in for the phone vendor's mobile services (com.huawei: HMS account, push token, AGConnect
 * config, health kit), which no registry serves; written from their callers (user login and
 * account binding, umeng/huawei, hihealth). HMS Core and the Health app are not on this host:
 * each request that they would answer fails with ApiException(ApiException.HMS_UNAVAILABLE), and
 * no sign-in, token or authorisation is ever granted.
 */
package com.huawei.hms.hihealth.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The sample points of one data collector. */
public class SampleSet {
    private final DataCollector collector;
    private final List<SamplePoint> samplePoints = new ArrayList<>();

    private SampleSet(DataCollector collector) {
        this.collector = collector;
    }

    public static SampleSet create(DataCollector collector) {
        return new SampleSet(collector);
    }

    public SamplePoint createSamplePoint() {
        return new SamplePoint(collector.dataType);
    }

    public SampleSet addSample(SamplePoint point) {
        samplePoints.add(point);
        return this;
    }

    public List<SamplePoint> getSamplePoints() {
        return Collections.unmodifiableList(samplePoints);
    }
}
