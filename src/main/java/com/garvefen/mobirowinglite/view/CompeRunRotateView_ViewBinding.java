/*
 * Binds the ten annotated track fields of CompeRunRotateView to the views with matching ids, and
 * can clear them again. The one-argument constructor treats the target as its own source, which
 * matches ButterKnife.bind(this) in that view. Each lookup throws IllegalStateException naming the
 * field if its id is missing or the view is not the expected LinearLayout or RelativeLayout, so
 * renaming an id in the layout breaks construction of the view.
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

public class CompeRunRotateView_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private CompeRunRotateView target;

  @UiThread
  public CompeRunRotateView_ViewBinding(CompeRunRotateView target) {
    this(target, target);
  }

  @UiThread
  public CompeRunRotateView_ViewBinding(CompeRunRotateView target, View source) {
    this.target = target;

    // Runs during the view's construction, right after inflation, so every id must exist in the
    // inflated layout.
    target.llRunTrack1 = Utils.findRequiredViewAsType(source, R.id.ll_run_track_1, "field 'llRunTrack1'", LinearLayout.class);
    target.rlRunTrack1 = Utils.findRequiredViewAsType(source, R.id.rl_run_track_1, "field 'rlRunTrack1'", RelativeLayout.class);
    target.llRunTrack2 = Utils.findRequiredViewAsType(source, R.id.ll_run_track_2, "field 'llRunTrack2'", LinearLayout.class);
    target.rlRunTrack2 = Utils.findRequiredViewAsType(source, R.id.rl_run_track_2, "field 'rlRunTrack2'", RelativeLayout.class);
    target.llRunTrack3 = Utils.findRequiredViewAsType(source, R.id.ll_run_track_3, "field 'llRunTrack3'", LinearLayout.class);
    target.rlRunTrack3 = Utils.findRequiredViewAsType(source, R.id.rl_run_track_3, "field 'rlRunTrack3'", RelativeLayout.class);
    target.llRunTrack4 = Utils.findRequiredViewAsType(source, R.id.ll_run_track_4, "field 'llRunTrack4'", LinearLayout.class);
    target.rlRunTrack4 = Utils.findRequiredViewAsType(source, R.id.rl_run_track_4, "field 'rlRunTrack4'", RelativeLayout.class);
    target.llRunTrack5 = Utils.findRequiredViewAsType(source, R.id.ll_run_track_5, "field 'llRunTrack5'", LinearLayout.class);
    target.rlRunTrack5 = Utils.findRequiredViewAsType(source, R.id.rl_run_track_5, "field 'rlRunTrack5'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The check and the early null-out make unbind one-shot, so a second call throws
    // IllegalStateException.
    CompeRunRotateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRunTrack1 = null;
    target.rlRunTrack1 = null;
    target.llRunTrack2 = null;
    target.rlRunTrack2 = null;
    target.llRunTrack3 = null;
    target.rlRunTrack3 = null;
    target.llRunTrack4 = null;
    target.rlRunTrack4 = null;
    target.llRunTrack5 = null;
    target.rlRunTrack5 = null;
  }
}
