/*
 * Binds PersonalInfoSelectedView's fields to child views of a source View, found by resource id
 * and checked for type through ButterKnife's Utils. It also attaches debounced click listeners to
 * the three selector layouts for distance, time and calorie, and each listener calls the target's
 * onViewClicked. The binding keeps the target and the three clickable views so that unbind can
 * later null each field it set, remove those listeners and drop its own references. The
 * constructor expects the layout to be inflated already; unbind may run only once, and a second
 * call throws IllegalStateException.
 */
package com.garvefen.mobirowinglite.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

public class PersonalInfoSelectedView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a null value marks the bindings as
   * released and makes any later unbind call fail.
   */
  private PersonalInfoSelectedView target;

  /**
   * Raw references to the three clickable layouts, separate from the target's fields, so unbind
   * can still reach them to remove listeners after those fields are nulled.
   */
  private View llSelectDistanceView;
  private View llSelectTimeView;
  private View llSelectCalorieView;

  /**
   * The target serves both as the object that receives the fields and as the root searched for
   * ids, so its children must already be inflated.
   */
  @UiThread
  public PersonalInfoSelectedView_ViewBinding(PersonalInfoSelectedView target) {
    this(target, target);
  }

  @UiThread
  public PersonalInfoSelectedView_ViewBinding(final PersonalInfoSelectedView target, View source) {
    this.target = target;

    // Reused as scratch for the three lookups that need both a typed field and a click listener on
    // the same instance.
    View view;
    // A missing id or a view of the wrong class makes the lookup throw, and the quoted description
    // names the field in the error, so layout and field declarations must stay in step.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.recycview = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycview'", RecyclerView.class);
    target.llRecyclerOuter = Utils.findRequiredViewAsType(source, R.id.ll_recycler_outer, "field 'llRecyclerOuter'", LinearLayout.class);
    target.ivSelectDistance = Utils.findRequiredViewAsType(source, R.id.iv_select_distance, "field 'ivSelectDistance'", ImageView.class);
    target.tvSelectDistance = Utils.findRequiredViewAsType(source, R.id.tv_select_distance, "field 'tvSelectDistance'", TextView.class);
    // Found once as a plain View and then cast separately, so the listener below goes on exactly
    // the instance stored in llSelectDistance; the description names both the field and the
    // handler for the error text.
    view = Utils.findRequiredView(source, R.id.ll_select_distance, "field 'llSelectDistance' and method 'onViewClicked'");
    target.llSelectDistance = Utils.castView(view, R.id.ll_select_distance, "field 'llSelectDistance'", LinearLayout.class);
    llSelectDistanceView = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked View is passed on, so one handler receives clicks from all three selector
        // layouts.
        target.onViewClicked(p0);
      }
    });
    target.ivSelectTime = Utils.findRequiredViewAsType(source, R.id.iv_select_time, "field 'ivSelectTime'", ImageView.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'onViewClicked'");
    target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    llSelectTimeView = view;
    // Same pattern as the distance selector: single lookup, cast, stored reference and a debounced
    // call to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelectCalorie = Utils.findRequiredViewAsType(source, R.id.iv_select_calorie, "field 'ivSelectCalorie'", ImageView.class);
    target.tvSelectCalorie = Utils.findRequiredViewAsType(source, R.id.tv_select_calorie, "field 'tvSelectCalorie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_calorie, "field 'llSelectCalorie' and method 'onViewClicked'");
    target.llSelectCalorie = Utils.castView(view, R.id.ll_select_calorie, "field 'llSelectCalorie'", LinearLayout.class);
    llSelectCalorieView = view;
    // Calorie selector, wired like the other two, which completes the set of three listeners that
    // unbind removes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are display-only; they get a field but no listener, so unbind only
    // nulls them.
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    // CirclePercentBar and LinePercentHorizontal are not imported, so they resolve from this same
    // view package.
    target.circlePercentBarDistance = Utils.findRequiredViewAsType(source, R.id.circle_percent_bar_distance, "field 'circlePercentBarDistance'", CirclePercentBar.class);
    target.tvNumDistance = Utils.findRequiredViewAsType(source, R.id.tv_num_distance, "field 'tvNumDistance'", TextView.class);
    target.tvTargetDistance = Utils.findRequiredViewAsType(source, R.id.tv_target_distance, "field 'tvTargetDistance'", TextView.class);
    target.rlPercentDistance = Utils.findRequiredViewAsType(source, R.id.rl_percent_distance, "field 'rlPercentDistance'", RelativeLayout.class);
    target.linePercentHDistance = Utils.findRequiredViewAsType(source, R.id.line_percent_h_distance, "field 'linePercentHDistance'", LinePercentHorizontal.class);
    target.tvLevelCurrDistance = Utils.findRequiredViewAsType(source, R.id.tv_level_curr_distance, "field 'tvLevelCurrDistance'", TextView.class);
    target.tvLevelNextDistance = Utils.findRequiredViewAsType(source, R.id.tv_level_next_distance, "field 'tvLevelNextDistance'", TextView.class);
    target.tvRankDistance = Utils.findRequiredViewAsType(source, R.id.tv_rank_distance, "field 'tvRankDistance'", TextView.class);
    target.tvRankExcessDistance = Utils.findRequiredViewAsType(source, R.id.tv_rank_excess_distance, "field 'tvRankExcessDistance'", TextView.class);
    target.circlePercentBarTime = Utils.findRequiredViewAsType(source, R.id.circle_percent_bar_time, "field 'circlePercentBarTime'", CirclePercentBar.class);
    target.tvNumTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_num_time_day, "field 'tvNumTimeDay'", TextView.class);
    target.llTimeDay = Utils.findRequiredViewAsType(source, R.id.ll_time_day, "field 'llTimeDay'", LinearLayout.class);
    target.tvNumTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_num_time_hour, "field 'tvNumTimeHour'", TextView.class);
    target.tvTargetTime = Utils.findRequiredViewAsType(source, R.id.tv_target_time, "field 'tvTargetTime'", TextView.class);
    target.rlPercentTime = Utils.findRequiredViewAsType(source, R.id.rl_percent_time, "field 'rlPercentTime'", RelativeLayout.class);
    target.linePercentHTime = Utils.findRequiredViewAsType(source, R.id.line_percent_h_time, "field 'linePercentHTime'", LinePercentHorizontal.class);
    target.tvLevelCurrTime = Utils.findRequiredViewAsType(source, R.id.tv_level_curr_time, "field 'tvLevelCurrTime'", TextView.class);
    target.tvLevelNextTime = Utils.findRequiredViewAsType(source, R.id.tv_level_next_time, "field 'tvLevelNextTime'", TextView.class);
    target.tvRankTime = Utils.findRequiredViewAsType(source, R.id.tv_rank_time, "field 'tvRankTime'", TextView.class);
    target.tvRankExcessTime = Utils.findRequiredViewAsType(source, R.id.tv_rank_excess_time, "field 'tvRankExcessTime'", TextView.class);
    target.circlePercentBarCalorie = Utils.findRequiredViewAsType(source, R.id.circle_percent_bar_calorie, "field 'circlePercentBarCalorie'", CirclePercentBar.class);
    target.tvNumCalorie = Utils.findRequiredViewAsType(source, R.id.tv_num_calorie, "field 'tvNumCalorie'", TextView.class);
    target.tvTargetCalorie = Utils.findRequiredViewAsType(source, R.id.tv_target_calorie, "field 'tvTargetCalorie'", TextView.class);
    target.rlPercentCalorie = Utils.findRequiredViewAsType(source, R.id.rl_percent_calorie, "field 'rlPercentCalorie'", RelativeLayout.class);
    target.linePercentHCalorie = Utils.findRequiredViewAsType(source, R.id.line_percent_h_calorie, "field 'linePercentHCalorie'", LinePercentHorizontal.class);
    target.tvLevelCurrCalorie = Utils.findRequiredViewAsType(source, R.id.tv_level_curr_calorie, "field 'tvLevelCurrCalorie'", TextView.class);
    target.tvLevelNextCalorie = Utils.findRequiredViewAsType(source, R.id.tv_level_next_calorie, "field 'tvLevelNextCalorie'", TextView.class);
    target.tvRankCalorie = Utils.findRequiredViewAsType(source, R.id.tv_rank_calorie, "field 'tvRankCalorie'", TextView.class);
    target.tvRankExcessCalorie = Utils.findRequiredViewAsType(source, R.id.tv_rank_excess_calorie, "field 'tvRankExcessCalorie'", TextView.class);
    target.rlLeftDistance = Utils.findRequiredViewAsType(source, R.id.rl_left_distance, "field 'rlLeftDistance'", RelativeLayout.class);
    target.rlLeftTime = Utils.findRequiredViewAsType(source, R.id.rl_left_time, "field 'rlLeftTime'", RelativeLayout.class);
    target.rlLeftCalorie = Utils.findRequiredViewAsType(source, R.id.rl_left_calorie, "field 'rlLeftCalorie'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the null check so the fields can be cleared through it after
    // this.target has been set to null.
    PersonalInfoSelectedView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call fails at the check above instead of
    // touching views a second time.
    this.target = null;

    // After this, the target's view fields are null, so target code must not touch them once
    // unbind has run.
    target.tabLayout = null;
    target.recycview = null;
    target.llRecyclerOuter = null;
    target.ivSelectDistance = null;
    target.tvSelectDistance = null;
    target.llSelectDistance = null;
    target.ivSelectTime = null;
    target.tvSelectTime = null;
    target.llSelectTime = null;
    target.ivSelectCalorie = null;
    target.tvSelectCalorie = null;
    target.llSelectCalorie = null;
    target.llSelectAll = null;
    target.circlePercentBarDistance = null;
    target.tvNumDistance = null;
    target.tvTargetDistance = null;
    target.rlPercentDistance = null;
    target.linePercentHDistance = null;
    target.tvLevelCurrDistance = null;
    target.tvLevelNextDistance = null;
    target.tvRankDistance = null;
    target.tvRankExcessDistance = null;
    target.circlePercentBarTime = null;
    target.tvNumTimeDay = null;
    target.llTimeDay = null;
    target.tvNumTimeHour = null;
    target.tvTargetTime = null;
    target.rlPercentTime = null;
    target.linePercentHTime = null;
    target.tvLevelCurrTime = null;
    target.tvLevelNextTime = null;
    target.tvRankTime = null;
    target.tvRankExcessTime = null;
    target.circlePercentBarCalorie = null;
    target.tvNumCalorie = null;
    target.tvTargetCalorie = null;
    target.rlPercentCalorie = null;
    target.linePercentHCalorie = null;
    target.tvLevelCurrCalorie = null;
    target.tvLevelNextCalorie = null;
    target.tvRankCalorie = null;
    target.tvRankExcessCalorie = null;
    target.rlLeftDistance = null;
    target.rlLeftTime = null;
    target.rlLeftCalorie = null;

    // The listeners are removed through the stored references because target.llSelectDistance and
    // its siblings are already null at this point; each reference is dropped right after.
    llSelectDistanceView.setOnClickListener(null);
    llSelectDistanceView = null;
    llSelectTimeView.setOnClickListener(null);
    llSelectTimeView = null;
    llSelectCalorieView.setOnClickListener(null);
    llSelectCalorieView = null;
  }
}
