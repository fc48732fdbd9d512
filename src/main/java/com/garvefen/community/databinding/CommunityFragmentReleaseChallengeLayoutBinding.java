/*
 * Inflates or binds the community_fragment_release_challenge_layout resource and holds typed
 * references to fourteen of its views, plus a binding for the included tool bar, under a
 * LinearLayout root. Both inflate methods end in bind, so every instance comes from one path that
 * looks up each id in a fixed order. bind nests the tool bar's own binding before checking the
 * remaining ids. If any id is not found, bind throws a NullPointerException naming the first
 * missing one. Because the fields are final and set only after all lookups succeed, callers can
 * read them without null checks.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;
import com.garvefen.community.ui.BottomButton;

/**
 * Instances can only be created through bind, since the constructor is private.
 */
public final class CommunityFragmentReleaseChallengeLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the view with id community_tool_bar_layout, so the tool bar's children are reached
   * through this nested object rather than by further lookups here.
   */
  @NonNull
  public final CommunityToolBarLayoutBinding communityToolBarLayout;

  @NonNull
  public final EditText editTextPrePeopleIntegral;

  @NonNull
  public final LinearLayout linearOutRule;

  @NonNull
  public final LinearLayout linearRule;

  @NonNull
  public final TextView textCurrentIntegral;

  @NonNull
  public final TextView textCurrentMember;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textNeedIntegral;

  /**
   * Declared as BottomButton, so the view with id text_release must be that type for bind to
   * succeed.
   */
  @NonNull
  public final BottomButton textRelease;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textSelectEndTime;

  @NonNull
  public final TextView textSelectStartTime;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these
   * arguments is null.
   */
  private CommunityFragmentReleaseChallengeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommunityToolBarLayoutBinding communityToolBarLayout,
      @NonNull EditText editTextPrePeopleIntegral, @NonNull LinearLayout linearOutRule,
      @NonNull LinearLayout linearRule, @NonNull TextView textCurrentIntegral,
      @NonNull TextView textCurrentMember, @NonNull TextView textFirst,
      @NonNull TextView textNeedIntegral, @NonNull BottomButton textRelease,
      @NonNull TextView textSecond, @NonNull TextView textSelectEndTime,
      @NonNull TextView textSelectStartTime, @NonNull TextView textThird,
      @NonNull TextView textTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.communityToolBarLayout = communityToolBarLayout;
    this.editTextPrePeopleIntegral = editTextPrePeopleIntegral;
    this.linearOutRule = linearOutRule;
    this.linearRule = linearRule;
    this.textCurrentIntegral = textCurrentIntegral;
    this.textCurrentMember = textCurrentMember;
    this.textFirst = textFirst;
    this.textNeedIntegral = textNeedIntegral;
    this.textRelease = textRelease;
    this.textSecond = textSecond;
    this.textSelectEndTime = textSelectEndTime;
    this.textSelectStartTime = textSelectStartTime;
    this.textThird = textThird;
    this.textTip = textTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached to nothing.
   */
  @NonNull
  public static CommunityFragmentReleaseChallengeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build layout parameters for the root, while
   * attachToRoot stays false. That way the inflater returns the inflated view itself rather than
   * the parent, and attaching is done separately.
   */
  @NonNull
  public static CommunityFragmentReleaseChallengeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_fragment_release_challenge_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentReleaseChallengeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a null result that breaks out of this block
    // leaves id holding the view that was missing.
    missingId: {
      id = R.id.community_tool_bar_layout;
      View communityToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityToolBarLayout == null) {
        break missingId;
      }
      // The tool bar's own children are checked inside CommunityToolBarLayoutBinding.bind, before
      // any of this layout's remaining ids.
      CommunityToolBarLayoutBinding binding_communityToolBarLayout = CommunityToolBarLayoutBinding.bind(communityToolBarLayout);

      id = R.id.editText_pre_people_integral;
      EditText editTextPrePeopleIntegral = ViewBindings.findChildViewById(rootView, id);
      if (editTextPrePeopleIntegral == null) {
        break missingId;
      }

      id = R.id.linear_out_rule;
      LinearLayout linearOutRule = ViewBindings.findChildViewById(rootView, id);
      if (linearOutRule == null) {
        break missingId;
      }

      id = R.id.linear_rule;
      LinearLayout linearRule = ViewBindings.findChildViewById(rootView, id);
      if (linearRule == null) {
        break missingId;
      }

      id = R.id.text_current_integral;
      TextView textCurrentIntegral = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentIntegral == null) {
        break missingId;
      }

      id = R.id.text_current_member;
      TextView textCurrentMember = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentMember == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_need_integral;
      TextView textNeedIntegral = ViewBindings.findChildViewById(rootView, id);
      if (textNeedIntegral == null) {
        break missingId;
      }

      id = R.id.text_release;
      // The lookup returns whatever view carries this id. If that view is not a BottomButton, the
      // assignment throws ClassCastException instead of taking the missing-id path.
      BottomButton textRelease = ViewBindings.findChildViewById(rootView, id);
      if (textRelease == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_select_end_time;
      TextView textSelectEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textSelectEndTime == null) {
        break missingId;
      }

      id = R.id.text_select_start_time;
      TextView textSelectStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textSelectStartTime == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new CommunityFragmentReleaseChallengeLayoutBinding((LinearLayout) rootView,
          binding_communityToolBarLayout, editTextPrePeopleIntegral, linearOutRule, linearRule,
          textCurrentIntegral, textCurrentMember, textFirst, textNeedIntegral, textRelease,
          textSecond, textSelectEndTime, textSelectStartTime, textThird, textTip, viewLine);
    }
    // For example, if the first six ids are found but text_first is absent, id still equals
    // R.id.text_first here. getResourceName then gives a name of the form package:id/text_first,
    // which ends the message. Ids after the first missing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
