/*
 * WeChat login settings that repeat the values of the same-named fields in Constant. A change to
 * one class is not picked up by the other.
 */
package com.garvefen.mobirowinglite.common;

public class Constants {

    /**登录成功后 新用户标识**/
    public static final String WECHAT_NEW_USER = "wechat_new_user";

    /**
     * 微信认证后的广播识别码
     */
    public static final String WECHAT_AUTH_RESP_ACTION = "com.garvefen.action.wechat_auth_resp";

    /**
     * 微信登录的appid
     */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * 微信登录的密钥
     */
    public static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";
}
