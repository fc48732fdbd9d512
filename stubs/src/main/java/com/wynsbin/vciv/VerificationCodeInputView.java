// Stand-in for VerificationCodeInputView (com.wynsbin.vciv, not served by the registry): a row of
// six boxes that show the digits typed into a hidden field; a tap brings up the keyboard. Each
// change is reported by onInput, and the code by onComplete once every box is filled.
package com.wynsbin.vciv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class VerificationCodeInputView extends FrameLayout {
    /**
     * This stub always shows six boxes, and the constructor only hands the attributes to
     * FrameLayout, unlike the library's view, which reads its box count, colours and sizes from
     * XML attributes.
     */
    private static final int COUNT = 6;

    public interface OnInputListener {
        void onComplete(String code);

        void onInput();
    }

    private final TextView[] boxes = new TextView[COUNT];
    private final EditText input;
    private OnInputListener listener;

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < COUNT; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.WHITE);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable frame = new GradientDrawable();
            frame.setStroke((int) density, Color.GRAY);
            frame.setCornerRadius(4 * density);
            box.setBackground(frame);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (48 * density), 1f);
            params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            row.addView(box, params);
            boxes[i] = box;
        }
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        input.setCursorVisible(false);
        input.setAlpha(0f);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        row.setOnClickListener(v -> {
            input.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(input, 0);
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < COUNT; i++) {
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (listener != null) {
                    listener.onInput();
                    if (s.length() == COUNT) {
                        listener.onComplete(s.toString());
                    }
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }
}
