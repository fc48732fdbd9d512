/*
 * Draws the picture if one is set, or else a blue disc, then writes the rank text centred on top.
 * setTextRank stores the text and redraws.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A rower's marker in the race view: the rower's picture (or a disc) with the rower's place on it.
 */
public class CircleRowingView extends AppCompatImageView {
    private final Paint disc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String rank = "";

    public CircleRowingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disc.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextRank(String rank) {
        this.rank = rank;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        // With no drawable, a disc of the largest fitting radius stands in for the picture.
        if (getDrawable() == null) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, disc);
        } else {
            super.onDraw(canvas);
        }
        // The text size equals the radius. drawText's y is the baseline, so it is moved down by a
        // third of the radius to centre the glyphs roughly: a 90 px view gives r 45 and a baseline
        // at 60.
        text.setTextSize(r);
        canvas.drawText(rank, getWidth() / 2f, getHeight() / 2f + r / 3, text);
    }
}
