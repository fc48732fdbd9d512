/*
 * A floating menu for a web view: a toggle button shows or hides a panel of back, refresh and
 * close buttons, and those three pass their taps to a ClickLintener set from outside. The
 * two-argument constructor inflates the layout, looks up the buttons and loads the show and hide
 * animations. It then routes all four buttons through one shared click listener that switches on
 * the view id. The panel starts hidden, and setClickLintener must be called before back, refresh
 * or close is tapped, since the shared listener calls the field without a check.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garvefen.mobirowinglite.R;

/**
 * webview浮动菜单
 */
public class FloatMenu extends RelativeLayout {

    /**
     * Receives the back, close and refresh taps; it stays null until setClickLintener is called.
     */
    private ClickLintener clickLintener;
    private ImageButton btn_webview_add;
    private ImageButton btn_webview_back;
    private ImageButton btn_webview_refresh;
    private ImageButton btn_webview_close;
    private LinearLayout circle_layout;
    private Context mcontext;
    private Animation showAnim;
    private Animation hideAnim;


    /**
     * Implemented by the host screen, one method per forwarding button in the panel.
     */
    public interface ClickLintener {
        void clickBtnBack();

        void clickBtnClose();

        void clickBtnRefresh();
    }

    public FloatMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mcontext = context;
        clickLintener = clickLintener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_float_menu, this);
        btn_webview_add = (ImageButton) findViewById(R.id.btn_webview_add);
        btn_webview_back = (ImageButton) findViewById(R.id.btn_webview_back);
        btn_webview_refresh = (ImageButton) findViewById(R.id.btn_webview_refresh);
        btn_webview_close = (ImageButton) findViewById(R.id.btn_webview_close);
        circle_layout = (LinearLayout) findViewById(R.id.circle_layout);
        showAnim = AnimationUtils.loadAnimation(context, R.anim.webview_visible);
        hideAnim = AnimationUtils.loadAnimation(context, R.anim.webview_invisible);
        // The panel starts collapsed, so the first tap on the add button shows it.
        circle_layout.setVisibility(View.GONE);
        View.OnClickListener lintener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                PackageManager packageManager = mcontext.getPackageManager();
                switch (v.getId()) {
                    case R.id.btn_webview_close:
                        clickLintener.clickBtnClose();
                        break;
                    case R.id.btn_webview_back:
                        clickLintener.clickBtnBack();
                        break;
                    case R.id.btn_webview_refresh:
                        clickLintener.clickBtnRefresh();
                        break;
                    case R.id.btn_webview_add:
                        // The current visibility picks the animation, and the animation is
                        // attached before the visibility changes so that it runs with the change.
                        if (circle_layout.getVisibility() == VISIBLE) {
                            circle_layout.setAnimation(hideAnim);
                            circle_layout.setVisibility(GONE);
                        } else {
                            circle_layout.setAnimation(showAnim);
                            circle_layout.setVisibility(VISIBLE);
                        }
                        break;
                }
            }
        };
        btn_webview_add.setOnClickListener(lintener);
        btn_webview_back.setOnClickListener(lintener);
        btn_webview_refresh.setOnClickListener(lintener);
        btn_webview_close.setOnClickListener(lintener);
    }

    /**
     * This constructor only calls the superclass: nothing is inflated and no fields are set, so
     * the buttons, panel and listeners exist only when the view is built with attributes.
     */
    public FloatMenu(Context context) {
        super(context);
    }


    public void setClickLintener(ClickLintener clickLintener) {
        this.clickLintener = clickLintener;
    }
}
