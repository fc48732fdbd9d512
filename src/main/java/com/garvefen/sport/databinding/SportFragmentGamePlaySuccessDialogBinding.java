/*
 * Binds the sport_fragment_game_play_success_dialog layout, which has a ConstraintLayout root, to
 * two ImageViews and one TextView found by id below that root. inflate creates the tree and hands
 * it to bind. bind can also be used on a tree inflated elsewhere, and it either returns a binding
 * with every field non-null or throws, naming the missing id.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportFragmentGamePlaySuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvGameResult;

  /**
   * Private; only bind constructs an instance, after all three lookups have succeeded.
   */
  private SportFragmentGamePlaySuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivResult, @NonNull TextView tvGameResult) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivResult = ivResult;
    this.tvGameResult = tvGameResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentGamePlaySuccessDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left detached; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentGamePlaySuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root; attaching
    // afterwards gives the same placement while bind still receives the right view.
    View root = inflater.inflate(R.layout.sport_fragment_game_play_success_dialog, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentGamePlaySuccessDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup first stores its id in id, so a break carries the failing id to the throw below.
    // If ivClose and ivResult exist but tvGameResult does not, the message names tvGameResult.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.ivResult;
      ImageView ivResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }
      id = R.id.tvGameResult;
      TextView tvGameResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGameResult == null) {
        break missingId;
      }
      // The ConstraintLayout cast runs only after every child has been found, so a view that is
      // missing is reported before a root of the wrong type is.
      return new SportFragmentGamePlaySuccessDialogBinding((ConstraintLayout) rootView,
          ivClose, ivResult, tvGameResult);
    }
    // Produces a package:id/entry string for the failed id and throws with it as the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
