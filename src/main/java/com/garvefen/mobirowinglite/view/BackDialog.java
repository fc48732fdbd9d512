/*
 * Confirmation dialog that shows an instruction text and two buttons. Each button hides the dialog
 * and then reports the choice through BackDialogCallBack. A touch outside cancels the dialog
 * without this class calling either callback method.
 */
package com.garvefen.mobirowinglite.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvefen.mobirowinglite.R;

public class BackDialog extends FullScreenDialog {
    @BindView(R.id.tv_back_instruction)
    TextView tvBackInstruction;
    @BindView(R.id.btn_back_confirm)
    Button btnBackConfirm;
    @BindView(R.id.btn_back_cancel)
    Button btnBackCancel;
    private Context context;
    private TextView tv_time;
    private LinearLayout linear;
    private ImageView img_go;
    private String instruction;
    private BackDialogCallBack callBack;

    private int time = 0;

    public BackDialog(@NonNull Context context, String instruction, BackDialogCallBack callBack) {
        super(context, R.style.mobi_dialog);
        this.context = context;
        this.instruction = instruction;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_back);
        ButterKnife.bind(this);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1.0f;
        dialogWindow.setAttributes(lp);
        // The context must be an Activity, because the display is read from its window manager.
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();
        // On a 1920 × 1080 display this gives a height of 972 px (0.9 × 1080) and a width of 768
        // px (0.4 × 1920).
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  // 获取对话框当前的参数值
        p.height = (int) (d.getHeight() * 0.9);   // 高度设置为屏幕的0.9
        p.width = (int) (d.getWidth() * 0.4);    // 宽度设置为屏幕的0.4
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        // String.valueOf turns a null instruction into the text "null".
        tvBackInstruction.setText(String.valueOf(instruction));

        btnBackConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding comes first, so the callback runs with the dialog already off screen.
                hidedialog();
                callBack.clickConfirm();
            }
        });

        btnBackCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidedialog();
                callBack.clickCancel();
            }
        });
    }


    /**
     * The check prevents showing the dialog twice.
     */
    public void showdialog() {
        if (!this.isShowing()) {
            this.show();
        }
    }

    public void hidedialog() {
        if (this.isShowing()) {
            this.hide();
        }
    }

    /**
     * Implemented by the caller to act on the user's choice; each button press calls exactly one
     * of the two methods.
     */
    public interface BackDialogCallBack {
        void clickConfirm();

        void clickCancel();
    }
}
