/*
 * Binds a CompeSelectActivity to the views of its layout. The constructor finds each required view
 * under a root view, casts it to the field's type and stores it on the activity. For twelve of
 * those views it also attaches a debouncing click listener that forwards to the activity's
 * onViewClicked, and it keeps each of those twelve in a field of this object. unbind is meant to
 * run once after construction: it nulls every view field on the activity, detaches the twelve
 * listeners and drops the target, and a second call throws IllegalStateException.
 */
package com.garvefen.mobirowinglite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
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
import com.garvefen.mobirowinglite.view.CircleImageView;
import com.garvefen.mobirowinglite.view.MyHexagonView;

public class CompeSelectActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; non-null from construction until unbind, which treats null as meaning the
   * bindings were already cleared.
   */
  private CompeSelectActivity target;

  /**
   * Each view-prefixed field holds one clickable view found in the constructor, kept only so
   * unbind can remove its click listener; this one holds btn_start_chall.
   */
  private View view2131755454;

  private View view2131755456;

  private View view2131755455;

  private View view2131755457;

  private View view2131755266;

  private View view2131755427;

  private View view2131755430;

  private View view2131755433;

  private View view2131755436;

  private View view2131755441;

  private View view2131755444;

  private View view2131755447;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups below fail.
   */
  @UiThread
  public CompeSelectActivity_ViewBinding(CompeSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompeSelectActivity_ViewBinding(final CompeSelectActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view, needed because the same found instance is cast,
    // stored on the activity, kept here and given a listener.
    View view;
    // The description string names the field and method and is only used to build the error
    // message when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.btn_start_chall, "field 'btnStartChall' and method 'onViewClicked'");
    target.btnStartChall = Utils.castView(view, R.id.btn_start_chall, "field 'btnStartChall'", Button.class);
    // Kept so unbind can later call setOnClickListener(null) on this exact instance.
    view2131755454 = view;
    // The debouncing listener drops rapid repeat clicks before they reach the handler, so a double
    // tap on a button is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this one handler, so onViewClicked must tell the buttons
        // apart by the view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_room, "field 'btnCreateRoom' and method 'onViewClicked'");
    target.btnCreateRoom = Utils.castView(view, R.id.btn_create_room, "field 'btnCreateRoom'", Button.class);
    view2131755456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_chall_click, "field 'btnStartChallClick' and method 'onViewClicked'");
    target.btnStartChallClick = Utils.castView(view, R.id.btn_start_chall_click, "field 'btnStartChallClick'", Button.class);
    view2131755455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_room_click, "field 'btnCreateRoomClick' and method 'onViewClicked'");
    target.btnCreateRoomClick = Utils.castView(view, R.id.btn_create_room_click, "field 'btnCreateRoomClick'", Button.class);
    view2131755457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call and are not kept on this
    // object, since unbind has no listener to remove from them.
    target.llStartAll = Utils.findRequiredViewAsType(source, R.id.ll_start_all, "field 'llStartAll'", LinearLayout.class);
    target.tvSelectName = Utils.findRequiredViewAsType(source, R.id.tv_select_name, "field 'tvSelectName'", TextView.class);
    target.tvAllPeople = Utils.findRequiredViewAsType(source, R.id.tv_all_people, "field 'tvAllPeople'", TextView.class);
    target.tvYourRanking = Utils.findRequiredViewAsType(source, R.id.tv_your_ranking, "field 'tvYourRanking'", TextView.class);
    // The head image is bound as the custom CircleImageView type, so the layout must declare that
    // class for this id or the cast fails.
    target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", CircleImageView.class);
    target.tvChampionRank = Utils.findRequiredViewAsType(source, R.id.tv_champion_rank, "field 'tvChampionRank'", TextView.class);
    target.tvChampionName = Utils.findRequiredViewAsType(source, R.id.tv_champion_name, "field 'tvChampionName'", TextView.class);
    target.tvChampionDuration = Utils.findRequiredViewAsType(source, R.id.tv_champion_duration, "field 'tvChampionDuration'", TextView.class);
    target.llClickAll = Utils.findRequiredViewAsType(source, R.id.ll_click_all, "field 'llClickAll'", LinearLayout.class);
    // The back image also forwards to the shared onViewClicked rather than to a separate handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six achievement images are bound as plain ImageViews and get no listeners here.
    target.ivHasAchievement1 = Utils.findRequiredViewAsType(source, R.id.iv_has_achievement_1, "field 'ivHasAchievement1'", ImageView.class);
    target.ivHasAchievement2 = Utils.findRequiredViewAsType(source, R.id.iv_has_achievement_2, "field 'ivHasAchievement2'", ImageView.class);
    target.ivHasAchievement3 = Utils.findRequiredViewAsType(source, R.id.iv_has_achievement_3, "field 'ivHasAchievement3'", ImageView.class);
    target.ivHasAchievement4 = Utils.findRequiredViewAsType(source, R.id.iv_has_achievement_4, "field 'ivHasAchievement4'", ImageView.class);
    target.ivHasAchievement5 = Utils.findRequiredViewAsType(source, R.id.iv_has_achievement_5, "field 'ivHasAchievement5'", ImageView.class);
    target.ivHasAchievement6 = Utils.findRequiredViewAsType(source, R.id.iv_has_achievement_6, "field 'ivHasAchievement6'", ImageView.class);
    // The team and single selection containers are only bound; switching between them happens
    // through the rl_change_team_single click below.
    target.rlTeamSelect = Utils.findRequiredViewAsType(source, R.id.rl_team_select, "field 'rlTeamSelect'", RelativeLayout.class);
    target.rlSingleSelect = Utils.findRequiredViewAsType(source, R.id.rl_single_select, "field 'rlSingleSelect'", RelativeLayout.class);
    // This container is clickable, so the switch is delivered to onViewClicked like every other
    // click.
    view = Utils.findRequiredView(source, R.id.rl_change_team_single, "field 'rlChangeTeamSingle' and method 'onViewClicked'");
    target.rlChangeTeamSingle = Utils.castView(view, R.id.rl_change_team_single, "field 'rlChangeTeamSingle'", RelativeLayout.class);
    view2131755427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each hexagon view gets no listener; clicks on it reach the handler only through the
    // clickable rl_select container bound right after it.
    target.hexagonView1 = Utils.findRequiredViewAsType(source, R.id.hexagon_view_1, "field 'hexagonView1'", MyHexagonView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_1, "field 'rlSelect1' and method 'onViewClicked'");
    target.rlSelect1 = Utils.castView(view, R.id.rl_select_1, "field 'rlSelect1'", RelativeLayout.class);
    view2131755430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hexagonView2 = Utils.findRequiredViewAsType(source, R.id.hexagon_view_2, "field 'hexagonView2'", MyHexagonView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_2, "field 'rlSelect2' and method 'onViewClicked'");
    target.rlSelect2 = Utils.castView(view, R.id.rl_select_2, "field 'rlSelect2'", RelativeLayout.class);
    view2131755433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hexagonView3 = Utils.findRequiredViewAsType(source, R.id.hexagon_view_3, "field 'hexagonView3'", MyHexagonView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_3, "field 'rlSelect3' and method 'onViewClicked'");
    target.rlSelect3 = Utils.castView(view, R.id.rl_select_3, "field 'rlSelect3'", RelativeLayout.class);
    view2131755436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The speed and two-person mode containers are bound without listeners, so any visibility
    // changes to them are made by the activity.
    target.rlModeSpeed = Utils.findRequiredViewAsType(source, R.id.rl_mode_speed, "field 'rlModeSpeed'", RelativeLayout.class);
    target.rlModeTwo = Utils.findRequiredViewAsType(source, R.id.rl_mode_two, "field 'rlModeTwo'", RelativeLayout.class);
    // The second group of hexagon and select pairs follows the same pattern as the first three.
    target.hexagonView4 = Utils.findRequiredViewAsType(source, R.id.hexagon_view_4, "field 'hexagonView4'", MyHexagonView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_4, "field 'rlSelect4' and method 'onViewClicked'");
    target.rlSelect4 = Utils.castView(view, R.id.rl_select_4, "field 'rlSelect4'", RelativeLayout.class);
    view2131755441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hexagonView5 = Utils.findRequiredViewAsType(source, R.id.hexagon_view_5, "field 'hexagonView5'", MyHexagonView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_5, "field 'rlSelect5' and method 'onViewClicked'");
    target.rlSelect5 = Utils.castView(view, R.id.rl_select_5, "field 'rlSelect5'", RelativeLayout.class);
    view2131755444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hexagonView6 = Utils.findRequiredViewAsType(source, R.id.hexagon_view_6, "field 'hexagonView6'", MyHexagonView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_6, "field 'rlSelect6' and method 'onViewClicked'");
    target.rlSelect6 = Utils.castView(view, R.id.rl_select_6, "field 'rlSelect6'", RelativeLayout.class);
    view2131755447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The skill and four-person mode containers are the last lookups; if either is missing,
    // everything bound before it is already assigned on the activity.
    target.rlModeSkill = Utils.findRequiredViewAsType(source, R.id.rl_mode_skill, "field 'rlModeSkill'", RelativeLayout.class);
    target.rlModeFour = Utils.findRequiredViewAsType(source, R.id.rl_mode_four, "field 'rlModeFour'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be reached after this.target is
    // cleared.
    CompeSelectActivity target = this.target;
    // A second unbind, or one after the constructor failed to store the target, fails here before
    // any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so a later unbind call hits the guard above.
    this.target = null;

    // Nulling the view fields lets the views be released with the layout instead of staying
    // reachable through the activity; the activity must not use them after this point.
    target.btnStartChall = null;
    target.btnCreateRoom = null;
    target.btnStartChallClick = null;
    target.btnCreateRoomClick = null;
    target.llStartAll = null;
    target.tvSelectName = null;
    target.tvAllPeople = null;
    target.tvYourRanking = null;
    target.ivHeadimg = null;
    target.tvChampionRank = null;
    target.tvChampionName = null;
    target.tvChampionDuration = null;
    target.llClickAll = null;
    target.ivBack = null;
    target.ivHasAchievement1 = null;
    target.ivHasAchievement2 = null;
    target.ivHasAchievement3 = null;
    target.ivHasAchievement4 = null;
    target.ivHasAchievement5 = null;
    target.ivHasAchievement6 = null;
    target.rlTeamSelect = null;
    target.rlSingleSelect = null;
    target.rlChangeTeamSingle = null;
    target.hexagonView1 = null;
    target.rlSelect1 = null;
    target.hexagonView2 = null;
    target.rlSelect2 = null;
    target.hexagonView3 = null;
    target.rlSelect3 = null;
    target.rlModeSpeed = null;
    target.rlModeTwo = null;
    target.hexagonView4 = null;
    target.rlSelect4 = null;
    target.hexagonView5 = null;
    target.rlSelect5 = null;
    target.hexagonView6 = null;
    target.rlSelect6 = null;
    target.rlModeSkill = null;
    target.rlModeFour = null;

    // Each listener captures the activity, so it is removed before the reference is dropped, or
    // the view would keep the activity reachable; the order here mirrors the binding order in the
    // constructor.
    view2131755454.setOnClickListener(null);
    view2131755454 = null;
    view2131755456.setOnClickListener(null);
    view2131755456 = null;
    view2131755455.setOnClickListener(null);
    view2131755455 = null;
    view2131755457.setOnClickListener(null);
    view2131755457 = null;
    view2131755266.setOnClickListener(null);
    view2131755266 = null;
    view2131755427.setOnClickListener(null);
    view2131755427 = null;
    view2131755430.setOnClickListener(null);
    view2131755430 = null;
    view2131755433.setOnClickListener(null);
    view2131755433 = null;
    view2131755436.setOnClickListener(null);
    view2131755436 = null;
    view2131755441.setOnClickListener(null);
    view2131755441 = null;
    // The clickable fields were all assigned in the constructor, so none is null here unless
    // unbind runs on a partly built object.
    view2131755444.setOnClickListener(null);
    view2131755444 = null;
    view2131755447.setOnClickListener(null);
    view2131755447 = null;
  }
}
