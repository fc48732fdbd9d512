/*
 * Connects CompeResultActivity's fields to views in its layout and sends taps on the back and
 * share images to the activity's onViewClicked. The constructor looks up each view once by id
 * under a root view and stores it in the activity's package-visible fields. It also keeps the two
 * clickable views, so their listeners can be detached later. unbind reverses this: it nulls every
 * field it set, removes both listeners, and may run only once per binding.
 */
package com.garvefen.mobirowinglite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can release all bound views with a single unbind
 * call.
 */
public class CompeResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private CompeResultActivity target;

  /**
   * Kept apart from the activity's ivBack field so unbind can still remove the click listener
   * after that field has been nulled.
   */
  private View ivBackView;

  /**
   * Same role as ivBackView, for the share button.
   */
  private View shareBtnView;

  @UiThread
  public CompeResultActivity_ViewBinding(CompeResultActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's content can be
    // found; the content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompeResultActivity_ViewBinding(final CompeResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string only feeds
    // that error message. This view is both stored in a field and given a click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout change of view class
    // fails here at bind time rather than later.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores rapid repeat taps. Both buttons forward to the same
    // onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", ImageView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only stored and get no listener; each call finds and type-checks in
    // one step, failing on an absent id or a wrong view class.
    target.recycview = Utils.findRequiredViewAsType(source, R.id.recycler_rank_data, "field 'recycview'", RecyclerView.class);
    target.ivMobifitness = Utils.findRequiredViewAsType(source, R.id.iv_mobifitness, "field 'ivMobifitness'", ImageView.class);
    target.ivLevelLianxi = Utils.findRequiredViewAsType(source, R.id.iv_level_lianxi, "field 'ivLevelLianxi'", ImageView.class);
    target.tvResultRank = Utils.findRequiredViewAsType(source, R.id.tv_result_rank, "field 'tvResultRank'", TextView.class);
    target.llRank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'llRank'", LinearLayout.class);
    target.tvResultTime = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'tvResultTime'", TextView.class);
    target.tvResultMs = Utils.findRequiredViewAsType(source, R.id.tv_result_ms, "field 'tvResultMs'", TextView.class);
    target.tvResultKcal = Utils.findRequiredViewAsType(source, R.id.tv_result_kcal, "field 'tvResultKcal'", TextView.class);
    target.llValue = Utils.findRequiredViewAsType(source, R.id.ll_value, "field 'llValue'", LinearLayout.class);
    target.tvResultTypeName = Utils.findRequiredViewAsType(source, R.id.tv_result_type_name, "field 'tvResultTypeName'", TextView.class);
    target.tvCompeName = Utils.findRequiredViewAsType(source, R.id.tv_compe_name, "field 'tvCompeName'", LinearLayout.class);
    target.tvCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_creator_name, "field 'tvCreatorName'", TextView.class);
    target.ivSeasonStar1 = Utils.findRequiredViewAsType(source, R.id.iv_season_star_1, "field 'ivSeasonStar1'", ImageView.class);
    target.ivSeasonStar2 = Utils.findRequiredViewAsType(source, R.id.iv_season_star_2, "field 'ivSeasonStar2'", ImageView.class);
    target.ivSeasonStar3 = Utils.findRequiredViewAsType(source, R.id.iv_season_star_3, "field 'ivSeasonStar3'", ImageView.class);
    target.ivSeasonStar4 = Utils.findRequiredViewAsType(source, R.id.iv_season_star_4, "field 'ivSeasonStar4'", ImageView.class);
    target.ivSeasonStar5 = Utils.findRequiredViewAsType(source, R.id.iv_season_star_5, "field 'ivSeasonStar5'", ImageView.class);
    target.ivSeasonStar6 = Utils.findRequiredViewAsType(source, R.id.iv_season_star_6, "field 'ivSeasonStar6'", ImageView.class);
    target.ivSeasonStar7 = Utils.findRequiredViewAsType(source, R.id.iv_season_star_7, "field 'ivSeasonStar7'", ImageView.class);
    target.ivSeasonStar8 = Utils.findRequiredViewAsType(source, R.id.iv_season_star_8, "field 'ivSeasonStar8'", ImageView.class);
    target.ivSeasonStar9 = Utils.findRequiredViewAsType(source, R.id.iv_season_star_9, "field 'ivSeasonStar9'", ImageView.class);
    target.ivSeasonStar10 = Utils.findRequiredViewAsType(source, R.id.iv_season_star_10, "field 'ivSeasonStar10'", ImageView.class);
    target.llCompeStar = Utils.findRequiredViewAsType(source, R.id.ll_compe_star, "field 'llCompeStar'", LinearLayout.class);
    target.llCompeLevelPre = Utils.findRequiredViewAsType(source, R.id.ll_compe_level_pre, "field 'llCompeLevelPre'", LinearLayout.class);
    target.tvResultBefore = Utils.findRequiredViewAsType(source, R.id.tv_result_before, "field 'tvResultBefore'", TextView.class);
    target.tvSeasonLevelNamePre = Utils.findRequiredViewAsType(source, R.id.tv_season_level_name_pre, "field 'tvSeasonLevelNamePre'", TextView.class);
    target.tvResultAfter = Utils.findRequiredViewAsType(source, R.id.tv_result_after, "field 'tvResultAfter'", TextView.class);
    target.llCompeLevelCur = Utils.findRequiredViewAsType(source, R.id.ll_compe_level_cur, "field 'llCompeLevelCur'", LinearLayout.class);
    target.tvSeasonLevelNameCur = Utils.findRequiredViewAsType(source, R.id.tv_season_level_name_cur, "field 'tvSeasonLevelNameCur'", TextView.class);
    target.iv_guanghui = Utils.findRequiredViewAsType(source, R.id.iv_guanghui, "field 'iv_guanghui'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompeResultActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding itself no longer refers to the activity.
    this.target = null;

    // Nulling each field lets the view tree be collected while the activity object lives on; any
    // code that reads these fields after unbind gets null.
    target.ivBack = null;
    target.shareBtn = null;
    target.recycview = null;
    target.ivMobifitness = null;
    target.ivLevelLianxi = null;
    target.tvResultRank = null;
    target.llRank = null;
    target.tvResultTime = null;
    target.tvResultMs = null;
    target.tvResultKcal = null;
    target.llValue = null;
    target.tvResultTypeName = null;
    target.tvCompeName = null;
    target.tvCreatorName = null;
    target.ivSeasonStar1 = null;
    target.ivSeasonStar2 = null;
    target.ivSeasonStar3 = null;
    target.ivSeasonStar4 = null;
    target.ivSeasonStar5 = null;
    target.ivSeasonStar6 = null;
    target.ivSeasonStar7 = null;
    target.ivSeasonStar8 = null;
    target.ivSeasonStar9 = null;
    target.ivSeasonStar10 = null;
    target.llCompeStar = null;
    target.llCompeLevelPre = null;
    target.tvResultBefore = null;
    target.tvSeasonLevelNamePre = null;
    target.tvResultAfter = null;
    target.llCompeLevelCur = null;
    target.tvSeasonLevelNameCur = null;
    target.iv_guanghui = null;

    // Listener removal comes last and goes through the saved views, because target.ivBack and
    // target.shareBtn are already null here; detaching also drops the anonymous listeners, which
    // hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
