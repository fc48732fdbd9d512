/*
 * Gives typed, non-null references to the views of the task list layout, whose root is a
 * NestedScrollView. Both inflate overloads expand the layout resource and hand the root to bind.
 * bind looks up each of the twelve child views by id and only then calls the private constructor,
 * so an instance never holds a missing view. If a lookup fails, bind throws a NullPointerException
 * naming the first id it could not find.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserFragmentTaskListLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final LinearLayout linearLock;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerTaskList;

  @NonNull
  public final TextView textCompleteTxt;

  @NonNull
  public final TextView textHaveCompleteCount;

  @NonNull
  public final TextView textLockBtn;

  @NonNull
  public final TextView textLockTip;

  @NonNull
  public final TextView textTipText;

  @NonNull
  public final TextView textTotalCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private UserFragmentTaskListLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintInfo, @NonNull ImageView imageIcon,
      @NonNull ImageView imageLock, @NonNull LinearLayout linearLock,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerTaskList,
      @NonNull TextView textCompleteTxt, @NonNull TextView textHaveCompleteCount,
      @NonNull TextView textLockBtn, @NonNull TextView textLockTip, @NonNull TextView textTipText,
      @NonNull TextView textTotalCount) {
    this.rootView = rootView;
    this.constraintInfo = constraintInfo;
    this.imageIcon = imageIcon;
    this.imageLock = imageLock;
    this.linearLock = linearLock;
    this.progressBar = progressBar;
    this.recyclerTaskList = recyclerTaskList;
    this.textCompleteTxt = textCompleteTxt;
    this.textHaveCompleteCount = textHaveCompleteCount;
    this.textLockBtn = textLockBtn;
    this.textLockTip = textLockTip;
    this.textTipText = textTipText;
    this.textTotalCount = textTotalCount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere, so the caller must add getRoot() to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only supplies layout params. Attaching
    // happens only through the addView below, so passing true with a null parent makes that
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.user_fragment_task_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown while the root
    // is already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static UserFragmentTaskListLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each break leaves this labeled block and falls to the error path; only reaching the return
    // inside the block produces a binding.
    missingId: {
      id = R.id.constraint_info;
      // Lookups run in field order and stop at the first null. If both image_icon and progress_bar
      // are absent, the message names image_icon, because progress_bar is never looked up.
      ConstraintLayout constraintInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintInfo == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_lock;
      ImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.linear_lock;
      LinearLayout linearLock = ViewBindings.findChildViewById(rootView, id);
      if (linearLock == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_task_list;
      RecyclerView recyclerTaskList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaskList == null) {
        break missingId;
      }

      id = R.id.text_complete_txt;
      TextView textCompleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (textCompleteTxt == null) {
        break missingId;
      }

      id = R.id.text_have_complete_count;
      TextView textHaveCompleteCount = ViewBindings.findChildViewById(rootView, id);
      if (textHaveCompleteCount == null) {
        break missingId;
      }

      id = R.id.text_lock_btn;
      TextView textLockBtn = ViewBindings.findChildViewById(rootView, id);
      if (textLockBtn == null) {
        break missingId;
      }

      id = R.id.text_lock_tip;
      TextView textLockTip = ViewBindings.findChildViewById(rootView, id);
      if (textLockTip == null) {
        break missingId;
      }

      id = R.id.text_tip_text;
      TextView textTipText = ViewBindings.findChildViewById(rootView, id);
      if (textTipText == null) {
        break missingId;
      }

      id = R.id.text_total_count;
      TextView textTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalCount == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView; a root of any other type throws a
      // ClassCastException here.
      return new UserFragmentTaskListLayoutBinding((NestedScrollView) rootView, constraintInfo,
          imageIcon, imageLock, linearLock, progressBar, recyclerTaskList, textCompleteTxt,
          textHaveCompleteCount, textLockBtn, textLockTip, textTipText, textTotalCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
