/*
 * Receives either the raw response string of a request or the exception that ended it.
 */
package com.garvefen.mobirowinglite.http;

/**
 * 功能：http请求数据回调监听器
 */
public interface HttpCallBackListener {

    void onFinish(String response);

    void onError(Exception e);
}
