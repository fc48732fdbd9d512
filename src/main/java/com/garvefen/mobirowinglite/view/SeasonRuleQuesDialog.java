/*
 * A dialog that shows a caller-supplied title and a scrollable block of text, and closes via its
 * close label or a touch outside. onCreate binds the views, sizes the window against the default
 * display and fills in both texts. showdialog and hidedialog act only when the visible state needs
 * to change.
 */
package com.garvefen.mobirowinglite.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvefen.mobirowinglite.R;

public class SeasonRuleQuesDialog extends FullScreenDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rule_instruction)
    TextView tvRuleInstruction;
    @BindView(R.id.tv_close)
    TextView tvClose;
    private Context context;
    private String content;
    private String title;

    public SeasonRuleQuesDialog(@NonNull Context context,String title,String content) {
        super(context, R.style.mobi_dialog);
        this.context = context;
        this.content = content;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_season_rule_ques);
        ButterKnife.bind(this);

        /**
         * 使内容可滚动
         */
        tvRuleInstruction.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Window sizing runs in onCreate after setContentView, once the dialog's window and
        // content exist.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1;
        dialogWindow.setAttributes(lp);
        // The cast needs the dialog to be built with an Activity context; any other context throws
        // ClassCastException here.
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        // Full display height and two thirds of the width: on a 1920 by 1080 display the window is
        // 1080 high and 1280 wide.
        p.height = (int) (d.getHeight());
        p.width = (int) (d.getWidth() / 1.5);
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER);


        // Unlike the save dialog, a touch outside this dialog dismisses it.
        this.setCanceledOnTouchOutside(true);
        tvRuleInstruction.setText(content);
        tvTitle.setText(title);
    }

    public void showdialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void hidedialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    @OnClick(R.id.tv_close)
    public void onViewClicked(View view) {
        // Only the close label is bound to this method, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.tv_close:
                hidedialog();
                break;
            default:
        }
    }
}
