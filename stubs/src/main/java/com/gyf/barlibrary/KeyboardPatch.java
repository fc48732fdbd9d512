// Stand-in for ImmersionBar's KeyboardPatch (com.gyf.barlibrary, not served by the registry):
// while the soft keyboard is up, the given layout gets a bottom padding as tall as the part of
// the window the keyboard covers, so its bottom stays in sight; the padding goes back after.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardPatch {
    private final View decorView;
    private final View contentView;
    private final int paddingBottom;
    private final ViewTreeObserver.OnGlobalLayoutListener listener = this::adjust;

    private KeyboardPatch(Activity activity, View contentView) {
        this.decorView = activity.getWindow().getDecorView();
        this.contentView = contentView;
        this.paddingBottom = contentView.getPaddingBottom();
    }

    public static KeyboardPatch patch(Activity activity, View contentView) {
        return new KeyboardPatch(activity, contentView);
    }

    public void enable() {
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    private void adjust() {
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        int covered = decorView.getHeight() - visible.bottom;
        // Less than a quarter of the window is a navigation bar, not a keyboard.
        int bottom = covered > decorView.getHeight() / 4 ? covered : paddingBottom;
        if (contentView.getPaddingBottom() != bottom) {
            contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), bottom);
        }
    }
}
