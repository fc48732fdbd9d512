// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served by the registry). show() lays
// the popup over the whole activity window and inflates getImplLayoutId() into its content the
// first time; a touch outside the content and the back key close it as popupInfo says.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** The layout of the popup's content, or 0 when a subclass builds it in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The view that holds the content; a touch outside it counts as outside the popup. */
    protected ViewGroup getPopupContentView() {
        return this;
    }

    /** Puts the content into place, once; a centred popup inflates its layout into itself. */
    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams params = (LayoutParams) content.getLayoutParams();
            params.gravity = Gravity.CENTER;
            addView(content, params);
        }
    }

    /** Runs once, after the content is in place. */
    protected void onCreate() {
    }

    /** Runs each time the popup shows. */
    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (showing || activity == null) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            addInnerContent();
            created = true;
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            getPopupContentView().removeAllViews();
            created = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect content = new Rect();
        ViewGroup holder = getPopupContentView();
        if (holder != this) {
            holder.getHitRect(content);
        } else if (getChildCount() > 0) {
            getChildAt(0).getHitRect(content);
        }
        if (content.contains((int) event.getX(), (int) event.getY())) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && popupInfo.dismissOnTouchOutside) {
            dismiss();
        }
        return !popupInfo.isTouchThrough;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            boolean handled = popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this);
            if (!handled && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
        }
        return true;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
