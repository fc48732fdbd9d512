/*
 * Connects CompeRun2DPortrait's twenty annotated fields to children looked up by id, and nulls
 * them on unbind. For each of the five lanes these are the avatar view, the distance and unit
 * texts, and the portrait container. The two-argument constructor does the lookups under the given
 * source and checks each class. The one-argument form searches the view's own inflated children.
 * unbind releases the target before clearing, so it can succeed only once.
 */
package com.garvefen.mobirowinglite.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

public class CompeRun2DPortrait_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private CompeRun2DPortrait target;

  @UiThread
  public CompeRun2DPortrait_ViewBinding(CompeRun2DPortrait target) {
    // The widget is its own search root, which holds because CompeRun2DPortrait inflates its
    // layout into itself before binding.
    this(target, target);
  }

  @UiThread
  public CompeRun2DPortrait_ViewBinding(CompeRun2DPortrait target, View source) {
    this.target = target;

    // Any missing id or wrong class here stops binding with an error quoting the field text.
    // CompeRun2DPortrait's constructor then fails, so every lane's ids must stay in the layout.
    target.circleRowingView1 = Utils.findRequiredViewAsType(source, R.id.circle_rowing_view_1, "field 'circleRowingView1'", CircleRowingView.class);
    target.circleRowingView2 = Utils.findRequiredViewAsType(source, R.id.circle_rowing_view_2, "field 'circleRowingView2'", CircleRowingView.class);
    target.circleRowingView3 = Utils.findRequiredViewAsType(source, R.id.circle_rowing_view_3, "field 'circleRowingView3'", CircleRowingView.class);
    target.circleRowingView4 = Utils.findRequiredViewAsType(source, R.id.circle_rowing_view_4, "field 'circleRowingView4'", CircleRowingView.class);
    target.circleRowingView5 = Utils.findRequiredViewAsType(source, R.id.circle_rowing_view_5, "field 'circleRowingView5'", CircleRowingView.class);
    // The distance and unit texts are bound here because setTypeface and setCircleRowingView use
    // them right after binding.
    target.tvTrackDis1 = Utils.findRequiredViewAsType(source, R.id.tv_track_dis_1, "field 'tvTrackDis1'", TextView.class);
    target.tvTrackDisUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_track_dis_unit_1, "field 'tvTrackDisUnit1'", TextView.class);
    target.tvTrackDis2 = Utils.findRequiredViewAsType(source, R.id.tv_track_dis_2, "field 'tvTrackDis2'", TextView.class);
    target.tvTrackDisUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_track_dis_unit_2, "field 'tvTrackDisUnit2'", TextView.class);
    target.tvTrackDis3 = Utils.findRequiredViewAsType(source, R.id.tv_track_dis_3, "field 'tvTrackDis3'", TextView.class);
    target.tvTrackDisUnit3 = Utils.findRequiredViewAsType(source, R.id.tv_track_dis_unit_3, "field 'tvTrackDisUnit3'", TextView.class);
    target.tvTrackDis4 = Utils.findRequiredViewAsType(source, R.id.tv_track_dis_4, "field 'tvTrackDis4'", TextView.class);
    target.tvTrackDisUnit4 = Utils.findRequiredViewAsType(source, R.id.tv_track_dis_unit_4, "field 'tvTrackDisUnit4'", TextView.class);
    target.tvTrackDis5 = Utils.findRequiredViewAsType(source, R.id.tv_track_dis_5, "field 'tvTrackDis5'", TextView.class);
    target.tvTrackDisUnit5 = Utils.findRequiredViewAsType(source, R.id.tv_track_dis_unit_5, "field 'tvTrackDisUnit5'", TextView.class);
    // The portrait containers are bound like the other fields; their lookups follow the same
    // rules.
    target.llPortraitView1 = Utils.findRequiredViewAsType(source, R.id.ll_portrait_view_1, "field 'llPortraitView1'", RelativeLayout.class);
    target.llPortraitView2 = Utils.findRequiredViewAsType(source, R.id.ll_portrait_view_2, "field 'llPortraitView2'", RelativeLayout.class);
    target.llPortraitView3 = Utils.findRequiredViewAsType(source, R.id.ll_portrait_view_3, "field 'llPortraitView3'", RelativeLayout.class);
    target.llPortraitView4 = Utils.findRequiredViewAsType(source, R.id.ll_portrait_view_4, "field 'llPortraitView4'", RelativeLayout.class);
    target.llPortraitView5 = Utils.findRequiredViewAsType(source, R.id.ll_portrait_view_5, "field 'llPortraitView5'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompeRun2DPortrait target = this.target;
    // A second unbind ends here with IllegalStateException, because the first call already cleared
    // the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field means that, after unbind, any use of these fields in
    // CompeRun2DPortrait meets null.
    target.circleRowingView1 = null;
    target.circleRowingView2 = null;
    target.circleRowingView3 = null;
    target.circleRowingView4 = null;
    target.circleRowingView5 = null;
    target.tvTrackDis1 = null;
    target.tvTrackDisUnit1 = null;
    target.tvTrackDis2 = null;
    target.tvTrackDisUnit2 = null;
    target.tvTrackDis3 = null;
    target.tvTrackDisUnit3 = null;
    target.tvTrackDis4 = null;
    target.tvTrackDisUnit4 = null;
    target.tvTrackDis5 = null;
    target.tvTrackDisUnit5 = null;
    target.llPortraitView1 = null;
    target.llPortraitView2 = null;
    target.llPortraitView3 = null;
    target.llPortraitView4 = null;
    target.llPortraitView5 = null;
  }
}
