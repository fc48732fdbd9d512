/*
 * Binds the daily-task item layout, whose LinearLayout root holds seventeen required children: two
 * ConstraintLayout groups, two images, an unlock LinearLayout, a ProgressBar and eleven TextViews,
 * with the root itself exposed a second time as linearDaily. Inflation and binding follow the same
 * path as the other item bindings. inflate creates the view tree and delegates to bind, which
 * resolves every child in field order and either returns a fully populated holder or throws naming
 * the first missing ID. The holder keeps no other state.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserItemTaskDailyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintDailyTask;

  @NonNull
  public final ConstraintLayout constraintMobi;

  @NonNull
  public final ImageView imageComplete;

  @NonNull
  public final ImageView imageTaskIcon;

  /**
   * Refers to the same object as rootView and getRoot(), not a separate child; bind fills it from
   * the root cast rather than an ID lookup.
   */
  @NonNull
  public final LinearLayout linearDaily;

  @NonNull
  public final LinearLayout linearUnlock;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textLockLevel;

  @NonNull
  public final TextView textSpecialHaveComplete;

  @NonNull
  public final TextView textSpecialSubTitle;

  @NonNull
  public final TextView textSpecialTitle;

  @NonNull
  public final TextView textSpecialTotalComplete;

  @NonNull
  public final TextView textTaskBtn;

  @NonNull
  public final TextView textTaskDescribe;

  @NonNull
  public final TextView textTaskIntegral;

  @NonNull
  public final TextView textTaskName;

  @NonNull
  public final TextView textTaskProgress;

  @NonNull
  public final TextView textTaskWater;

  /**
   * Argument order must match the bind call below exactly; many parameters share a type, so a swap
   * would compile and wire the wrong view to a field.
   */
  private UserItemTaskDailyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintDailyTask, @NonNull ConstraintLayout constraintMobi,
      @NonNull ImageView imageComplete, @NonNull ImageView imageTaskIcon,
      @NonNull LinearLayout linearDaily, @NonNull LinearLayout linearUnlock,
      @NonNull ProgressBar progressBar, @NonNull TextView textLockLevel,
      @NonNull TextView textSpecialHaveComplete, @NonNull TextView textSpecialSubTitle,
      @NonNull TextView textSpecialTitle, @NonNull TextView textSpecialTotalComplete,
      @NonNull TextView textTaskBtn, @NonNull TextView textTaskDescribe,
      @NonNull TextView textTaskIntegral, @NonNull TextView textTaskName,
      @NonNull TextView textTaskProgress, @NonNull TextView textTaskWater) {
    this.rootView = rootView;
    this.constraintDailyTask = constraintDailyTask;
    this.constraintMobi = constraintMobi;
    this.imageComplete = imageComplete;
    this.imageTaskIcon = imageTaskIcon;
    this.linearDaily = linearDaily;
    this.linearUnlock = linearUnlock;
    this.progressBar = progressBar;
    this.textLockLevel = textLockLevel;
    this.textSpecialHaveComplete = textSpecialHaveComplete;
    this.textSpecialSubTitle = textSpecialSubTitle;
    this.textSpecialTitle = textSpecialTitle;
    this.textSpecialTotalComplete = textSpecialTotalComplete;
    this.textTaskBtn = textTaskBtn;
    this.textTaskDescribe = textTaskDescribe;
    this.textTaskIntegral = textTaskIntegral;
    this.textTaskName = textTaskName;
    this.textTaskProgress = textTaskProgress;
    this.textTaskWater = textTaskWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: with no parent, the root gets no layout params from a container at inflation.
   */
  @NonNull
  public static UserItemTaskDailyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemTaskDailyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root here only because attachToRoot is false; with true it
    // would return parent and bind would search the wrong tree. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.user_item_task_daily_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemTaskDailyLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each step sets id before the lookup, so after any break id names exactly the child that was
    // not found; for example, if progress_bar is absent, the five lookups before it succeed and
    // the message reports progress_bar.
    missingId: {
      id = R.id.constraint_daily_task;
      ConstraintLayout constraintDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (constraintDailyTask == null) {
        break missingId;
      }

      id = R.id.constraint_mobi;
      ConstraintLayout constraintMobi = ViewBindings.findChildViewById(rootView, id);
      if (constraintMobi == null) {
        break missingId;
      }

      id = R.id.image_complete;
      ImageView imageComplete = ViewBindings.findChildViewById(rootView, id);
      if (imageComplete == null) {
        break missingId;
      }

      id = R.id.image_task_icon;
      ImageView imageTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageTaskIcon == null) {
        break missingId;
      }

      // No ID lookup: the root itself serves as linearDaily, so this entry can never be the
      // missing one, and the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linearDaily = (LinearLayout) rootView;

      // The generic result of findChildViewById is cast to the declared type on assignment, so an
      // element of the wrong class under this ID throws ClassCastException rather than being
      // reported as missing.
      id = R.id.linear_unlock;
      LinearLayout linearUnlock = ViewBindings.findChildViewById(rootView, id);
      if (linearUnlock == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_lock_level;
      TextView textLockLevel = ViewBindings.findChildViewById(rootView, id);
      if (textLockLevel == null) {
        break missingId;
      }

      id = R.id.text_special_have_complete;
      TextView textSpecialHaveComplete = ViewBindings.findChildViewById(rootView, id);
      if (textSpecialHaveComplete == null) {
        break missingId;
      }

      id = R.id.text_special_subTitle;
      TextView textSpecialSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSpecialSubTitle == null) {
        break missingId;
      }

      id = R.id.text_special_title;
      TextView textSpecialTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSpecialTitle == null) {
        break missingId;
      }

      id = R.id.text_special_total_complete;
      TextView textSpecialTotalComplete = ViewBindings.findChildViewById(rootView, id);
      if (textSpecialTotalComplete == null) {
        break missingId;
      }

      id = R.id.text_task_btn;
      TextView textTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (textTaskBtn == null) {
        break missingId;
      }

      id = R.id.text_task_describe;
      TextView textTaskDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textTaskDescribe == null) {
        break missingId;
      }

      id = R.id.text_task_integral;
      TextView textTaskIntegral = ViewBindings.findChildViewById(rootView, id);
      if (textTaskIntegral == null) {
        break missingId;
      }

      id = R.id.text_task_name;
      TextView textTaskName = ViewBindings.findChildViewById(rootView, id);
      if (textTaskName == null) {
        break missingId;
      }

      id = R.id.text_task_progress;
      TextView textTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (textTaskProgress == null) {
        break missingId;
      }

      id = R.id.text_task_water;
      TextView textTaskWater = ViewBindings.findChildViewById(rootView, id);
      if (textTaskWater == null) {
        break missingId;
      }

      // Every local is non-null at this point because each lookup either succeeded or broke out;
      // the root is passed twice, as rootView and as linearDaily.
      return new UserItemTaskDailyLayoutBinding((LinearLayout) rootView, constraintDailyTask,
          constraintMobi, imageComplete, imageTaskIcon, linearDaily, linearUnlock, progressBar,
          textLockLevel, textSpecialHaveComplete, textSpecialSubTitle, textSpecialTitle,
          textSpecialTotalComplete, textTaskBtn, textTaskDescribe, textTaskIntegral, textTaskName,
          textTaskProgress, textTaskWater);
    }
    // Reached only through a break; getResourceName resolves the integer ID to its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
