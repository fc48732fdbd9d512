/*
 * Connects a CompeRowingBg's view fields to children looked up by id, and disconnects them on
 * unbind. The two-argument constructor resolves each id under the given source view, checks the
 * result's class and writes it into the matching package-visible field of the target. The
 * one-argument form uses the target as its own source. unbind works once: it drops the stored
 * target first, so a second call fails its null check, then nulls every field it had filled.
 */
package com.garvefen.mobirowinglite.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

public class CompeRowingBg_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is what marks the binding as already
   * released.
   */
  private CompeRowingBg target;

  @UiThread
  public CompeRowingBg_ViewBinding(CompeRowingBg target) {
    // The target doubles as the search root, so every id must sit inside CompeRowingBg's own view
    // tree.
    this(target, target);
  }

  @UiThread
  public CompeRowingBg_ViewBinding(CompeRowingBg target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class stops binding with an error
    // quoting the given field text. The layout and the field types must therefore change together.
    target.compeRunRotateView = Utils.findRequiredViewAsType(source, R.id.compe_run_rotate_view, "field 'compeRunRotateView'", CompeRunRotateView.class);
    // No class check here, because the field is declared as a plain View.
    target.viewRotateTopline = Utils.findRequiredView(source, R.id.view_rotate_topline, "field 'viewRotateTopline'");
    target.tvCurrentDistance = Utils.findRequiredViewAsType(source, R.id.tv_current_distance, "field 'tvCurrentDistance'", TextView.class);
    target.llTranslation1 = Utils.findRequiredViewAsType(source, R.id.ll_translation_1, "field 'llTranslation1'", LinearLayout.class);
    target.llTranslation2 = Utils.findRequiredViewAsType(source, R.id.ll_translation_2, "field 'llTranslation2'", LinearLayout.class);
    target.llCurrentDistance = Utils.findRequiredViewAsType(source, R.id.ll_current_distance, "field 'llCurrentDistance'", LinearLayout.class);
    target.tvCurrentDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_current_distance_unit, "field 'tvCurrentDistanceUnit'", TextView.class);
    target.compeRunWhiteLine = Utils.findRequiredViewAsType(source, R.id.compe_run_white_line, "field 'compeRunWhiteLine'", CompeRunRotateWhiteLine.class);
    target.compeRun2dView = Utils.findRequiredViewAsType(source, R.id.compe_run_2d_view, "field 'compeRun2dView'", CompeRun2DView.class);
    target.compeRun2dWhiteLine = Utils.findRequiredViewAsType(source, R.id.compe_run_2d_white_line, "field 'compeRun2dWhiteLine'", CompeRun2DWhiteLine.class);
    target.compeRunRotatePortrait = Utils.findRequiredViewAsType(source, R.id.compe_run_rotate_portrait, "field 'compeRunRotatePortrait'", CompeRunRotatePortrait.class);
    target.compeRun2dPortrait = Utils.findRequiredViewAsType(source, R.id.compe_run_2d_portrait, "field 'compeRun2dPortrait'", CompeRun2DPortrait.class);
    target.polygonView = Utils.findRequiredViewAsType(source, R.id.polygon_view, "field 'polygonView'", MyPolygonView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompeRowingBg target = this.target;
    // The reference is copied to a local before it is cleared, so the fields below can still be
    // reached through it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the widget drop its hold on views that belong to a tree being torn
    // down.
    target.compeRunRotateView = null;
    target.viewRotateTopline = null;
    target.tvCurrentDistance = null;
    target.llTranslation1 = null;
    target.llTranslation2 = null;
    target.llCurrentDistance = null;
    target.tvCurrentDistanceUnit = null;
    target.compeRunWhiteLine = null;
    target.compeRun2dView = null;
    target.compeRun2dWhiteLine = null;
    target.compeRunRotatePortrait = null;
    target.compeRun2dPortrait = null;
    target.polygonView = null;
    target.rootLayout = null;
  }
}
