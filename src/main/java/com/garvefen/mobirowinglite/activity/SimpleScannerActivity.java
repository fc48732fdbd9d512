/*
 * Fills the screen with a ZXing scanner view that reports back to this activity. The camera runs
 * only between onStart and onStop. The first decoded code is returned as the "text" extra with
 * RESULT_OK and the screen closes. If the camera cannot open, a short toast shows and the screen
 * closes without setting a result.
 */
package com.garvefen.mobirowinglite.activity;

import android.content.Intent;
import android.os.Bundle;

import com.garvefen.mobirowinglite.utils.BaseToast;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * Scans a box's QR code with the camera and hands its text back as "text".
 */
public class SimpleScannerActivity extends BaseActivity implements QRCodeView.Delegate {
    private ZXingView scanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scanner = new ZXingView(this, null);
        setContentView(scanner);
        scanner.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        scanner.startCamera();
        scanner.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // Releasing the camera in onStop frees it while another screen is in front.
        scanner.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        scanner.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        setResult(RESULT_OK, new Intent().putExtra("text", result));
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        BaseToast.showToastNotRepeat(this, "无法打开相机", 1000);
        finish();
    }
}
