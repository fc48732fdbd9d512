/*
 * A full-screen loading dialog that spins two large images one way and two small ones the other
 * way above an optional message. The views and animations are created in onCreate, started in
 * onStart, and cancelled and cleared in dismiss; dismissView closes the dialog without that
 * cleanup.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvefen.mobirowinglite.R;

public class LoadingView extends FullScreenDialog {

    private Context mContext;

    private ImageView img_loading_small1;
    private ImageView img_loading_small2;
    private ImageView img_loading_big1;
    private ImageView img_loading_big2;

    private Animation animation_left;
    private Animation animation_right;

    private Handler mHandler = new Handler();
    private TextView tv_loading;

    public LoadingView(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
        // The theme is applied to the passed context as well as to the dialog.
        mContext.setTheme(theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Hides the navigation and status bars; with the sticky immersive flag, bars that are
        // swiped in hide again after a short time.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        window.setAttributes(params);
        setContentView(R.layout.view_loading);
        // These fields stay null until onCreate has run, so setText and dismiss need the dialog to
        // have been shown at least once.
        img_loading_big1 = (ImageView) findViewById(R.id.img_loading_big1);
        img_loading_big2 = (ImageView) findViewById(R.id.img_loading_big2);
        img_loading_small1 = (ImageView) findViewById(R.id.img_loading_small1);
        img_loading_small2 = (ImageView) findViewById(R.id.img_loading_small2);
        animation_left = AnimationUtils.loadAnimation(mContext, R.anim.rotate_left);
        animation_right = AnimationUtils.loadAnimation(mContext, R.anim.rotate_right);
        tv_loading = (TextView) this.findViewById(R.id.tv_loading);
    }

    @Override
    protected void onStart() {
        super.onStart();
        img_loading_big1.startAnimation(animation_left);
        img_loading_big2.startAnimation(animation_left);
        img_loading_small1.startAnimation(animation_right);
        img_loading_small2.startAnimation(animation_right);
    }

    public void dismissView() {
        super.dismiss();
    }

    public void show(String text) {
        // The first show() runs onCreate, so tv_loading exists by the time setText is reached.
        super.show();
        setText(text);
    }

    @Override
    public void dismiss() {
        animation_left.cancel();
        animation_right.cancel();
        img_loading_big1.clearAnimation();
        img_loading_big2.clearAnimation();
        img_loading_small1.clearAnimation();
        img_loading_small2.clearAnimation();
        // The animations are cleared even when the dialog is not showing, but super.dismiss runs
        // only while it is.
        if (isShowing()) {
            super.dismiss();
        }
    }

    /**
     * visibility takes View.VISIBLE, INVISIBLE or GONE.
     */
    public void setText(int visibility, String text) {
        tv_loading.setVisibility(visibility);
        tv_loading.setText(text);
    }

    public void setText(String text) {
        tv_loading.setText(text);
    }

}
