/*
 * Connects the fields and click handling of CompeSeasonSelectActivity to its inflated layout, and
 * later releases them. The constructor looks up every bound view by resource id and stores it in
 * the activity's fields. Four of those views (rlLeftAbove, ivBack, rlSeasonLevel, btnSelectSeason)
 * also get a debouncing click listener that forwards to the activity's single onViewClicked
 * method. unbind reverses all of this and may run only once per binding instance.
 */
package com.garvefen.mobirowinglite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.view.CompeSelectNormalView;
import com.garvefen.mobirowinglite.view.CompeSelectSeasonView;

public class CompeSeasonSelectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here to detect a second call.
   */
  private CompeSeasonSelectActivity target;

  /**
   * Only the views that received a click listener are kept here, so unbind can detach their
   * listeners. Views bound as plain fields are not kept.
   */
  private View rlLeftAboveView;
  private View ivBackView;
  private View rlSeasonLevelView;
  private View btnSelectSeasonView;

  @UiThread
  public CompeSeasonSelectActivity_ViewBinding(CompeSeasonSelectActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // hierarchy are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompeSeasonSelectActivity_ViewBinding(final CompeSeasonSelectActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the hierarchy or the view has a different type. The quoted
    // field name only appears in that error message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.ivSeasonLevel = Utils.findRequiredViewAsType(source, R.id.iv_season_level, "field 'ivSeasonLevel'", ImageView.class);
    target.iv_guanghui = Utils.findRequiredViewAsType(source, R.id.iv_guanghui, "field 'iv_guanghui'", ImageView.class);
    target.tvSeasonCount = Utils.findRequiredViewAsType(source, R.id.tv_season_count, "field 'tvSeasonCount'", TextView.class);
    target.llSeasonDesc = Utils.findRequiredViewAsType(source, R.id.ll_season_desc, "field 'llSeasonDesc'", LinearLayout.class);
    // The view is looked up once and reused for both the typed field and the listener. Both
    // therefore refer to the same instance that unbind later detaches.
    view = Utils.findRequiredView(source, R.id.rl_left_above, "field 'rlLeftAbove' and method 'onViewClicked'");
    target.rlLeftAbove = Utils.castView(view, R.id.rl_left_above, "field 'rlLeftAbove'", RelativeLayout.class);
    rlLeftAboveView = view;
    // The debouncing listener drops rapid repeat clicks. All four clickable views forward to the
    // same onViewClicked, so the activity must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeasonLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_season_level_title, "field 'tvSeasonLevelTitle'", TextView.class);
    target.tvSeasonLevelName = Utils.findRequiredViewAsType(source, R.id.tv_season_level_name, "field 'tvSeasonLevelName'", TextView.class);
    target.compeSelectNormalView = Utils.findRequiredViewAsType(source, R.id.compe_select_normal_view, "field 'compeSelectNormalView'", CompeSelectNormalView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.compeSelectSeasonView = Utils.findRequiredViewAsType(source, R.id.compe_select_season_view, "field 'compeSelectSeasonView'", CompeSelectSeasonView.class);
    target.tvSeasonNumWin = Utils.findRequiredViewAsType(source, R.id.tv_season_num_win, "field 'tvSeasonNumWin'", TextView.class);
    target.tvSeasonNumLost = Utils.findRequiredViewAsType(source, R.id.tv_season_num_lost, "field 'tvSeasonNumLost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_season_level, "field 'rlSeasonLevel' and method 'onViewClicked'");
    target.rlSeasonLevel = Utils.castView(view, R.id.rl_season_level, "field 'rlSeasonLevel'", RelativeLayout.class);
    rlSeasonLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_season, "field 'btnSelectSeason' and method 'onViewClicked'");
    target.btnSelectSeason = Utils.castView(view, R.id.btn_select_season, "field 'btnSelectSeason'", Button.class);
    btnSelectSeasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompeSeasonSelectActivity target = this.target;
    // A second unbind, or an unbind after bindings were cleared, fails immediately instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer refers to the activity.
    this.target = null;

    target.tabLayout = null;
    target.ivSeasonLevel = null;
    target.iv_guanghui = null;
    target.tvSeasonCount = null;
    target.llSeasonDesc = null;
    target.rlLeftAbove = null;
    target.tvSeasonLevelTitle = null;
    target.tvSeasonLevelName = null;
    target.compeSelectNormalView = null;
    target.ivBack = null;
    target.compeSelectSeasonView = null;
    target.tvSeasonNumWin = null;
    target.tvSeasonNumLost = null;
    target.rlSeasonLevel = null;
    target.btnSelectSeason = null;

    // Each anonymous listener captures the activity. Removing the listeners stops the views from
    // keeping the activity reachable after unbind.
    rlLeftAboveView.setOnClickListener(null);
    rlLeftAboveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlSeasonLevelView.setOnClickListener(null);
    rlSeasonLevelView = null;
    btnSelectSeasonView.setOnClickListener(null);
    btnSelectSeasonView = null;
  }
}
