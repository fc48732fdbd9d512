/*
 * Stores the WeChat app id and secret that getToken sends by default.
 */
package com.garvefen.wechat

// 微信APPID 微信Secret
const val WE_CHAT_APP_ID = "YOUR_WECHAT_APP_ID"
const val WE_CHAT_SECRET = "YOUR_WECHAT_APP_SECRET"
