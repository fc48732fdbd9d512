/* Stand-in for the update/crash SDK's request timing entry (com.lantevan.pgyersdk, not served). */
package com.lantevan.pgyersdk.model;

public class TrafficInfo {
    private Long send;
    private Long load;
    private Long total;

    public Long getSend() {
        return send;
    }

    public Long getLoad() {
        return load;
    }

    public Long getTotal() {
        return total;
    }
}
