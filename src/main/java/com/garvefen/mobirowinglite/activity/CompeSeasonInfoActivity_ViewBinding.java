/*
 * Finds CompeSeasonInfoActivity's views under a root view, stores each straight into the
 * activity's fields, and routes clicks on four image views to the activity's onViewClicked. Those
 * four views are also kept in this object's own fields so their listeners can be detached later.
 * unbind reverses everything in one pass and may run only once per binding.
 */
package com.garvefen.mobirowinglite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class CompeSeasonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind; a null here means the bindings are
   * already released, which is what unbind checks to refuse a second call.
   */
  private CompeSeasonInfoActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the three view fields below serve
   * the same purpose for the other clickable views.
   */
  private View view2131755405;

  private View view2131755266;

  private View view2131755406;

  private View view2131755407;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole window;
   * the activity's content view must already be set, or the required lookups fail.
   */
  @UiThread
  public CompeSeasonInfoActivity_ViewBinding(CompeSeasonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing under source, quoting the field text in the
   * message, so a layout lacking any of these ids fails here rather than later with a null field.
   * Each cast also checks the view's class.
   */
  @UiThread
  public CompeSeasonInfoActivity_ViewBinding(final CompeSeasonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.llTotalInfo = Utils.findRequiredViewAsType(source, R.id.ll_total_info, "field 'llTotalInfo'", LinearLayout.class);
    // The untyped lookup is used here because the raw view is needed twice: cast into the activity
    // field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_season_level, "field 'ivSeasonLevel' and method 'onViewClicked'");
    target.ivSeasonLevel = Utils.castView(view, R.id.iv_season_level, "field 'ivSeasonLevel'", ImageView.class);
    view2131755405 = view;
    // All four listeners call the same onViewClicked, so the activity must tell the views apart by
    // id. The debouncing base class ignores a click that arrives before the previous click's reset
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target parameter, not this.target, so it still reaches
        // the activity after unbind nulls the field; only detaching the listener releases that
        // reference.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeasonCount = Utils.findRequiredViewAsType(source, R.id.tv_season_count, "field 'tvSeasonCount'", TextView.class);
    target.tvSeasonCountDuration = Utils.findRequiredViewAsType(source, R.id.tv_season_count_duration, "field 'tvSeasonCountDuration'", TextView.class);
    target.tvYourRanking = Utils.findRequiredViewAsType(source, R.id.tv_your_ranking, "field 'tvYourRanking'", TextView.class);
    // Ten star views are bound as separate fields, so the layout must contain all ten ids.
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
    target.tvSeasonLevelName = Utils.findRequiredViewAsType(source, R.id.tv_season_level_name, "field 'tvSeasonLevelName'", TextView.class);
    target.tvSeasonNumWin = Utils.findRequiredViewAsType(source, R.id.tv_season_num_win, "field 'tvSeasonNumWin'", TextView.class);
    target.tvSeasonNumLost = Utils.findRequiredViewAsType(source, R.id.tv_season_num_lost, "field 'tvSeasonNumLost'", TextView.class);
    target.llCompeLevel = Utils.findRequiredViewAsType(source, R.id.ll_compe_level, "field 'llCompeLevel'", LinearLayout.class);
    target.tvChampionDuration_1 = Utils.findRequiredViewAsType(source, R.id.tv_champion_duration_1, "field 'tvChampionDuration_1'", TextView.class);
    target.tvChampionDuration_2 = Utils.findRequiredViewAsType(source, R.id.tv_champion_duration_2, "field 'tvChampionDuration_2'", TextView.class);
    target.tvChampionDuration_3 = Utils.findRequiredViewAsType(source, R.id.tv_champion_duration_3, "field 'tvChampionDuration_3'", TextView.class);
    target.tvChampionDuration2_1 = Utils.findRequiredViewAsType(source, R.id.tv_champion_duration2_1, "field 'tvChampionDuration2_1'", TextView.class);
    target.tvChampionDuration2_2 = Utils.findRequiredViewAsType(source, R.id.tv_champion_duration2_2, "field 'tvChampionDuration2_2'", TextView.class);
    target.tvChampionDuration2_3 = Utils.findRequiredViewAsType(source, R.id.tv_champion_duration2_3, "field 'tvChampionDuration2_3'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", PullToRefreshListView.class);
    view = Utils.findRequiredView(source, R.id.iv_season_ques, "field 'ivSeasonQues' and method 'onViewClicked'");
    target.ivSeasonQues = Utils.castView(view, R.id.iv_season_ques, "field 'ivSeasonQues'", ImageView.class);
    view2131755406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_season_share, "field 'ivSeasonShare' and method 'onViewClicked'");
    target.ivSeasonShare = Utils.castView(view, R.id.iv_season_share, "field 'ivSeasonShare'", ImageView.class);
    view2131755407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_guanghui = Utils.findRequiredViewAsType(source, R.id.iv_guanghui, "field 'iv_guanghui'", ImageView.class);
    target.llAfterSeasonAward = Utils.findRequiredViewAsType(source, R.id.ll_after_season_award, "field 'llAfterSeasonAward'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompeSeasonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor filled is nulled here, so the activity holds no views once
    // unbound; any field added to the constructor needs a matching line.
    target.tabLayout = null;
    target.llTotalInfo = null;
    target.ivSeasonLevel = null;
    target.ivBack = null;
    target.tvSeasonCount = null;
    target.tvSeasonCountDuration = null;
    target.tvYourRanking = null;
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
    target.tvSeasonLevelName = null;
    target.tvSeasonNumWin = null;
    target.tvSeasonNumLost = null;
    target.llCompeLevel = null;
    target.tvChampionDuration_1 = null;
    target.tvChampionDuration_2 = null;
    target.tvChampionDuration_3 = null;
    target.tvChampionDuration2_1 = null;
    target.tvChampionDuration2_2 = null;
    target.tvChampionDuration2_3 = null;
    target.listView = null;
    target.ivSeasonQues = null;
    target.ivSeasonShare = null;
    target.iv_guanghui = null;
    target.llAfterSeasonAward = null;

    // Detaching each listener lets the view drop the listener object, which still points at the
    // activity. The stored view reference is then cleared too.
    view2131755405.setOnClickListener(null);
    view2131755405 = null;
    view2131755266.setOnClickListener(null);
    view2131755266 = null;
    view2131755406.setOnClickListener(null);
    view2131755406 = null;
    view2131755407.setOnClickListener(null);
    view2131755407 = null;
  }
}
