/*
 * Connects VideoCourseResultActivity to its layout: each annotated field is looked up by id in a
 * source view, checked for type and assigned. The four clickable views get debouncing listeners
 * that forward to the activity's onViewClicked. References to those four views are kept in their
 * own fields so unbind can detach the listeners after clearing the activity's fields. unbind may
 * run once, and a second call throws.
 */
package com.garvefen.mobirowinglite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

public class VideoCourseResultActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private VideoCourseResultActivity target;

  /**
   * Kept only so unbind can remove the back icon's listener after the activity's own field has
   * been nulled.
   */
  private View view2131755277;

  private View view2131755727;

  private View view2131755728;

  private View view2131755729;

  /**
   * For an activity the lookup root is its window's decor view, which holds the content set by
   * setContentView, so binding must happen after that call.
   */
  @UiThread
  public VideoCourseResultActivity_ViewBinding(VideoCourseResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCourseResultActivity_ViewBinding(final VideoCourseResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, and castView then
    // checks that the view is an ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755277 = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself after
    // the previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step for fields that have
    // no click handler.
    target.tvTimeNum = Utils.findRequiredViewAsType(source, R.id.tv_time_num, "field 'tvTimeNum'", TextView.class);
    target.tvDistanceNum = Utils.findRequiredViewAsType(source, R.id.tv_distance_num, "field 'tvDistanceNum'", TextView.class);
    target.tvSpeedNum = Utils.findRequiredViewAsType(source, R.id.tv_speed_num, "field 'tvSpeedNum'", TextView.class);
    target.tvCalorieNum = Utils.findRequiredViewAsType(source, R.id.tv_calorie_num, "field 'tvCalorieNum'", TextView.class);
    target.tvCountWeek = Utils.findRequiredViewAsType(source, R.id.tv_count_week, "field 'tvCountWeek'", TextView.class);
    target.tvDistanceWeek = Utils.findRequiredViewAsType(source, R.id.tv_distance_week, "field 'tvDistanceWeek'", TextView.class);
    target.tvPercentWeek = Utils.findRequiredViewAsType(source, R.id.tv_percent_week, "field 'tvPercentWeek'", TextView.class);
    target.tvRankWeek = Utils.findRequiredViewAsType(source, R.id.tv_rank_week, "field 'tvRankWeek'", TextView.class);
    target.tvCoinWeek = Utils.findRequiredViewAsType(source, R.id.tv_coin_week, "field 'tvCoinWeek'", TextView.class);
    // Same pattern as the back icon: the view is found, cast, stored for unbind and given a
    // listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_btn_adventure, "field 'llBtnAdventure' and method 'onViewClicked'");
    target.llBtnAdventure = Utils.castView(view, R.id.ll_btn_adventure, "field 'llBtnAdventure'", LinearLayout.class);
    view2131755727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_compe, "field 'llBtnCompe' and method 'onViewClicked'");
    target.llBtnCompe = Utils.castView(view, R.id.ll_btn_compe, "field 'llBtnCompe'", LinearLayout.class);
    view2131755728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_share, "field 'llBtnShare' and method 'onViewClicked'");
    target.llBtnShare = Utils.castView(view, R.id.ll_btn_share, "field 'llBtnShare'", LinearLayout.class);
    view2131755729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompleteDesc = Utils.findRequiredViewAsType(source, R.id.tv_complete_desc, "field 'tvCompleteDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCourseResultActivity target = this.target;
    // Guards against a second unbind: target is cleared right after this check, so a repeated call
    // throws instead of working on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so the views are no longer held after unbinding.
    target.ivBack = null;
    target.tvTimeNum = null;
    target.tvDistanceNum = null;
    target.tvSpeedNum = null;
    target.tvCalorieNum = null;
    target.tvCountWeek = null;
    target.tvDistanceWeek = null;
    target.tvPercentWeek = null;
    target.tvRankWeek = null;
    target.tvCoinWeek = null;
    target.llBtnAdventure = null;
    target.llBtnCompe = null;
    target.llBtnShare = null;
    target.tvCompleteDesc = null;

    // Listeners are removed through the saved views because the activity's fields were nulled just
    // above.
    view2131755277.setOnClickListener(null);
    view2131755277 = null;
    view2131755727.setOnClickListener(null);
    view2131755727 = null;
    view2131755728.setOnClickListener(null);
    view2131755728 = null;
    view2131755729.setOnClickListener(null);
    view2131755729 = null;
  }
}
