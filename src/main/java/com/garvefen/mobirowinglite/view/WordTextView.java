package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for running description text.
 */
public class WordTextView extends AppCompatTextView {

    public WordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
