/*
 * Connects a CurvePersonalView to its child views: the constructor looks up eleven views by
 * resource ID under a source view and stores them in the target's fields. unbind() drops the
 * target and sets each of those fields back to null. The constructor must run once the target's
 * layout is in place, and unbind() may run only once per binding.
 */
package com.garvefen.mobirowinglite.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

public class CurvePersonalView_ViewBinding implements Unbinder {
  private CurvePersonalView target;

  /**
   * Searches the target itself as the root, which suits a view that inflates its own layout.
   */
  @UiThread
  public CurvePersonalView_ViewBinding(CurvePersonalView target) {
    this(target, target);
  }

  @UiThread
  public CurvePersonalView_ViewBinding(CurvePersonalView target, View source) {
    this.target = target;

    // Each required lookup throws if the ID is missing under source or if the view is not of the
    // given class, and the quoted string names the field in that error.
    target.llAction = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'llAction'", LinearLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.llCurveBg = Utils.findRequiredViewAsType(source, R.id.ll_curve_bg, "field 'llCurveBg'", LinearLayout.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.ivActionLineVertical = Utils.findRequiredViewAsType(source, R.id.iv_action_line_vertical, "field 'ivActionLineVertical'", ImageView.class);
    // Kept as a plain View, so no class check is made for this one.
    target.viewWhiteLineVertical = Utils.findRequiredView(source, R.id.view_white_line_vertical, "field 'viewWhiteLineVertical'");
    target.rlActionPull = Utils.findRequiredViewAsType(source, R.id.rl_action_pull, "field 'rlActionPull'", RelativeLayout.class);
    target.rlActionPush = Utils.findRequiredViewAsType(source, R.id.rl_action_push, "field 'rlActionPush'", RelativeLayout.class);
    target.bezierCurveView = Utils.findRequiredViewAsType(source, R.id.bezier_curve_view, "field 'bezierCurveView'", BezierCurveView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurvePersonalView target = this.target;
    // A second unbind() on the same binding reaches this throw, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the target drop its references to the views once the binding is
    // released.
    target.llAction = null;
    target.ivBg = null;
    target.llCurveBg = null;
    target.textView7 = null;
    target.textView8 = null;
    target.ivActionLineVertical = null;
    target.viewWhiteLineVertical = null;
    target.rlActionPull = null;
    target.rlActionPush = null;
    target.bezierCurveView = null;
    target.image1 = null;
  }
}
