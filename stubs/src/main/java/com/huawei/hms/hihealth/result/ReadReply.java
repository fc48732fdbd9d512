/*
 * Stand-in for the phone vendor's mobile services (com.huawei: HMS account, push token, AGConnect
 * config, health kit), which no registry serves; written from their callers (user login and
 * account binding, umeng/huawei, hihealth). HMS Core and the Health app are not on this host:
 * each request that they would answer fails with ApiException(ApiException.HMS_UNAVAILABLE), and
 * no sign-in, token or authorisation is ever granted.
 */
package com.huawei.hms.hihealth.result;

import com.huawei.hms.hihealth.data.SampleSet;

import java.util.ArrayList;
import java.util.List;

/** The sample sets a read returned. */
public class ReadReply {
    private final List<SampleSet> sampleSets = new ArrayList<>();

    public List<SampleSet> getSampleSets() {
        return sampleSets;
    }
}
