package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.garvefen.mobirowinglite.R;

/**
 * The adventure's props: what the rower can collect on the way. A tap closes it.
 */
public class AdventureDaojuDialog extends FullScreenDialog {

    public AdventureDaojuDialog(Context context) {
        super(context, R.style.mobi_dialog);
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setText(R.string.adventure_props);
        text.setOnClickListener(v -> dismiss());
        setContentView(text);
    }

    public void showDialog() {
        show();
    }
}
