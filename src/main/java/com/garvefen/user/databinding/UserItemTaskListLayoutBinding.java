/*
 * Binds the task-list row layout, a ConstraintLayout root with fifteen required children: two
 * RelativeLayouts, two ImageViews, a LinearLayout, four TextViews and six plain Views. Both
 * inflate methods create the tree and hand its root to bind. bind looks each child up by ID in
 * field order, stops at the first absent one and throws with its resource name. On success it
 * returns a holder whose fields all point into that one tree.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserItemTaskListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The element with ID constraint_task must be a RelativeLayout in the layout, since the lookup
   * result is cast to this type and a different class throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout constraintTask;

  @NonNull
  public final ImageView imageCompleteIcon;

  @NonNull
  public final ImageView imageGo;

  @NonNull
  public final LinearLayout linearUnlock;

  @NonNull
  public final RelativeLayout relativeTaskTitle;

  @NonNull
  public final TextView textIntegral;

  @NonNull
  public final TextView textLockLevel;

  @NonNull
  public final TextView textTaskSubtitle;

  @NonNull
  public final TextView textTaskTitle;

  /**
   * The six fields from here on are typed as plain View, so bind accepts any view class for those
   * IDs and only checks that they exist.
   */
  @NonNull
  public final View viewBigCircle;

  @NonNull
  public final View viewDowmMiddleLine;

  @NonNull
  public final View viewDownBigLine;

  @NonNull
  public final View viewMiddleCircle;

  @NonNull
  public final View viewUpBigLine;

  @NonNull
  public final View viewUpMiddleLine;

  private UserItemTaskListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout constraintTask, @NonNull ImageView imageCompleteIcon,
      @NonNull ImageView imageGo, @NonNull LinearLayout linearUnlock,
      @NonNull RelativeLayout relativeTaskTitle, @NonNull TextView textIntegral,
      @NonNull TextView textLockLevel, @NonNull TextView textTaskSubtitle,
      @NonNull TextView textTaskTitle, @NonNull View viewBigCircle,
      @NonNull View viewDowmMiddleLine, @NonNull View viewDownBigLine,
      @NonNull View viewMiddleCircle, @NonNull View viewUpBigLine, @NonNull View viewUpMiddleLine) {
    this.rootView = rootView;
    this.constraintTask = constraintTask;
    this.imageCompleteIcon = imageCompleteIcon;
    this.imageGo = imageGo;
    this.linearUnlock = linearUnlock;
    this.relativeTaskTitle = relativeTaskTitle;
    this.textIntegral = textIntegral;
    this.textLockLevel = textLockLevel;
    this.textTaskSubtitle = textTaskSubtitle;
    this.textTaskTitle = textTaskTitle;
    this.viewBigCircle = viewBigCircle;
    this.viewDowmMiddleLine = viewDowmMiddleLine;
    this.viewDownBigLine = viewDownBigLine;
    this.viewMiddleCircle = viewMiddleCircle;
    this.viewUpBigLine = viewUpBigLine;
    this.viewUpMiddleLine = viewUpMiddleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached variant: no parent is used, so no container layout params are applied at inflation.
   */
  @NonNull
  public static UserItemTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind; when
    // attachToParent is true the parent, which must then be non-null, receives it through addView.
    View root = inflater.inflate(R.layout.user_item_task_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemTaskListLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A missing view ends the block via break with id still set to that view's ID; a view of the
    // wrong class fails earlier with ClassCastException, because the generic result is cast on
    // assignment.
    missingId: {
      id = R.id.constraint_task;
      RelativeLayout constraintTask = ViewBindings.findChildViewById(rootView, id);
      if (constraintTask == null) {
        break missingId;
      }

      id = R.id.image_complete_icon;
      ImageView imageCompleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCompleteIcon == null) {
        break missingId;
      }

      id = R.id.image_go;
      ImageView imageGo = ViewBindings.findChildViewById(rootView, id);
      if (imageGo == null) {
        break missingId;
      }

      id = R.id.linear_unlock;
      LinearLayout linearUnlock = ViewBindings.findChildViewById(rootView, id);
      if (linearUnlock == null) {
        break missingId;
      }

      id = R.id.relative_task_title;
      RelativeLayout relativeTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTaskTitle == null) {
        break missingId;
      }

      id = R.id.text_integral;
      TextView textIntegral = ViewBindings.findChildViewById(rootView, id);
      if (textIntegral == null) {
        break missingId;
      }

      id = R.id.text_lock_level;
      TextView textLockLevel = ViewBindings.findChildViewById(rootView, id);
      if (textLockLevel == null) {
        break missingId;
      }

      id = R.id.text_task_subtitle;
      TextView textTaskSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textTaskSubtitle == null) {
        break missingId;
      }

      id = R.id.text_task_title;
      TextView textTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTaskTitle == null) {
        break missingId;
      }

      id = R.id.view_big_circle;
      View viewBigCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewBigCircle == null) {
        break missingId;
      }

      id = R.id.view_dowm_middle_line;
      View viewDowmMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDowmMiddleLine == null) {
        break missingId;
      }

      id = R.id.view_down_big_line;
      View viewDownBigLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDownBigLine == null) {
        break missingId;
      }

      // If view_middle_circle were absent, the twelve lookups before it would succeed and the
      // thrown message would end in id/view_middle_circle.
      id = R.id.view_middle_circle;
      View viewMiddleCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddleCircle == null) {
        break missingId;
      }

      id = R.id.view_up_big_line;
      View viewUpBigLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUpBigLine == null) {
        break missingId;
      }

      id = R.id.view_up_middle_line;
      View viewUpMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUpMiddleLine == null) {
        break missingId;
      }

      // Argument order must mirror the constructor's parameter list; with six View parameters side
      // by side, a swapped pair would still compile.
      return new UserItemTaskListLayoutBinding((ConstraintLayout) rootView, constraintTask,
          imageCompleteIcon, imageGo, linearUnlock, relativeTaskTitle, textIntegral, textLockLevel,
          textTaskSubtitle, textTaskTitle, viewBigCircle, viewDowmMiddleLine, viewDownBigLine,
          viewMiddleCircle, viewUpBigLine, viewUpMiddleLine);
    }
    // getResourceName returns the package-qualified name, e.g. one ending in id/text_integral, so
    // the message identifies the element in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
