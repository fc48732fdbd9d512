/*
 * Connects a ModeRunActivity to its layout. iv_back is found, stored as ivBack and wired so a
 * click calls the activity's onBackPressed. Ten further views, among them the rowing, curve,
 * navigation, heart-rate and video views, are looked up by id and stored by type. unbind may run
 * once; it nulls the target, clears all eleven fields and detaches the one click listener.
 */
package com.garvefen.mobirowinglite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.view.CompeRowingBg;
import com.garvefen.mobirowinglite.view.CubeJumpVew;
import com.garvefen.mobirowinglite.view.CurvePersonalView;
import com.garvefen.mobirowinglite.view.FullVideoView;
import com.garvefen.mobirowinglite.view.ProfessionVersionView;
import com.garvefen.mobirowinglite.view.RowingNaviView;

public class ModeRunActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; unbind nulls it and treats null as already cleared.
   */
  private ModeRunActivity target;

  /**
   * Keeps the back view so unbind can remove its listener.
   */
  private View view2131755266;

  @UiThread
  public ModeRunActivity_ViewBinding(ModeRunActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModeRunActivity_ViewBinding(final ModeRunActivity target, View source) {
    this.target = target;

    View view;
    // The description names field ivBack and method onBackPressed; it labels the error raised if
    // iv_back is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackPressed'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back icon goes through the same onBackPressed path as the system back key, so any
        // override of it in the activity also handles this click.
        target.onBackPressed();
      }
    });
    // Each lookup fails if the id is absent or the view is not of the given class, so the layout
    // must contain all of these views.
    target.compeRowingBg = Utils.findRequiredViewAsType(source, R.id.compe_rowing_bg, "field 'compeRowingBg'", CompeRowingBg.class);
    target.classLinear = Utils.findRequiredViewAsType(source, R.id.classLinear, "field 'classLinear'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.curvePersonalView = Utils.findRequiredViewAsType(source, R.id.curve_personal_view, "field 'curvePersonalView'", CurvePersonalView.class);
    target.professionVersionView = Utils.findRequiredViewAsType(source, R.id.profession_version_view, "field 'professionVersionView'", ProfessionVersionView.class);
    target.rowingNaviView = Utils.findRequiredViewAsType(source, R.id.rowing_navi_view, "field 'rowingNaviView'", RowingNaviView.class);
    target.tv_heartRate = Utils.findRequiredViewAsType(source, R.id.tv_heartRate, "field 'tv_heartRate'", TextView.class);
    target.cubeJumpVew = Utils.findRequiredViewAsType(source, R.id.cubeJump, "field 'cubeJumpVew'", CubeJumpVew.class);
    target.heartLinear = Utils.findRequiredViewAsType(source, R.id.heart_linear, "field 'heartLinear'", RelativeLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", FullVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModeRunActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping the window's views.
    target.ivBack = null;
    target.compeRowingBg = null;
    target.classLinear = null;
    target.scrollView = null;
    target.curvePersonalView = null;
    target.professionVersionView = null;
    target.rowingNaviView = null;
    target.tv_heartRate = null;
    target.cubeJumpVew = null;
    target.heartLinear = null;
    target.videoView = null;

    // The listener captured target, so it is removed before the view reference is dropped.
    view2131755266.setOnClickListener(null);
    view2131755266 = null;
  }
}
