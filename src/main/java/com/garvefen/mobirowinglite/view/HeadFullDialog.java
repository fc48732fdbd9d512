/*
 * A dialog that shows one image from a URL in a centred square window as tall as the screen,
 * loaded by the shared ImageLoader with the app's display options. onCreate uses the context and
 * URL, and only the (Context, String) constructor stores them. onCreate also casts the context to
 * Activity, so it must be one.
 */
package com.garvefen.mobirowinglite.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.app.MobiApp;
import com.garvefen.mobirowinglite.utils.ScreenUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class HeadFullDialog extends FullScreenDialog {
    private Context context;
    private ImageView full_head;
    private String url;

    public HeadFullDialog(@NonNull Context context, String url) {
        super(context);
        this.context = context;
        this.url = url;
    }

    /**
     * Leaves context and url unset, although onCreate relies on both.
     */
    public HeadFullDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Like the constructor above, this sets neither context nor url.
     */
    protected HeadFullDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_head_dialog);
        //控件属性设置
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Makes the whole window 90% opaque.
        lp.alpha = 0.9f;
        dialogWindow.setAttributes(lp);
        //大小设置
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.height = ScreenUtils.getScreenHeight(context);   //高度设置为屏幕高度
        // Width copies height, so the window is square.
        p.width = p.height; //宽度与高度相同
        dialogWindow.setAttributes(p);
        //位置设置
        dialogWindow.setGravity(Gravity.CENTER);//设置位于中央
        setCanceledOnTouchOutside(true);
        full_head = (ImageView) findViewById(R.id.full_head);

        // The image is loaded by the shared ImageLoader with the app-wide display options.
        ImageLoader.getInstance().displayImage(url, full_head
                , MobiApp.getDisplayImageOptions());


    }
}
