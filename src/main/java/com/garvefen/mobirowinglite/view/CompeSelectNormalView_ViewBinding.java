/*
 * Connects CompeSelectNormalView's annotated fields and its click handler to the widgets inside a
 * given source view, and undoes that link on unbind. The constructor looks up each id, casts the
 * result to the field's type and stores it on the target. For the nine clickable ids it also keeps
 * the view in a field of its own and sets a listener that forwards the click to onViewClicked.
 * unbind clears every target field, removes those nine listeners and drops its reference to the
 * target, so it can run only once per instance.
 */
package com.garvefen.mobirowinglite.view;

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

public class CompeSelectNormalView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as already
   * cleared.
   */
  private CompeSelectNormalView target;

  /**
   * This field and the eight below keep each view that receives a click listener, so unbind can
   * remove exactly those listeners later.
   */
  private View view2131756120;

  private View view2131756117;

  private View view2131756126;

  private View view2131756122;

  private View view2131755454;

  private View view2131755456;

  private View view2131756130;

  private View view2131756134;

  private View view2131756138;

  @UiThread
  public CompeSelectNormalView_ViewBinding(CompeSelectNormalView target) {
    // The view itself serves as the source, since its layout is inflated directly into it.
    this(target, target);
  }

  /**
   * Must run on the main thread, because it reads the view hierarchy and sets listeners.
   */
  @UiThread
  public CompeSelectNormalView_ViewBinding(final CompeSelectNormalView target, View source) {
    // Stored before any lookup so unbind later clears the same instance.
    this.target = target;

    // Reused for each clickable lookup before being cast, stored and given a listener.
    View view;
    // findRequiredView fails with the given description when the id is absent, so each bound id
    // must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.ll_choose_speed, "field 'llChooseSpeed' and method 'onViewClicked'");
    // castView fails with the field description if the widget is not a LinearLayout.
    target.llChooseSpeed = Utils.castView(view, R.id.ll_choose_speed, "field 'llChooseSpeed'", LinearLayout.class);
    view2131756120 = view;
    // The debouncing listener ignores a click that follows another too quickly; every listener
    // forwards to the same onViewClicked, which tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The speed tab; its click switches to speed mode and restores the stored distance.
    view = Utils.findRequiredView(source, R.id.ll_mode_speed_select, "field 'llModeSpeedSelect' and method 'onViewClicked'");
    target.llModeSpeedSelect = Utils.castView(view, R.id.ll_mode_speed_select, "field 'llModeSpeedSelect'", LinearLayout.class);
    view2131756117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call and need no field of their own
    // here.
    target.tvSelectSkillName = Utils.findRequiredViewAsType(source, R.id.tv_select_skill_name, "field 'tvSelectSkillName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_skill, "field 'llChooseSkill' and method 'onViewClicked'");
    target.llChooseSkill = Utils.castView(view, R.id.ll_choose_skill, "field 'llChooseSkill'", LinearLayout.class);
    view2131756126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The skill tab; its click switches to skill mode and restores or defaults the level.
    view = Utils.findRequiredView(source, R.id.ll_mode_skill_select, "field 'llModeSkillSelect' and method 'onViewClicked'");
    target.llModeSkillSelect = Utils.castView(view, R.id.ll_mode_skill_select, "field 'llModeSkillSelect'", LinearLayout.class);
    view2131756122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields written by showBestDataSingle and setTypeface are bound from here on.
    target.tvChampionRank = Utils.findRequiredViewAsType(source, R.id.tv_champion_rank, "field 'tvChampionRank'", TextView.class);
    target.tvChampionName = Utils.findRequiredViewAsType(source, R.id.tv_champion_name, "field 'tvChampionName'", TextView.class);
    target.tvChampionDuration = Utils.findRequiredViewAsType(source, R.id.tv_champion_duration, "field 'tvChampionDuration'", TextView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.tvYourRanking = Utils.findRequiredViewAsType(source, R.id.tv_your_ranking, "field 'tvYourRanking'", TextView.class);
    target.tvAllPeople = Utils.findRequiredViewAsType(source, R.id.tv_all_people, "field 'tvAllPeople'", TextView.class);
    target.llRank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'llRank'", LinearLayout.class);
    // The drop-down container, made visible by setDropType and hidden again by setSelectType.
    target.llDropDownList = Utils.findRequiredViewAsType(source, R.id.ll_drop_down_list, "field 'llDropDownList'", LinearLayout.class);
    // Both buttons lead to the listener with the combined selection code, and only when that code
    // is not 0.
    view = Utils.findRequiredView(source, R.id.btn_start_chall, "field 'btnStartChall' and method 'onViewClicked'");
    target.btnStartChall = Utils.castView(view, R.id.btn_start_chall, "field 'btnStartChall'", Button.class);
    view2131755454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // Drop-list rows follow, each label bound just before the clickable row it sits in.
    target.tvSelectSpeedName = Utils.findRequiredViewAsType(source, R.id.tv_select_speed_name, "field 'tvSelectSpeedName'", TextView.class);
    target.tvDropName1 = Utils.findRequiredViewAsType(source, R.id.tv_drop_name_1, "field 'tvDropName1'", TextView.class);
    // A click on row 1 becomes setSelectType(1) in the current mode.
    view = Utils.findRequiredView(source, R.id.ll_drop_list_1, "field 'llDropList1' and method 'onViewClicked'");
    target.llDropList1 = Utils.castView(view, R.id.ll_drop_list_1, "field 'llDropList1'", LinearLayout.class);
    view2131756130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDropName2 = Utils.findRequiredViewAsType(source, R.id.tv_drop_name_2, "field 'tvDropName2'", TextView.class);
    // Row 2 follows the same pattern and becomes setSelectType(2).
    view = Utils.findRequiredView(source, R.id.ll_drop_list_2, "field 'llDropList2' and method 'onViewClicked'");
    target.llDropList2 = Utils.castView(view, R.id.ll_drop_list_2, "field 'llDropList2'", LinearLayout.class);
    view2131756134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDropName3 = Utils.findRequiredViewAsType(source, R.id.tv_drop_name_3, "field 'tvDropName3'", TextView.class);
    // Row 3 is the last clickable view; after it only display fields remain to bind.
    view = Utils.findRequiredView(source, R.id.ll_drop_list_3, "field 'llDropList3' and method 'onViewClicked'");
    target.llDropList3 = Utils.castView(view, R.id.ll_drop_list_3, "field 'llDropList3'", LinearLayout.class);
    view2131756138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unit labels, filled by setDropData with the same unit for all three rows.
    target.tvDropUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_drop_unit_1, "field 'tvDropUnit1'", TextView.class);
    target.tvDropUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_drop_unit_2, "field 'tvDropUnit2'", TextView.class);
    target.tvDropUnit3 = Utils.findRequiredViewAsType(source, R.id.tv_drop_unit_3, "field 'tvDropUnit3'", TextView.class);
    // The two image views and the two container layouts are bound but not read by the view's own
    // methods.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // The two tab backgrounds swapped by setSelectMode.
    target.llModeSpeed = Utils.findRequiredViewAsType(source, R.id.ll_mode_speed, "field 'llModeSpeed'", LinearLayout.class);
    target.llModeSkill = Utils.findRequiredViewAsType(source, R.id.ll_mode_skill, "field 'llModeSkill'", LinearLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.rlCompePersonal = Utils.findRequiredViewAsType(source, R.id.rl_compe_personal, "field 'rlCompePersonal'", RelativeLayout.class);
    target.rlCompeTeam = Utils.findRequiredViewAsType(source, R.id.rl_compe_team, "field 'rlCompeTeam'", RelativeLayout.class);
    // Extra texts that hold skill level names or are cleared for distances.
    target.tvDropExtra1 = Utils.findRequiredViewAsType(source, R.id.tv_drop_extra_1, "field 'tvDropExtra1'", TextView.class);
    target.tvDropExtra2 = Utils.findRequiredViewAsType(source, R.id.tv_drop_extra_2, "field 'tvDropExtra2'", TextView.class);
    target.tvDropExtra3 = Utils.findRequiredViewAsType(source, R.id.tv_drop_extra_3, "field 'tvDropExtra3'", TextView.class);
    // Bound last; every field must be set before CompeSelectNormalView goes on to call
    // setTypeface.
    target.tvSelectSkillExtra = Utils.findRequiredViewAsType(source, R.id.tv_select_skill_extra, "field 'tvSelectSkillExtra'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the clearing work below.
    CompeSelectNormalView target = this.target;
    // A second call throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any method of the view that touches a widget throws
    // NullPointerException, so none may run after unbind.
    target.llChooseSpeed = null;
    target.llModeSpeedSelect = null;
    target.tvSelectSkillName = null;
    target.llChooseSkill = null;
    target.llModeSkillSelect = null;
    target.tvChampionRank = null;
    target.tvChampionName = null;
    target.tvChampionDuration = null;
    target.llResult = null;
    target.tvYourRanking = null;
    target.tvAllPeople = null;
    target.llRank = null;
    target.llDropDownList = null;
    target.btnStartChall = null;
    target.btnCreateRoom = null;
    target.tvSelectSpeedName = null;
    target.tvDropName1 = null;
    target.llDropList1 = null;
    target.tvDropName2 = null;
    target.llDropList2 = null;
    target.tvDropName3 = null;
    target.llDropList3 = null;
    target.tvDropUnit1 = null;
    target.tvDropUnit2 = null;
    target.tvDropUnit3 = null;
    target.imageView = null;
    target.llModeSpeed = null;
    target.llModeSkill = null;
    target.imageView2 = null;
    target.rlCompePersonal = null;
    target.rlCompeTeam = null;
    target.tvDropExtra1 = null;
    target.tvDropExtra2 = null;
    target.tvDropExtra3 = null;
    target.tvSelectSkillExtra = null;

    // Removing each listener drops the anonymous object that holds the target, then the stored
    // view reference is released.
    view2131756120.setOnClickListener(null);
    view2131756120 = null;
    view2131756117.setOnClickListener(null);
    view2131756117 = null;
    view2131756126.setOnClickListener(null);
    view2131756126 = null;
    view2131756122.setOnClickListener(null);
    view2131756122 = null;
    view2131755454.setOnClickListener(null);
    view2131755454 = null;
    view2131755456.setOnClickListener(null);
    view2131755456 = null;
    view2131756130.setOnClickListener(null);
    view2131756130 = null;
    view2131756134.setOnClickListener(null);
    view2131756134 = null;
    // The last of the nine clickable views, matching the ids in the view's @OnClick list.
    view2131756138.setOnClickListener(null);
    view2131756138 = null;
  }
}
