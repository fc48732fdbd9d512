/*
 * Binds the views of a RowingNaviView to its fields and later releases them. The constructor looks
 * up each required view by id under the source view, casts it to the field's type and stores it on
 * the target. It also wires the three mode layouts to the target's onViewClicked through
 * debouncing click listeners. The binding keeps the target and those three clickable views so
 * unbind can null every bound field, detach the listeners and drop its own references. unbind
 * works once; a second call throws IllegalStateException.
 */
package com.garvefen.mobirowinglite.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

public class RowingNaviView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value is how a repeated unbind is detected.
   */
  private RowingNaviView target;

  /**
   * Held only so unbind can remove the click listener from the normal-mode layout; the next two
   * fields do the same for the pro and 2d layouts.
   */
  private View llViewModeNormalView;

  private View llViewModeProView;

  private View llViewMode2dView;

  @UiThread
  public RowingNaviView_ViewBinding(RowingNaviView target) {
    // With no separate source, the custom view itself is the root that is searched for child ids.
    this(target, target);
  }

  @UiThread
  public RowingNaviView_ViewBinding(final RowingNaviView target, View source) {
    this.target = target;

    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    target.tvCurrentMiles = Utils.findRequiredViewAsType(source, R.id.tv_current_miles, "field 'tvCurrentMiles'", TextView.class);
    target.tvCurrentKcal = Utils.findRequiredViewAsType(source, R.id.tv_current_kcal, "field 'tvCurrentKcal'", TextView.class);
    target.tvCurrentHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_current_heartRate, "field 'tvCurrentHeartRate'", TextView.class);
    target.viewModeNormal = Utils.findRequiredView(source, R.id.view_mode_normal, "field 'viewModeNormal'");
    // One lookup serves both the field and the click handler, so if the id is missing, the error
    // message names both.
    View view = Utils.findRequiredView(source, R.id.ll_view_mode_normal, "field 'llViewModeNormal' and method 'onViewClicked'");
    target.llViewModeNormal = Utils.castView(view, R.id.ll_view_mode_normal, "field 'llViewModeNormal'", LinearLayout.class);
    llViewModeNormalView = view;
    // The debouncing wrapper drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewModePro = Utils.findRequiredView(source, R.id.view_mode_pro, "field 'viewModePro'");
    view = Utils.findRequiredView(source, R.id.ll_view_mode_pro, "field 'llViewModePro' and method 'onViewClicked'");
    target.llViewModePro = Utils.castView(view, R.id.ll_view_mode_pro, "field 'llViewModePro'", LinearLayout.class);
    llViewModeProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewMode2d = Utils.findRequiredView(source, R.id.view_mode_2d, "field 'viewMode2d'");
    view = Utils.findRequiredView(source, R.id.ll_view_mode_2d, "field 'llViewMode2d' and method 'onViewClicked'");
    target.llViewMode2d = Utils.castView(view, R.id.ll_view_mode_2d, "field 'llViewMode2d'", LinearLayout.class);
    llViewMode2dView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv2d = Utils.findRequiredViewAsType(source, R.id.tv_2d, "field 'tv2d'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.putong = Utils.findRequiredViewAsType(source, R.id.putong, "field 'putong'", TextView.class);
    target.zhuanye = Utils.findRequiredViewAsType(source, R.id.zhuanye, "field 'zhuanye'", TextView.class);
    target.daohang = Utils.findRequiredViewAsType(source, R.id.daohang, "field 'daohang'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RowingNaviView target = this.target;
    // The target doubles as the once-only guard, so a second call fails here rather than on the
    // already nulled listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentTime = null;
    target.tvCurrentMiles = null;
    target.tvCurrentKcal = null;
    target.tvCurrentHeartRate = null;
    target.viewModeNormal = null;
    target.llViewModeNormal = null;
    target.viewModePro = null;
    target.llViewModePro = null;
    target.viewMode2d = null;
    target.llViewMode2d = null;
    target.tv2d = null;
    target.progressBar = null;
    target.putong = null;
    target.zhuanye = null;
    target.daohang = null;

    // Removing the listeners drops the anonymous classes that hold the target, and later taps no
    // longer reach a view whose fields are now null.
    llViewModeNormalView.setOnClickListener(null);
    llViewModeNormalView = null;
    llViewModeProView.setOnClickListener(null);
    llViewModeProView = null;
    llViewMode2dView.setOnClickListener(null);
    llViewMode2dView = null;
  }
}
