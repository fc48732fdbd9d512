// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup, not served by the registry): a popup
// whose content sits at the bottom of the screen, full width, in bottomPopupContainer. With
// enableDrag it can be dragged down: past a third of its height it closes, else it springs back.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    /**
     * A plain FrameLayout in this stub, unlike XPopup, where bottomPopupContainer is a
     * SmartDragLayout that handles dragging itself; here the dragging is done by this class's own
     * touch handlers below.
     */
    protected FrameLayout bottomPopupContainer;
    private float downY;
    private boolean dragging;

    public BottomPopupView(Context context) {
        super(context);
        bottomPopupContainer = new FrameLayout(context);
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected ViewGroup getPopupContentView() {
        return bottomPopupContainer;
    }

    @Override
    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bottomPopupContainer, true);
        }
    }

    @Override
    protected void onDismiss() {
        bottomPopupContainer.setTranslationY(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && popupInfo.enableDrag
                && event.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && downY >= bottomPopupContainer.getTop()) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        float dy = Math.max(0, event.getY() - downY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                bottomPopupContainer.setTranslationY(dy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (dy > bottomPopupContainer.getHeight() / 3f) {
                    dismiss();
                } else {
                    bottomPopupContainer.animate().translationY(0).start();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
