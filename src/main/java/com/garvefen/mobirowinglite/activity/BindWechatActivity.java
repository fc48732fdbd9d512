/*
 * Puts a QR code view into the centre layout and starts WechatQrService when the screen is
 * created; tapping the code asks the view to reload it.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.utils.ScreenUtils;
import com.garvefen.mobirowinglite.wechat.QRView;
import com.garvefen.mobirowinglite.wechat.WechatQrService;

public class BindWechatActivity extends BaseActivity {

    private LinearLayout linear_center;
    private QRView qrView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_wechat);
        linear_center = (LinearLayout) findViewById(R.id.linear_center);
        int sceenWidth = ScreenUtils.getScreenWidth(this);
        int viewNum = 1;
        int max = sceenWidth / viewNum;
        // The view is built with a fixed argument of 300, independent of the screen width read
        // above, and is added before the service starts.
        qrView = new QRView(this, 300);
        linear_center.addView(qrView);

        Intent intent = new Intent(BindWechatActivity.this, WechatQrService.class);
        // Called on every onCreate, so recreating the activity, for example on rotation, issues
        // another startService for the same service.
        startService(intent);

        if (qrView != null) {
            qrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap triggers reloadQR on the view.
                    qrView.reloadQR();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
