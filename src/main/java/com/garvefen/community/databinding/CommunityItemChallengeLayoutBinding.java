/*
 * Binds one challenge item from the community_item_challenge_layout layout: three image views and
 * three text views under a LinearLayout root. Both inflate overloads end in bind. bind checks the
 * six ids in order and only then calls the private constructor, so no instance is ever built with
 * a missing view. A miss leaves the labeled block early and becomes a NullPointerException that
 * names the absent id.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;

public final class CommunityItemChallengeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageChallenge;

  @NonNull
  public final ImageView imageChallengeComplete;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView textChallengeOver;

  @NonNull
  public final TextView textChallengeSubTitle;

  @NonNull
  public final TextView textChallengeTitle;

  /**
   * Private, so instances come only from bind after all six views have been found.
   */
  private CommunityItemChallengeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageChallenge, @NonNull ImageView imageChallengeComplete,
      @NonNull ImageView imageStatus, @NonNull TextView textChallengeOver,
      @NonNull TextView textChallengeSubTitle, @NonNull TextView textChallengeTitle) {
    this.rootView = rootView;
    this.imageChallenge = imageChallenge;
    this.imageChallengeComplete = imageChallengeComplete;
    this.imageStatus = imageStatus;
    this.textChallengeOver = textChallengeOver;
    this.textChallengeSubTitle = textChallengeSubTitle;
    this.textChallengeTitle = textChallengeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no container layout params; use the three-argument
    // overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root. Attaching, if asked
    // for, is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.community_item_challenge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemChallengeLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block, skips the return and falls through to
    // the shared error path.
    missingId: {
      // Order matters for error reporting: the first id checked that is absent is the only one
      // named, even when several are missing.
      id = R.id.image_challenge;
      ImageView imageChallenge = ViewBindings.findChildViewById(rootView, id);
      if (imageChallenge == null) {
        break missingId;
      }

      id = R.id.image_challenge_complete;
      ImageView imageChallengeComplete = ViewBindings.findChildViewById(rootView, id);
      if (imageChallengeComplete == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.text_challenge_over;
      TextView textChallengeOver = ViewBindings.findChildViewById(rootView, id);
      if (textChallengeOver == null) {
        break missingId;
      }

      id = R.id.text_challenge_subTitle;
      TextView textChallengeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textChallengeSubTitle == null) {
        break missingId;
      }

      id = R.id.text_challenge_title;
      TextView textChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textChallengeTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // LinearLayout; the cast runs only after all six lookups have succeeded.
      return new CommunityItemChallengeLayoutBinding((LinearLayout) rootView, imageChallenge,
          imageChallengeComplete, imageStatus, textChallengeOver, textChallengeSubTitle,
          textChallengeTitle);
    }
    // getResourceName gives the package:type/entry form; for example, the entry is image_status
    // when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
