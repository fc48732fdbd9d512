/*
 * Connects each @BindView field of CurvePersonalCourseView to its child view by ID, and later
 * releases those references. The constructor fills every field once; unbind nulls them and may be
 * called only once.
 */
package com.garvefen.mobirowinglite.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

public class CurvePersonalCourseView_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are active; unbind sets it to null so a repeated call can be
     * detected.
     */
    private CurvePersonalCourseView target;

    @UiThread
    public CurvePersonalCourseView_ViewBinding(CurvePersonalCourseView target) {
        // Uses the view itself as the root in which child IDs are searched.
        this(target, target);
    }

    @UiThread
    public CurvePersonalCourseView_ViewBinding(CurvePersonalCourseView target, View source) {
        this.target = target;

        // If the ID is missing or the view has the wrong type, this throws, and the quoted field
        // description names the field in the error.
        target.llAction = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'llAction'", RelativeLayout.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.llCurveBg = Utils.findRequiredViewAsType(source, R.id.ll_curve_bg, "field 'llCurveBg'", RelativeLayout.class);
        target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
        target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
        target.ivActionLineVertical = Utils.findRequiredViewAsType(source, R.id.iv_action_line_vertical, "field 'ivActionLineVertical'", ImageView.class);
        target.rlActionPush = Utils.findRequiredViewAsType(source, R.id.rl_action_push, "field 'rlActionPush'", RelativeLayout.class);
        target.bezierCurveView = Utils.findRequiredViewAsType(source, R.id.bezier_curve_view, "field 'bezierCurveView'", BezierCurveView.class);
        target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
        target.image1Target = Utils.findRequiredViewAsType(source, R.id.image1_target, "field 'image1Target'", ImageView.class);
        target.tvTargetSpm = Utils.findRequiredViewAsType(source, R.id.tv_target_spm, "field 'tvTargetSpm'", TextView.class);
        target.llActionTarget = Utils.findRequiredViewAsType(source, R.id.ll_action_target, "field 'llActionTarget'", RelativeLayout.class);
        target.tvCurrentSpm = Utils.findRequiredViewAsType(source, R.id.tv_current_spm, "field 'tvCurrentSpm'", TextView.class);
        // Declared as a plain View, so it is looked up without a type check.
        target.viewWhiteLineVertical = Utils.findRequiredView(source, R.id.view_white_line_vertical, "field 'viewWhiteLineVertical'");
        target.rlActionPull = Utils.findRequiredViewAsType(source, R.id.rl_action_pull, "field 'rlActionPull'", RelativeLayout.class);
        target.ivActionLineVerticalTarget = Utils.findRequiredViewAsType(source, R.id.iv_action_line_vertical_target, "field 'ivActionLineVerticalTarget'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CurvePersonalCourseView target = this.target;
        // A second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the view's references to its children.
        target.llAction = null;
        target.ivBg = null;
        target.llCurveBg = null;
        target.textView7 = null;
        target.textView8 = null;
        target.ivActionLineVertical = null;
        target.rlActionPush = null;
        target.bezierCurveView = null;
        target.image1 = null;
        target.image1Target = null;
        target.tvTargetSpm = null;
        target.llActionTarget = null;
        target.tvCurrentSpm = null;
        target.viewWhiteLineVertical = null;
        target.rlActionPull = null;
        target.ivActionLineVerticalTarget = null;
    }
}
