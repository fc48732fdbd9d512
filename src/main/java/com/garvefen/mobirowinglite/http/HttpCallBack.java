/*
 * Reports a request's outcome by action string: a result object on success, error data on failure.
 */
package com.garvefen.mobirowinglite.http;

/**
 * 功能：http请求返回数据回调
 */
public interface HttpCallBack {

    void onNetSucceed(String action, Object result);

    void onNetFailed(String action, Object errorData);

}
