/*
 * Connects a CoinTaskDetailDialog's view fields to the views in its layout and releases them
 * again. The one-argument constructor searches the dialog window's decor view and hands off to the
 * two-argument constructor, which fills eleven fields by resource id. unbind nulls those same
 * fields and can succeed only once for each binding object.
 */
package com.garvefen.mobirowinglite.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

public class CoinTaskDetailDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog until unbind runs; a null here marks the bindings as already cleared.
     */
    private CoinTaskDetailDialog target;

    @UiThread
    public CoinTaskDetailDialog_ViewBinding(CoinTaskDetailDialog target) {
        // The decor view is the root of the dialog's window, so every id in the dialog's content
        // can be found under it, provided the content view is already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CoinTaskDetailDialog_ViewBinding(CoinTaskDetailDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type, and the quoted
        // string names the field in that error.
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
        target.countLayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'countLayout'", LinearLayout.class);
        target.tvGradeDesc = Utils.findRequiredViewAsType(source, R.id.tv_grade_desc, "field 'tvGradeDesc'", TextView.class);
        target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
        target.tvProgess = Utils.findRequiredViewAsType(source, R.id.tv_progess, "field 'tvProgess'", TextView.class);
        target.topRelative = Utils.findRequiredViewAsType(source, R.id.top_relative, "field 'topRelative'", RelativeLayout.class);
        target.bottomLinear = Utils.findRequiredViewAsType(source, R.id.bottom_linear, "field 'bottomLinear'", LinearLayout.class);
        target.cornerLinear = Utils.findRequiredViewAsType(source, R.id.corner_linear, "field 'cornerLinear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoinTaskDetailDialog target = this.target;
        // A second unbind call fails loudly instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be freed even while the dialog object itself stays
        // referenced.
        target.imgIcon = null;
        target.tvGrade = null;
        target.tvDanwei = null;
        target.countLayout = null;
        target.tvGradeDesc = null;
        target.progressBar1 = null;
        target.progressBar2 = null;
        target.tvProgess = null;
        target.topRelative = null;
        target.bottomLinear = null;
        target.cornerLinear = null;
    }
}
