/*
 * Binds five CircleRowingView children to the fields of the custom view CompeRunRotatePortrait and
 * releases them on unbind; no click handlers are attached.
 */
package com.garvefen.mobirowinglite.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

public class CompeRunRotatePortrait_ViewBinding implements Unbinder {
  private CompeRunRotatePortrait target;

  @UiThread
  public CompeRunRotatePortrait_ViewBinding(CompeRunRotatePortrait target) {
    // The view is its own lookup root, so its children must already exist, for example after its
    // layout has been inflated, when this runs.
    this(target, target);
  }

  @UiThread
  public CompeRunRotatePortrait_ViewBinding(CompeRunRotatePortrait target, View source) {
    this.target = target;

    // Each id must be present and be a CircleRowingView, or the lookup throws with the field
    // description.
    target.circleRowingView1 = Utils.findRequiredViewAsType(source, R.id.circle_rowing_view_1, "field 'circleRowingView1'", CircleRowingView.class);
    target.circleRowingView2 = Utils.findRequiredViewAsType(source, R.id.circle_rowing_view_2, "field 'circleRowingView2'", CircleRowingView.class);
    target.circleRowingView3 = Utils.findRequiredViewAsType(source, R.id.circle_rowing_view_3, "field 'circleRowingView3'", CircleRowingView.class);
    target.circleRowingView4 = Utils.findRequiredViewAsType(source, R.id.circle_rowing_view_4, "field 'circleRowingView4'", CircleRowingView.class);
    target.circleRowingView5 = Utils.findRequiredViewAsType(source, R.id.circle_rowing_view_5, "field 'circleRowingView5'", CircleRowingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompeRunRotatePortrait target = this.target;
    // A second unbind throws because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleRowingView1 = null;
    target.circleRowingView2 = null;
    target.circleRowingView3 = null;
    target.circleRowingView4 = null;
    target.circleRowingView5 = null;
  }
}
