/*
 * Connects CompeRun2DView's ten track fields, one LinearLayout and one RelativeLayout per lane, to
 * children looked up by id, and nulls them on unbind. Each lookup checks the found view's class
 * against the field's class. unbind clears its target reference before the fields, so it works
 * only once.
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

public class CompeRun2DView_ViewBinding implements Unbinder {
  /**
   * Holds the widget until unbind; null afterwards.
   */
  private CompeRun2DView target;

  @UiThread
  public CompeRun2DView_ViewBinding(CompeRun2DView target) {
    // Lookups search the widget's own children, which exist because CompeRun2DView inflates its
    // layout into itself before binding.
    this(target, target);
  }

  @UiThread
  public CompeRun2DView_ViewBinding(CompeRun2DView target, View source) {
    this.target = target;

    // A missing lane id or a class mismatch here stops binding with an error naming the field, and
    // CompeRun2DView's construction fails with it.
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
    CompeRun2DView target = this.target;
    // Calling unbind a second time throws here, because the first call cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the track fields of CompeRun2DView are null until a new binding is made.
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
