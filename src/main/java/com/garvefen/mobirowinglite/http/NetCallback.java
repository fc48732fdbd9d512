package com.garvefen.mobirowinglite.http;

public interface NetCallback {
    void onNetSucceed(String action, Object result);

    void onNetFailed(String action, Object errorData);

}
