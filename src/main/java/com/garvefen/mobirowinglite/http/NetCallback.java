/*
 * Extends HttpCallBack and redeclares its same two methods, so it adds no new contract.
 */
package com.garvefen.mobirowinglite.http;

public interface NetCallback extends HttpCallBack {
    void onNetSucceed(String action, Object result);

    void onNetFailed(String action, Object errorData);

}
