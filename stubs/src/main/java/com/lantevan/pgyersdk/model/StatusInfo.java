/* Stand-in for the update/crash SDK's response status entry (com.lantevan.pgyersdk, not served). */
package com.lantevan.pgyersdk.model;

public class StatusInfo {
    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
