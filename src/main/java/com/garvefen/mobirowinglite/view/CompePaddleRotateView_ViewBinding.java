/*
 * Fills and clears the two paddle ImageView fields of a CompePaddleRotateView. The one-argument
 * constructor uses the view itself as the root to search, and unbind nulls both fields, throwing
 * if it is called a second time.
 */
package com.garvefen.mobirowinglite.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

public class CompePaddleRotateView_ViewBinding implements Unbinder {
    private CompePaddleRotateView target;

    @UiThread
    public CompePaddleRotateView_ViewBinding(CompePaddleRotateView target) {
        this(target, target);
    }

    @UiThread
    public CompePaddleRotateView_ViewBinding(CompePaddleRotateView target, View source) {
        this.target = target;

        // The lookups throw if an id is missing, so the layout must already be inflated into the
        // source view.
        target.ivPaddleLeft = Utils.findRequiredViewAsType(source, R.id.iv_paddle_left, "field 'ivPaddleLeft'", ImageView.class);
        target.ivPaddleRight = Utils.findRequiredViewAsType(source, R.id.iv_paddle_right, "field 'ivPaddleRight'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompePaddleRotateView target = this.target;
        // The null target is what marks the bindings as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPaddleLeft = null;
        target.ivPaddleRight = null;
    }
}
