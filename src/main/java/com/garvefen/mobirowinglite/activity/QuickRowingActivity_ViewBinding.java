/*
 * Connects QuickRowingActivity's annotated fields and its back-button click to the views in a
 * layout, and later releases them. The constructor finds each required view in the source view,
 * casts it to the field's type and stores it in the target. It attaches a debouncing listener to
 * iv_back that calls the activity's doClick. unbind clears every field and that listener, and it
 * can run only once per binding.
 */
package com.garvefen.mobirowinglite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.view.CompeRowingBg;
import com.garvefen.mobirowinglite.view.CurvePersonalView;
import com.garvefen.mobirowinglite.view.FullVideoView;
import com.garvefen.mobirowinglite.view.ProfessionVersionView;
import com.garvefen.mobirowinglite.view.RowingNaviView;

public class QuickRowingActivity_ViewBinding implements Unbinder {
  private QuickRowingActivity target;

  /**
   * Keeps the iv_back view so unbind can detach its click listener.
   */
  private View view2131755266;

  @UiThread
  public QuickRowingActivity_ViewBinding(QuickRowingActivity target) {
    // Uses the window's decor view as the root, so every bound id must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickRowingActivity_ViewBinding(final QuickRowingActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming the field when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'doClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755266 = view;
    // Debouncing drops repeated taps that come in quick succession, so a fast double tap opens one
    // back dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // Each lookup both finds the view and checks that it has the declared class.
    target.compeRowingBg = Utils.findRequiredViewAsType(source, R.id.compe_rowing_bg, "field 'compeRowingBg'", CompeRowingBg.class);
    target.curvePersonalView = Utils.findRequiredViewAsType(source, R.id.curve_personal_view, "field 'curvePersonalView'", CurvePersonalView.class);
    target.professionVersionView = Utils.findRequiredViewAsType(source, R.id.profession_version_view, "field 'professionVersionView'", ProfessionVersionView.class);
    target.rowingNaviView = Utils.findRequiredViewAsType(source, R.id.rowing_navi_view, "field 'rowingNaviView'", RowingNaviView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", FullVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickRowingActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.compeRowingBg = null;
    target.curvePersonalView = null;
    target.professionVersionView = null;
    target.rowingNaviView = null;
    target.videoView = null;

    // The listener is detached so the view no longer calls into the released activity.
    view2131755266.setOnClickListener(null);
    view2131755266 = null;
  }
}
