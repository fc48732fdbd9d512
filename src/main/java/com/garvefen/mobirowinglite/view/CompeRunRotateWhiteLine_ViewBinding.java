/*
 * Binds the fifteen annotated fields of CompeRunRotateWhiteLine to the views with matching ids,
 * and can clear them again. The one-argument constructor searches the target itself, matching
 * ButterKnife.bind(this) in that view; the two-argument form searches a separate source. Each
 * lookup throws IllegalStateException naming the field when an id is absent or the view has the
 * wrong class, and since binding runs inside the view's constructor, such a mismatch stops the
 * view from being created.
 */
package com.garvefen.mobirowinglite.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

public class CompeRunRotateWhiteLine_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private CompeRunRotateWhiteLine target;

  @UiThread
  public CompeRunRotateWhiteLine_ViewBinding(CompeRunRotateWhiteLine target) {
    this(target, target);
  }

  @UiThread
  public CompeRunRotateWhiteLine_ViewBinding(CompeRunRotateWhiteLine target, View source) {
    this.target = target;

    // Ids are searched inside source, so source must already hold the inflated layout.
    target.llRunTrackCurrent1 = Utils.findRequiredViewAsType(source, R.id.ll_run_track_current_1, "field 'llRunTrackCurrent1'", LinearLayout.class);
    target.rlRunTrack1 = Utils.findRequiredViewAsType(source, R.id.rl_run_track_1, "field 'rlRunTrack1'", RelativeLayout.class);
    target.llRunTrackCurrent2 = Utils.findRequiredViewAsType(source, R.id.ll_run_track_current_2, "field 'llRunTrackCurrent2'", LinearLayout.class);
    target.rlRunTrack2 = Utils.findRequiredViewAsType(source, R.id.rl_run_track_2, "field 'rlRunTrack2'", RelativeLayout.class);
    target.llRunTrackCurrent3 = Utils.findRequiredViewAsType(source, R.id.ll_run_track_current_3, "field 'llRunTrackCurrent3'", LinearLayout.class);
    target.rlRunTrack3 = Utils.findRequiredViewAsType(source, R.id.rl_run_track_3, "field 'rlRunTrack3'", RelativeLayout.class);
    target.llRunTrackCurrent4 = Utils.findRequiredViewAsType(source, R.id.ll_run_track_current_4, "field 'llRunTrackCurrent4'", LinearLayout.class);
    target.rlRunTrack4 = Utils.findRequiredViewAsType(source, R.id.rl_run_track_4, "field 'rlRunTrack4'", RelativeLayout.class);
    target.llRunTrackCurrent5 = Utils.findRequiredViewAsType(source, R.id.ll_run_track_current_5, "field 'llRunTrackCurrent5'", LinearLayout.class);
    target.rlRunTrack5 = Utils.findRequiredViewAsType(source, R.id.rl_run_track_5, "field 'rlRunTrack5'", RelativeLayout.class);
    // Plain View fields need no cast, so only a missing id can fail here.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
    target.view4 = Utils.findRequiredView(source, R.id.view_4, "field 'view4'");
    target.view5 = Utils.findRequiredView(source, R.id.view_5, "field 'view5'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field and then nulling it makes a second unbind throw; afterwards the target
    // holds no references to its child views.
    CompeRunRotateWhiteLine target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRunTrackCurrent1 = null;
    target.rlRunTrack1 = null;
    target.llRunTrackCurrent2 = null;
    target.rlRunTrack2 = null;
    target.llRunTrackCurrent3 = null;
    target.rlRunTrack3 = null;
    target.llRunTrackCurrent4 = null;
    target.rlRunTrack4 = null;
    target.llRunTrackCurrent5 = null;
    target.rlRunTrack5 = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.view4 = null;
    target.view5 = null;
  }
}
