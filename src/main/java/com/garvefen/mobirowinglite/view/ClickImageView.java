/*
 * Handles touches itself: the view dims on press, and a release inside its bounds calls the
 * listener registered through this class's own one-method interface, which is separate from View's
 * click listener.
 */
package com.garvefen.mobirowinglite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button that dims while pressed and reports a tap to its own listener.
 */
public class ClickImageView extends AppCompatImageView {
    private OnClickListener listener;

    public interface OnClickListener {
        void onClick();
    }

    public ClickImageView(Context context) {
        super(context);
    }

    public ClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        // Being clickable lets the base class claim the touch stream, so MOVE and UP reach this
        // view.
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setAlpha(0.6f);
                break;
            case MotionEvent.ACTION_UP:
                setAlpha(1f);
                // A tap counts only if the finger lifts inside the view. Dragging off and
                // releasing there restores the view without a callback.
                if (listener != null && event.getX() >= 0 && event.getX() <= getWidth()
                        && event.getY() >= 0 && event.getY() <= getHeight()) {
                    listener.onClick();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture undoes the dimming and never fires the listener.
                setAlpha(1f);
                break;
        }
        // With a listener set, every event is consumed, so the later events of the gesture keep
        // arriving.
        return super.onTouchEvent(event) || listener != null;
    }
}
