/*
 * Connects the views of the competition-creation screen to fields of CompeCreateActivity and
 * routes their clicks back to that activity. The constructor looks up each view by resource id in
 * the given root, casts it to the declared widget type and stores it in the activity field. It
 * gives a subset of views a click listener that forwards to the activity's single onViewClicked
 * method. Those clickable views are also kept here, so unbind can later null every activity field
 * and detach every listener. The expected sequence is: the activity's layout is in place, then the
 * constructor runs, then unbind runs once.
 */
package com.garvefen.mobirowinglite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

/**
 * Holds the bound activity and, separately, each view that was given a listener. The binding
 * constructors fill both; unbind empties both. As an Unbinder, it lets the owner release the
 * bindings without knowing which views were wired.
 */
public class CompeCreateActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind. unbind uses a null value here to
   * detect a second call.
   */
  private CompeCreateActivity target;

  /**
   * Each field ending in "View" is kept only so unbind can call setOnClickListener(null) on it.
   * The activity field for the same view is nulled earlier in unbind, so the listener cannot be
   * reached through the activity any more.
   */
  private View ivBackView;

  private View llAddNew1View;

  private View llAddConfirm1View;

  private View ivJoinCancel1View;

  private View llSuccessCancel1View;

  private View llAddNew2View;

  private View llAddConfirm2View;

  private View ivJoinCancel2View;

  private View llSuccessCancel2View;

  private View llAddNew5View;

  private View llAddConfirm5View;

  private View ivJoinCancel5View;

  private View llSuccessCancel5View;

  private View llAddNew4View;

  private View llAddConfirm4View;

  private View ivJoinCancel4View;

  private View llSuccessCancel4View;

  private View llInvite3View;

  private View llGetHistoryDataView;

  private View llGetRandomDataView;

  /**
   * Convenience entry point for binding an activity to its own window.
   */
  @UiThread
  public CompeCreateActivity_ViewBinding(CompeCreateActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    // This must run after the activity has set its content view; otherwise the first required
    // lookup (iv_back) fails and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view and must run on the main thread. Lookups happen in source
   * order. If any id is missing or has the wrong widget type, ButterKnife's Utils throws
   * IllegalStateException, and the fields assigned before that point stay set on the activity.
   */
  @UiThread
  public CompeCreateActivity_ViewBinding(final CompeCreateActivity target, View source) {
    this.target = target;

    // The same local is reused for every view that gets both a field and a listener. Each is first
    // fetched untyped, so the same reference can be cast for the field, stored for unbind and
    // given a listener.
    View view;
    // The description string is only used in the exception message if the view is missing. Its
    // wording matches the field and method names the activity declares.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is assigned. A layout change
    // to another widget type fails here at bind time instead of later.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops further clicks until a re-enable is posted to the main
    // thread. A fast double tap on any of these views therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method with the clicked view. The
        // activity must branch on p0's id to tell back, add, confirm, cancel and data buttons
        // apart.
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field and no listener are fetched and cast in one call, and no
    // reference is kept here. unbind therefore only nulls them on the activity.
    target.tvCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_creator_name, "field 'tvCreatorName'", TextView.class);
    target.tvSelectTypeName = Utils.findRequiredViewAsType(source, R.id.tv_select_type_name, "field 'tvSelectTypeName'", TextView.class);
    // Slot 1 of the invite area begins here with its add, phone entry, confirm and join-cancel
    // controls. Slots 2, 5 and 4 follow the same pattern, in that order, each with its own
    // numbered ids.
    view = Utils.findRequiredView(source, R.id.ll_add_new_1, "field 'llAddNew1' and method 'onViewClicked'");
    // Despite the ll prefix, this id is cast to ImageView. The same holds for llAddConfirm in each
    // slot, so the layout must declare these ids as ImageView or a subclass.
    target.llAddNew1 = Utils.castView(view, R.id.ll_add_new_1, "field 'llAddNew1'", ImageView.class);
    llAddNew1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone entry field gets no listener here. Any reading of its text happens in the
    // activity, for example when the matching confirm view is clicked.
    target.etInvitePhone1 = Utils.findRequiredViewAsType(source, R.id.et_invite_phone_1, "field 'etInvitePhone1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_add_confirm_1, "field 'llAddConfirm1' and method 'onViewClicked'");
    target.llAddConfirm1 = Utils.castView(view, R.id.ll_add_confirm_1, "field 'llAddConfirm1'", ImageView.class);
    llAddConfirm1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input container for slot 1 is bound for visibility control only. Its no-people and
    // waiting containers are bound near the end of the constructor rather than here.
    target.llInviteInput1 = Utils.findRequiredViewAsType(source, R.id.ll_invite_input_1, "field 'llInviteInput1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_join_cancel_1, "field 'ivJoinCancel1' and method 'onViewClicked'");
    target.ivJoinCancel1 = Utils.castView(view, R.id.iv_join_cancel_1, "field 'ivJoinCancel1'", ImageView.class);
    ivJoinCancel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The head image, nickname and achievement views of slot 1 are plain display targets, filled
    // by the activity.
    target.ivHeadimg1 = Utils.findRequiredViewAsType(source, R.id.iv_headimg_1, "field 'ivHeadimg1'", ImageView.class);
    target.tvInviteNickname1 = Utils.findRequiredViewAsType(source, R.id.tv_invite_nickname_1, "field 'tvInviteNickname1'", TextView.class);
    target.tvInviteAchievent1 = Utils.findRequiredViewAsType(source, R.id.tv_invite_achievent_1, "field 'tvInviteAchievent1'", TextView.class);
    // The success-cancel listener sits on this LinearLayout. The ImageView with the matching
    // iv_success_cancel_1 id is bound later without a listener.
    view = Utils.findRequiredView(source, R.id.ll_success_cancel_1, "field 'llSuccessCancel1' and method 'onViewClicked'");
    target.llSuccessCancel1 = Utils.castView(view, R.id.ll_success_cancel_1, "field 'llSuccessCancel1'", LinearLayout.class);
    llSuccessCancel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three RelativeLayouts are bound in the same order, right after the success-cancel
    // control, in slots 1, 2, 5 and 4.
    target.rlInviteSuccessWait1 = Utils.findRequiredViewAsType(source, R.id.rl_invite_success_wait_1, "field 'rlInviteSuccessWait1'", RelativeLayout.class);
    target.rlInviteSuccessConfirm1 = Utils.findRequiredViewAsType(source, R.id.rl_invite_success_confirm_1, "field 'rlInviteSuccessConfirm1'", RelativeLayout.class);
    target.rlInviteSuccess1 = Utils.findRequiredViewAsType(source, R.id.rl_invite_success_1, "field 'rlInviteSuccess1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_new_2, "field 'llAddNew2' and method 'onViewClicked'");
    target.llAddNew2 = Utils.castView(view, R.id.ll_add_new_2, "field 'llAddNew2'", ImageView.class);
    llAddNew2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike slot 1, slots 2, 5 and 4 bind their no-people and waiting containers inline with the
    // rest of the slot.
    target.llInviteNoPeople2 = Utils.findRequiredViewAsType(source, R.id.ll_invite_no_people_2, "field 'llInviteNoPeople2'", LinearLayout.class);
    target.etInvitePhone2 = Utils.findRequiredViewAsType(source, R.id.et_invite_phone_2, "field 'etInvitePhone2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_add_confirm_2, "field 'llAddConfirm2' and method 'onViewClicked'");
    target.llAddConfirm2 = Utils.castView(view, R.id.ll_add_confirm_2, "field 'llAddConfirm2'", ImageView.class);
    llAddConfirm2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInviteInput2 = Utils.findRequiredViewAsType(source, R.id.ll_invite_input_2, "field 'llInviteInput2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_join_cancel_2, "field 'ivJoinCancel2' and method 'onViewClicked'");
    target.ivJoinCancel2 = Utils.castView(view, R.id.iv_join_cancel_2, "field 'ivJoinCancel2'", ImageView.class);
    ivJoinCancel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlInviteWait2 = Utils.findRequiredViewAsType(source, R.id.rl_invite_wait_2, "field 'rlInviteWait2'", RelativeLayout.class);
    target.ivHeadimg2 = Utils.findRequiredViewAsType(source, R.id.iv_headimg_2, "field 'ivHeadimg2'", ImageView.class);
    target.tvInviteNickname2 = Utils.findRequiredViewAsType(source, R.id.tv_invite_nickname_2, "field 'tvInviteNickname2'", TextView.class);
    target.tvInviteAchievent2 = Utils.findRequiredViewAsType(source, R.id.tv_invite_achievent_2, "field 'tvInviteAchievent2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_success_cancel_2, "field 'llSuccessCancel2' and method 'onViewClicked'");
    target.llSuccessCancel2 = Utils.castView(view, R.id.ll_success_cancel_2, "field 'llSuccessCancel2'", LinearLayout.class);
    llSuccessCancel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlInviteSuccessWait2 = Utils.findRequiredViewAsType(source, R.id.rl_invite_success_wait_2, "field 'rlInviteSuccessWait2'", RelativeLayout.class);
    target.rlInviteSuccessConfirm2 = Utils.findRequiredViewAsType(source, R.id.rl_invite_success_confirm_2, "field 'rlInviteSuccessConfirm2'", RelativeLayout.class);
    target.rlInviteSuccess2 = Utils.findRequiredViewAsType(source, R.id.rl_invite_success_2, "field 'rlInviteSuccess2'", RelativeLayout.class);
    // The outer container for slot 2 is bound without a listener. Only slot 3's container,
    // llInvite3, is clickable.
    target.llInvite2 = Utils.findRequiredViewAsType(source, R.id.ll_invite_2, "field 'llInvite2'", LinearLayout.class);
    // Slot 5 is bound before slot 4. Order does not affect the resulting fields, but it decides
    // which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.ll_add_new_5, "field 'llAddNew5' and method 'onViewClicked'");
    target.llAddNew5 = Utils.castView(view, R.id.ll_add_new_5, "field 'llAddNew5'", ImageView.class);
    llAddNew5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInviteNoPeople5 = Utils.findRequiredViewAsType(source, R.id.ll_invite_no_people_5, "field 'llInviteNoPeople5'", LinearLayout.class);
    target.etInvitePhone5 = Utils.findRequiredViewAsType(source, R.id.et_invite_phone_5, "field 'etInvitePhone5'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_add_confirm_5, "field 'llAddConfirm5' and method 'onViewClicked'");
    target.llAddConfirm5 = Utils.castView(view, R.id.ll_add_confirm_5, "field 'llAddConfirm5'", ImageView.class);
    llAddConfirm5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInviteInput5 = Utils.findRequiredViewAsType(source, R.id.ll_invite_input_5, "field 'llInviteInput5'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_join_cancel_5, "field 'ivJoinCancel5' and method 'onViewClicked'");
    target.ivJoinCancel5 = Utils.castView(view, R.id.iv_join_cancel_5, "field 'ivJoinCancel5'", ImageView.class);
    ivJoinCancel5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlInviteWait5 = Utils.findRequiredViewAsType(source, R.id.rl_invite_wait_5, "field 'rlInviteWait5'", RelativeLayout.class);
    target.ivHeadimg5 = Utils.findRequiredViewAsType(source, R.id.iv_headimg_5, "field 'ivHeadimg5'", ImageView.class);
    target.tvInviteNickname5 = Utils.findRequiredViewAsType(source, R.id.tv_invite_nickname_5, "field 'tvInviteNickname5'", TextView.class);
    target.tvInviteAchievent5 = Utils.findRequiredViewAsType(source, R.id.tv_invite_achievent_5, "field 'tvInviteAchievent5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_success_cancel_5, "field 'llSuccessCancel5' and method 'onViewClicked'");
    target.llSuccessCancel5 = Utils.castView(view, R.id.ll_success_cancel_5, "field 'llSuccessCancel5'", LinearLayout.class);
    llSuccessCancel5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlInviteSuccessWait5 = Utils.findRequiredViewAsType(source, R.id.rl_invite_success_wait_5, "field 'rlInviteSuccessWait5'", RelativeLayout.class);
    target.rlInviteSuccessConfirm5 = Utils.findRequiredViewAsType(source, R.id.rl_invite_success_confirm_5, "field 'rlInviteSuccessConfirm5'", RelativeLayout.class);
    target.rlInviteSuccess5 = Utils.findRequiredViewAsType(source, R.id.rl_invite_success_5, "field 'rlInviteSuccess5'", RelativeLayout.class);
    target.llInvite5 = Utils.findRequiredViewAsType(source, R.id.ll_invite_5, "field 'llInvite5'", LinearLayout.class);
    // Slot 4 repeats the slot 2 layout exactly, including binding its outer llInvite4 container
    // last.
    view = Utils.findRequiredView(source, R.id.ll_add_new_4, "field 'llAddNew4' and method 'onViewClicked'");
    target.llAddNew4 = Utils.castView(view, R.id.ll_add_new_4, "field 'llAddNew4'", ImageView.class);
    llAddNew4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInviteNoPeople4 = Utils.findRequiredViewAsType(source, R.id.ll_invite_no_people_4, "field 'llInviteNoPeople4'", LinearLayout.class);
    target.etInvitePhone4 = Utils.findRequiredViewAsType(source, R.id.et_invite_phone_4, "field 'etInvitePhone4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_add_confirm_4, "field 'llAddConfirm4' and method 'onViewClicked'");
    target.llAddConfirm4 = Utils.castView(view, R.id.ll_add_confirm_4, "field 'llAddConfirm4'", ImageView.class);
    llAddConfirm4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInviteInput4 = Utils.findRequiredViewAsType(source, R.id.ll_invite_input_4, "field 'llInviteInput4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_join_cancel_4, "field 'ivJoinCancel4' and method 'onViewClicked'");
    target.ivJoinCancel4 = Utils.castView(view, R.id.iv_join_cancel_4, "field 'ivJoinCancel4'", ImageView.class);
    ivJoinCancel4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlInviteWait4 = Utils.findRequiredViewAsType(source, R.id.rl_invite_wait_4, "field 'rlInviteWait4'", RelativeLayout.class);
    target.ivHeadimg4 = Utils.findRequiredViewAsType(source, R.id.iv_headimg_4, "field 'ivHeadimg4'", ImageView.class);
    target.tvInviteNickname4 = Utils.findRequiredViewAsType(source, R.id.tv_invite_nickname_4, "field 'tvInviteNickname4'", TextView.class);
    target.tvInviteAchievent4 = Utils.findRequiredViewAsType(source, R.id.tv_invite_achievent_4, "field 'tvInviteAchievent4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_success_cancel_4, "field 'llSuccessCancel4' and method 'onViewClicked'");
    target.llSuccessCancel4 = Utils.castView(view, R.id.ll_success_cancel_4, "field 'llSuccessCancel4'", LinearLayout.class);
    llSuccessCancel4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlInviteSuccessWait4 = Utils.findRequiredViewAsType(source, R.id.rl_invite_success_wait_4, "field 'rlInviteSuccessWait4'", RelativeLayout.class);
    target.rlInviteSuccessConfirm4 = Utils.findRequiredViewAsType(source, R.id.rl_invite_success_confirm_4, "field 'rlInviteSuccessConfirm4'", RelativeLayout.class);
    target.rlInviteSuccess4 = Utils.findRequiredViewAsType(source, R.id.rl_invite_success_4, "field 'rlInviteSuccess4'", RelativeLayout.class);
    target.llInvite4 = Utils.findRequiredViewAsType(source, R.id.ll_invite_4, "field 'llInvite4'", LinearLayout.class);
    // Slot 3 has only display views plus a clickable container. It has no add, phone, confirm or
    // cancel controls.
    target.ivHeadimg3 = Utils.findRequiredViewAsType(source, R.id.iv_headimg_3, "field 'ivHeadimg3'", ImageView.class);
    target.tvInviteNickname3 = Utils.findRequiredViewAsType(source, R.id.tv_invite_nickname_3, "field 'tvInviteNickname3'", TextView.class);
    target.tvInviteAchievent3 = Utils.findRequiredViewAsType(source, R.id.tv_invite_achievent_3, "field 'tvInviteAchievent3'", TextView.class);
    // The whole slot 3 container is the click target, so a tap anywhere in it reaches
    // onViewClicked with the ll_invite_3 view as p0.
    view = Utils.findRequiredView(source, R.id.ll_invite_3, "field 'llInvite3' and method 'onViewClicked'");
    target.llInvite3 = Utils.castView(view, R.id.ll_invite_3, "field 'llInvite3'", LinearLayout.class);
    llInvite3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This control and ll_get_random_data are the only non-slot views, besides iv_back, that
    // forward clicks.
    view = Utils.findRequiredView(source, R.id.ll_get_history_data, "field 'llGetHistoryData' and method 'onViewClicked'");
    target.llGetHistoryData = Utils.castView(view, R.id.ll_get_history_data, "field 'llGetHistoryData'", LinearLayout.class);
    llGetHistoryDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Slot 1's outer container and the ll_show_go container are bound here, after the data
    // controls, without listeners.
    target.llInvite1 = Utils.findRequiredViewAsType(source, R.id.ll_invite_1, "field 'llInvite1'", LinearLayout.class);
    target.llShowGo = Utils.findRequiredViewAsType(source, R.id.ll_show_go, "field 'llShowGo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_get_random_data, "field 'llGetRandomData' and method 'onViewClicked'");
    target.llGetRandomData = Utils.castView(view, R.id.ll_get_random_data, "field 'llGetRandomData'", LinearLayout.class);
    llGetRandomDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The no-people and waiting containers for slot 1 come last, separate from the rest of that
    // slot.
    target.llInviteNoPeople1 = Utils.findRequiredViewAsType(source, R.id.ll_invite_no_people_1, "field 'llInviteNoPeople1'", LinearLayout.class);
    target.rlInviteWait1 = Utils.findRequiredViewAsType(source, R.id.rl_invite_wait_1, "field 'rlInviteWait1'", RelativeLayout.class);
    // The success-cancel images for slots 1, 2, 5 and 4 are bound as plain fields. Clicks are
    // handled by their llSuccessCancel layouts, not by these images.
    target.ivSuccessCancel1 = Utils.findRequiredViewAsType(source, R.id.iv_success_cancel_1, "field 'ivSuccessCancel1'", ImageView.class);
    target.ivSuccessCancel2 = Utils.findRequiredViewAsType(source, R.id.iv_success_cancel_2, "field 'ivSuccessCancel2'", ImageView.class);
    target.ivSuccessCancel5 = Utils.findRequiredViewAsType(source, R.id.iv_success_cancel_5, "field 'ivSuccessCancel5'", ImageView.class);
    target.ivSuccessCancel4 = Utils.findRequiredViewAsType(source, R.id.iv_success_cancel_4, "field 'ivSuccessCancel4'", ImageView.class);
    // These two text views close the binding and must exist in the layout like every earlier id.
    target.tvSelectTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_select_type_desc, "field 'tvSelectTypeDesc'", TextView.class);
    target.tvRandomDataName = Utils.findRequiredViewAsType(source, R.id.tv_random_data_name, "field 'tvRandomDataName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompeCreateActivity target = this.target;
    // A second call to unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even if a later step throws, a repeat call is
    // still rejected.
    this.target = null;

    // Every field assigned in the constructor is nulled, so the activity no longer holds views
    // once its layout is gone.
    target.ivBack = null;
    target.tvCreatorName = null;
    target.tvSelectTypeName = null;
    target.llAddNew1 = null;
    target.etInvitePhone1 = null;
    target.llAddConfirm1 = null;
    target.llInviteInput1 = null;
    target.ivJoinCancel1 = null;
    target.ivHeadimg1 = null;
    target.tvInviteNickname1 = null;
    target.tvInviteAchievent1 = null;
    target.llSuccessCancel1 = null;
    target.rlInviteSuccessWait1 = null;
    target.rlInviteSuccessConfirm1 = null;
    target.rlInviteSuccess1 = null;
    target.llAddNew2 = null;
    target.llInviteNoPeople2 = null;
    target.etInvitePhone2 = null;
    target.llAddConfirm2 = null;
    target.llInviteInput2 = null;
    target.ivJoinCancel2 = null;
    target.rlInviteWait2 = null;
    target.ivHeadimg2 = null;
    target.tvInviteNickname2 = null;
    target.tvInviteAchievent2 = null;
    target.llSuccessCancel2 = null;
    target.rlInviteSuccessWait2 = null;
    target.rlInviteSuccessConfirm2 = null;
    target.rlInviteSuccess2 = null;
    target.llInvite2 = null;
    target.llAddNew5 = null;
    target.llInviteNoPeople5 = null;
    target.etInvitePhone5 = null;
    target.llAddConfirm5 = null;
    target.llInviteInput5 = null;
    target.ivJoinCancel5 = null;
    target.rlInviteWait5 = null;
    target.ivHeadimg5 = null;
    target.tvInviteNickname5 = null;
    target.tvInviteAchievent5 = null;
    target.llSuccessCancel5 = null;
    target.rlInviteSuccessWait5 = null;
    target.rlInviteSuccessConfirm5 = null;
    target.rlInviteSuccess5 = null;
    target.llInvite5 = null;
    target.llAddNew4 = null;
    target.llInviteNoPeople4 = null;
    target.etInvitePhone4 = null;
    target.llAddConfirm4 = null;
    target.llInviteInput4 = null;
    target.ivJoinCancel4 = null;
    target.rlInviteWait4 = null;
    target.ivHeadimg4 = null;
    target.tvInviteNickname4 = null;
    target.tvInviteAchievent4 = null;
    target.llSuccessCancel4 = null;
    target.rlInviteSuccessWait4 = null;
    target.rlInviteSuccessConfirm4 = null;
    target.rlInviteSuccess4 = null;
    target.llInvite4 = null;
    target.ivHeadimg3 = null;
    target.tvInviteNickname3 = null;
    target.tvInviteAchievent3 = null;
    target.llInvite3 = null;
    target.llGetHistoryData = null;
    target.llInvite1 = null;
    target.llShowGo = null;
    target.llGetRandomData = null;
    target.llInviteNoPeople1 = null;
    target.rlInviteWait1 = null;
    target.ivSuccessCancel1 = null;
    target.ivSuccessCancel2 = null;
    target.ivSuccessCancel5 = null;
    target.ivSuccessCancel4 = null;
    target.tvSelectTypeDesc = null;
    target.tvRandomDataName = null;

    // Each listener is an anonymous class that captures the activity. Detaching it removes the
    // view's reference to the activity and stops late clicks from reaching onViewClicked after
    // unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llAddNew1View.setOnClickListener(null);
    llAddNew1View = null;
    llAddConfirm1View.setOnClickListener(null);
    llAddConfirm1View = null;
    ivJoinCancel1View.setOnClickListener(null);
    ivJoinCancel1View = null;
    llSuccessCancel1View.setOnClickListener(null);
    llSuccessCancel1View = null;
    llAddNew2View.setOnClickListener(null);
    llAddNew2View = null;
    llAddConfirm2View.setOnClickListener(null);
    llAddConfirm2View = null;
    ivJoinCancel2View.setOnClickListener(null);
    ivJoinCancel2View = null;
    llSuccessCancel2View.setOnClickListener(null);
    llSuccessCancel2View = null;
    llAddNew5View.setOnClickListener(null);
    llAddNew5View = null;
    llAddConfirm5View.setOnClickListener(null);
    llAddConfirm5View = null;
    ivJoinCancel5View.setOnClickListener(null);
    ivJoinCancel5View = null;
    llSuccessCancel5View.setOnClickListener(null);
    llSuccessCancel5View = null;
    llAddNew4View.setOnClickListener(null);
    llAddNew4View = null;
    llAddConfirm4View.setOnClickListener(null);
    llAddConfirm4View = null;
    ivJoinCancel4View.setOnClickListener(null);
    ivJoinCancel4View = null;
    llSuccessCancel4View.setOnClickListener(null);
    llSuccessCancel4View = null;
    // Slot 3's container is unwired like the other clickable views, even though its activity field
    // was nulled earlier in this method.
    llInvite3View.setOnClickListener(null);
    llInvite3View = null;
    llGetHistoryDataView.setOnClickListener(null);
    llGetHistoryDataView = null;
    // After this line, each view this binding kept has had its listener removed and its reference
    // cleared, ending the binding's hold on both the views and the activity.
    llGetRandomDataView.setOnClickListener(null);
    llGetRandomDataView = null;
  }
}
