/*
 * Stand-in for the RTC SDK (com.qiniu.droid.rtc), which no registry serves; written from its
 * callers (course/ui/main/livevideo and the SDK file left in the tree, peer/BasePeerConnection).
 * The RTC room server and the camera are not here: see QNRTCEngine.
 */
package com.qiniu.droid.rtc.stats;

import com.qiniu.droid.rtc.QNStatisticsReport;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the latest statistics report of each track. */
public class StatisticsManager {
    private static final StatisticsManager INSTANCE = new StatisticsManager();
    private final Map<String, QNStatisticsReport> reports = new ConcurrentHashMap<>();

    public static StatisticsManager getInstance() {
        return INSTANCE;
    }

    public void addReport(QNStatisticsReport report) {
        reports.put(report.trackId, report);
    }
}
