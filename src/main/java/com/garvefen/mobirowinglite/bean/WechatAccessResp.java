/*
 * Holds WeChat's answer to exchanging a sign-in code, in plain fields. The field names keep the
 * snake_case keys of that answer. Nothing here checks the values or works out an expiry time.
 */
package com.garvefen.mobirowinglite.bean;

/**
 * The token WeChat gives for a sign-in code: the access token and the user's ids.
 */
public class WechatAccessResp {
    private String access_token;
    private String openid;
    private String unionid;
    /**
     * Under WeChat's OAuth flow this token gets a new access token once the current one lapses,
     * without asking the user to sign in again.
     */
    private String refresh_token;
    /**
     * A number of seconds counted from when the token was issued, not a point in time. A caller
     * adds it to its own clock to know when the token runs out.
     */
    private int expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }
}
