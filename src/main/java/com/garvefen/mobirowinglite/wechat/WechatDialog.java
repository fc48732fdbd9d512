/*
 * Shows a centred, slightly transparent dialog that holds a QR view and a button that opens the
 * chat app. onCreate builds the layout, sizes the window from the display, writes a mode value of
 * 2 to file preferences and starts WechatQrService, which produces the QR URL. showdialog,
 * onStart, onStop and dismiss keep the QR view attached to linear_center and its receiver
 * registered while the dialog is started. The context passed in must be an Activity, because
 * onCreate casts it to read the window manager.
 */
package com.garvefen.mobirowinglite.wechat;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.utils.FilePreferenceUtils;
import com.garvefen.mobirowinglite.utils.ScreenUtils;
import com.garvefen.mobirowinglite.view.FullScreenDialog;

public class WechatDialog extends FullScreenDialog {
    private Context context;
    private TextView openWechat;
    LinearLayout linear_center;
    private QRView qrView;

    /**
     * Uses the mobi_dialog style. Nothing is built until the first show() triggers onCreate.
     */
    public WechatDialog(Context context) {
        super(context, R.style.mobi_dialog);
        this.context = context;
    }

    public WechatDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_wechat);
        //设置dialog背景透明度
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 0.9f;//0.0-1.0
        dialogWindow.setAttributes(lp);
        //设置窗口宽高
        WindowManager m = ((Activity)context).getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高

        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // Example on a display 1920 wide and 1080 high: the rowing branch gives 1536×864 pixels
        // and the other branch gives 960×648. The int casts drop any fraction.
        if (MobiApp.getAppType() == "type_rowing") {//划船机
            p.height = (int) (d.getHeight() * 0.8);   //高度设置为屏幕的0.8
            p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8
        }else {
            p.height = (int) (d.getHeight() * 0.6);   //高度设置为屏幕的0.6
            p.width = (int) (d.getWidth() * 0.5);    //宽度设置为屏幕的0.5
        }
        dialogWindow.setAttributes(p);

        dialogWindow.setGravity(Gravity.CENTER);//设置dialog居中显示
        setCanceledOnTouchOutside(true);
        linear_center = (LinearLayout) findViewById(R.id.linear_center);
        openWechat = (TextView) findViewById(R.id.open_wechat);
        openWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // The explicit component with MAIN/LAUNCHER starts the app as the home screen
                    // would, and NEW_TASK puts it in its own task. If the package is not
                    // installed, startActivity throws ActivityNotFoundException, and the catch
                    // turns it into a short toast.
                    Intent intentweixn = new Intent();
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intentweixn.setAction("android.intent.action.MAIN");
                    intentweixn.addCategory("android.intent.category.LAUNCHER");
                    intentweixn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentweixn.setComponent(cmp);
                    context.startActivity(intentweixn);

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "您未安装微信", Toast.LENGTH_SHORT).show();
                }
            }
        });
        int wight = ScreenUtils.getScreenWidth(context) / 1;
        // The QR view is added here on first creation. onStart then skips it because it already
        // has a parent, and adds it back after onStop has emptied linear_center.
        qrView = new QRView(context, 300);
        linear_center.addView(qrView);
        FilePreferenceUtils.put(context, "wechat_qr_mode", 2);
        // startService creates the service on first use. Later calls only re-enter onStartCommand,
        // where the refresher's start() does nothing while it is already running.
        Intent intent = new Intent(context, WechatQrService.class);
        context.startService(intent);
        if (qrView != null) {
            qrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    qrView.reloadQR();
                }
            });
        }
    }

    /**
     * show() runs onCreate the first time, so qrView exists once it returns. The receiver is
     * registered after show because an earlier dismiss ran onStop, which unregistered it. A call
     * while the dialog is showing does nothing.
     */
    public void showdialog() {
        if (!isShowing()) {
            show();
            context.startService(new Intent(context, WechatQrService.class));
            if (qrView != null) {
                qrView.registerReceiver();
                qrView.reloadQR();
                qrView.start();
            }
        }
    }

    /**
     * hide() does not run onStop, so the QR view stays attached and its receiver stays registered.
     * Only dismiss releases them.
     */
    public void hidedialog() {
        if (isShowing()) {
            hide();
        }
    }

    /**
     * super.dismiss runs onStop, which detaches the view and unregisters its receiver before the
     * reload is stopped.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        qrView.stopReloadQR();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The parent check avoids adding a view that already has a parent, which addView rejects
        // with IllegalStateException.
        if (linear_center != null && qrView != null && qrView.getParent() == null)
            linear_center.addView(qrView);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing every child of linear_center also detaches qrView, so onStart can add it back
        // on the next show.
        if (linear_center != null)
            linear_center.removeAllViews();
        qrView.unregisterReceiver();
    }
}
