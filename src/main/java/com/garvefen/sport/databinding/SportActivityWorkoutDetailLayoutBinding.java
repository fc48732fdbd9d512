/*
 * Gives typed access to the sixteen child views of the sport_activity_workout_detail_layout
 * layout, whose root is a RelativeLayout. The inflate overloads build the tree and pass its root
 * to bind. bind looks up each child by id in the listed order, breaking out of a labeled block at
 * the first null. That break leads to an exception naming the id still held in the local id
 * variable; if no break happens the private constructor stores every view, so all public fields
 * are non-null.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportActivityWorkoutDetailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageCollect;

  /**
   * Declared as RelativeLayout, and bind assigns the lookup result to this type, so the view under
   * linear_user_info must be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearUserInfo;

  @NonNull
  public final RecyclerView recyclerTrain;

  @NonNull
  public final TextView textCollect;

  @NonNull
  public final TextView textCreateTime;

  @NonNull
  public final TextView textExpectedDurationTxt;

  @NonNull
  public final TextView textExpectedDurationValue;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final TextView textOpenState;

  @NonNull
  public final TextView textSectionNumTxt;

  @NonNull
  public final TextView textSectionNumValue;

  @NonNull
  public final TextView textStartTrain;

  @NonNull
  public final TextView textWorkoutContent;

  @NonNull
  public final TextView textWorkoutTitle;

  /**
   * Private and reached only from bind once all sixteen views were found, so each parameter it
   * receives is non-null.
   */
  private SportActivityWorkoutDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imageAvatar,
      @NonNull ImageView imageCollect, @NonNull RelativeLayout linearUserInfo,
      @NonNull RecyclerView recyclerTrain, @NonNull TextView textCollect,
      @NonNull TextView textCreateTime, @NonNull TextView textExpectedDurationTxt,
      @NonNull TextView textExpectedDurationValue, @NonNull TextView textNickname,
      @NonNull TextView textOpenState, @NonNull TextView textSectionNumTxt,
      @NonNull TextView textSectionNumValue, @NonNull TextView textStartTrain,
      @NonNull TextView textWorkoutContent, @NonNull TextView textWorkoutTitle) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.imageAvatar = imageAvatar;
    this.imageCollect = imageCollect;
    this.linearUserInfo = linearUserInfo;
    this.recyclerTrain = recyclerTrain;
    this.textCollect = textCollect;
    this.textCreateTime = textCreateTime;
    this.textExpectedDurationTxt = textExpectedDurationTxt;
    this.textExpectedDurationValue = textExpectedDurationValue;
    this.textNickname = textNickname;
    this.textOpenState = textOpenState;
    this.textSectionNumTxt = textSectionNumTxt;
    this.textSectionNumValue = textSectionNumValue;
    this.textStartTrain = textStartTrain;
    this.textWorkoutContent = textWorkoutContent;
    this.textWorkoutTitle = textWorkoutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root's layout params are not resolved
   * against any container; add getRoot() to a view tree afterwards.
   */
  @NonNull
  public static SportActivityWorkoutDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityWorkoutDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.sport_activity_workout_detail_layout, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityWorkoutDetailLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and reaches the
    // throw.
    int id;
    missingId: {
      id = R.id.coordinator;
      // Returns null when no descendant carries this id; the null check turns that into a break.
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_collect;
      ImageView imageCollect = ViewBindings.findChildViewById(rootView, id);
      if (imageCollect == null) {
        break missingId;
      }

      id = R.id.linear_user_info;
      RelativeLayout linearUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearUserInfo == null) {
        break missingId;
      }

      id = R.id.recycler_train;
      RecyclerView recyclerTrain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrain == null) {
        break missingId;
      }

      id = R.id.text_collect;
      TextView textCollect = ViewBindings.findChildViewById(rootView, id);
      if (textCollect == null) {
        break missingId;
      }

      id = R.id.text_create_time;
      TextView textCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (textCreateTime == null) {
        break missingId;
      }

      // The _txt and _value views are looked up separately, so either one missing on its own ends
      // bind.
      id = R.id.text_expected_duration_txt;
      TextView textExpectedDurationTxt = ViewBindings.findChildViewById(rootView, id);
      if (textExpectedDurationTxt == null) {
        break missingId;
      }

      id = R.id.text_expected_duration_value;
      TextView textExpectedDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (textExpectedDurationValue == null) {
        break missingId;
      }

      id = R.id.text_nickname;
      TextView textNickname = ViewBindings.findChildViewById(rootView, id);
      if (textNickname == null) {
        break missingId;
      }

      id = R.id.text_open_state;
      TextView textOpenState = ViewBindings.findChildViewById(rootView, id);
      if (textOpenState == null) {
        break missingId;
      }

      id = R.id.text_section_num_txt;
      TextView textSectionNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (textSectionNumTxt == null) {
        break missingId;
      }

      id = R.id.text_section_num_value;
      TextView textSectionNumValue = ViewBindings.findChildViewById(rootView, id);
      if (textSectionNumValue == null) {
        break missingId;
      }

      id = R.id.text_start_train;
      TextView textStartTrain = ViewBindings.findChildViewById(rootView, id);
      if (textStartTrain == null) {
        break missingId;
      }

      id = R.id.text_workout_content;
      TextView textWorkoutContent = ViewBindings.findChildViewById(rootView, id);
      if (textWorkoutContent == null) {
        break missingId;
      }

      id = R.id.text_workout_title;
      TextView textWorkoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWorkoutTitle == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout happens here, after every lookup, so a root of
      // another type fails only when all children exist.
      return new SportActivityWorkoutDetailLayoutBinding((RelativeLayout) rootView, coordinator,
          imageAvatar, imageCollect, linearUserInfo, recyclerTrain, textCollect, textCreateTime,
          textExpectedDurationTxt, textExpectedDurationValue, textNickname, textOpenState,
          textSectionNumTxt, textSectionNumValue, textStartTrain, textWorkoutContent,
          textWorkoutTitle);
    }
    // With text_nickname missing, the nine earlier lookups pass, id holds R.id.text_nickname, the
    // six later views are never searched, and the message ends in id/text_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
