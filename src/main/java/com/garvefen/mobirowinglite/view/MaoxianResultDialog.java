/*
 * A bottom sheet with two buttons: share reports "share" and cancel reports "finish" to the
 * MaoxianListener given at construction, and either button then closes the sheet. onCreate sizes
 * the window to the full screen width and three tenths of its height and pins it to the bottom.
 */
package com.garvefen.mobirowinglite.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;

public class MaoxianResultDialog extends FullScreenDialog {

    @BindView(R.id.share_btn)
    Button shareBtn;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    private Context context;
    private MaoxianListener listener;

    public MaoxianResultDialog(Context context,MaoxianListener listener) {
        super(context, R.style.mobi_dialog);
        this.context = context;
        this.listener= listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_bottom_maoxian_share);
        ButterKnife.bind(this);
        //设置窗口位置和大小
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setAttributes(lp);
        // The context must be an Activity; any other Context throws ClassCastException here.
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        // Sizes come from the default display, so a 1080 by 1920 screen gives a 1080 by 576 sheet.
        lp.height = (int) (d.getHeight() * 0.3);
        lp.width = (int) (d.getWidth() * 1);  // 宽度为屏幕宽度
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Touches outside do not close the sheet, so it is normally left through one of its two
        // buttons.
        this.setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
    }

    @OnClick({R.id.share_btn, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_btn:
                //分享
                listener.refreshUI("share");
                hideDialog();
                break;
            case R.id.cancel_btn:
                // 直接完成
                listener.refreshUI("finish");
                hideDialog();
                break;
        }
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void hideDialog() {
        // The guard means dismiss() is only called while the dialog is showing.
        if (isShowing()) {
            dismiss();
        }
    }

    public interface MaoxianListener {
        public void refreshUI(String action);
    }
}
