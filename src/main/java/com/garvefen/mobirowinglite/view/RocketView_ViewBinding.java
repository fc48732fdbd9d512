/*
 * Binds the flame ImageView and the rocketRoot layout of a RocketView by resource id and clears
 * both fields again in unbind; a second unbind throws IllegalStateException.
 */
package com.garvefen.mobirowinglite.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

public class RocketView_ViewBinding implements Unbinder {
    private RocketView target;

    @UiThread
    public RocketView_ViewBinding(RocketView target) {
        this(target, target);
    }

    /**
     * Each lookup throws if its id is absent from source or the view found is not of the given
     * class, so both ids must be present in the view passed as source.
     */
    @UiThread
    public RocketView_ViewBinding(RocketView target, View source) {
        this.target = target;

        target.ivHuoyan = Utils.findRequiredViewAsType(source, R.id.iv_huoyan, "field 'ivHuoyan'", ImageView.class);
        target.rocketRoot = Utils.findRequiredViewAsType(source, R.id.rocket_root, "field 'rocketRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RocketView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, which marks this binding as spent for the check above.
        this.target = null;

        target.ivHuoyan = null;
        target.rocketRoot = null;
    }
}
