/*
 * Holds the result of a login attempt: a numeric success code, the WeChat profile as a JSON string
 * and an error message.
 */
package com.garvefen.mobirowinglite.wechat;

public class LoginResp {
    /**
     * QRView reads 0 as a WeChat account whose profile is in wechat_info, and -1, -2 and -3 as
     * cues to poll login again.
     */
    private int success;
    private String wechat_info;
    private String error_msg;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getWechat_info() {
        return wechat_info;
    }

    public void setWechat_info(String wechat_info) {
        this.wechat_info = wechat_info;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    @Override
    public String toString() {
        return "success: " + success + " wechat_info: " + wechat_info + " error_msg: " + error_msg;
    }
}
