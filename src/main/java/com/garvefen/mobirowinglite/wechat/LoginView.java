/*
 * Base view for login screens. It holds the product type, a device token and a stopped flag that
 * subclasses check before acting on network results; start and stop toggle that flag.
 */
package com.garvefen.mobirowinglite.wechat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.garvefen.mobirowinglite.utils.SharedPreferenceUtils;
import com.garvefen.mobirowinglite.utils.Utils;

public class LoginView extends LinearLayout {
    private Context mContext;
    protected int product_type;
    protected String mobi_device_token;
    protected boolean isStoped = false;

    /**
     * Only this constructor reads product_type, defaulting to 9, and the device token from the
     * Wi-Fi MAC address; the attribute constructors leave them at 0 and null.
     */
    public LoginView(Context context) {
        super(context);
        mContext = context;
        product_type = (int) SharedPreferenceUtils.get(mContext, "product_type", 9);
        mobi_device_token = Utils.getWifiMacAddr();
    }

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void completeUserInfo() {
    }

    public void stop() {
        isStoped = true;
    }

    public void start() {
        isStoped = false;
    }
}
