/*
 * A full-screen dialog that offers save, finish and cancel for an unfinished rowing session. It
 * stores three caller-supplied click listeners and a mode flag. In onCreate it inflates the
 * layout, binds the buttons and attaches the listeners. The mode decides whether the save button
 * appears and whether the title text is replaced. showDialog and hideDialog skip calls that would
 * not change the visible state.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.activity.AdventureRunActivity;

public class SaveProgressDialog extends FullScreenDialog {

    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;

    /**
     * Caller mode: 0 replaces the title text, and AdventureRunActivity.OTHER_CONTINUE hides the
     * save button.
     */
    private int from;
    private Context context;
    private View.OnClickListener save_listener;
    private View.OnClickListener finish_listener;
    private View.OnClickListener cancel_listener;

    public SaveProgressDialog(Context context, View.OnClickListener save_listener,
                              View.OnClickListener finish_listener, View.OnClickListener cancel_listener, int from) {
        super(context, R.style.mobi_dialog);
        this.context = context;
        this.save_listener = save_listener;
        this.finish_listener = finish_listener;
        this.cancel_listener = cancel_listener;
        this.from = from;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.save_progress_dialog);
        ButterKnife.bind(this);
        // Touches outside the dialog do not close it, so the user has to pick one of its buttons.
        this.setCanceledOnTouchOutside(false);

        initViews();
        // For any other value, the title from the layout stays as it is.
        if (from == 0) {
            tvTitle.setText("您希望保存您的未完成划行记录吗？");
        }
    }

    private void initViews() {

        // 结束
        btnFinish.setOnClickListener(finish_listener);
        // 取消
        btnCancel.setOnClickListener(cancel_listener);
        // 保存
        if (from == AdventureRunActivity.OTHER_CONTINUE) {
            // GONE rather than INVISIBLE, so the hidden button takes up no space; in this mode
            // save_listener is never attached.
            btnSave.setVisibility(View.GONE);
        } else {
            btnSave.setVisibility(View.VISIBLE);
            btnSave.setOnClickListener(save_listener);
        }

    }


    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void hideDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
