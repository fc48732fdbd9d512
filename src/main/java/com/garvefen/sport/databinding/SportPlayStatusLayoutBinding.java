/*
 * Inflates the playback status layout and holds typed references to its child views. The
 * ConstraintLayout root serves both as the root and as the toolbar field. Both inflate overloads
 * finish in bind, which looks up each child by id, stops at the first missing one, and otherwise
 * builds the instance through the private constructor. Every field is final and is set once, at
 * bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportPlayStatusLayoutBinding implements ViewBinding {
  /**
   * Same object as toolbar, so getRoot and toolbar return one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imSpeak;

  @NonNull
  public final ImageView imSpeakVoice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final RelativeLayout rlSpeak;

  /**
   * Not looked up by id: bind assigns the root view here, so this field can never cause a
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvTargetComplete;

  @NonNull
  public final TextView tvTargetValue;

  /**
   * Private, so every instance is built by bind after all child lookups have succeeded.
   */
  private SportPlayStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imSpeak, @NonNull ImageView imSpeakVoice, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull ImageView ivPause, @NonNull RelativeLayout rlSpeak,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvConnect,
      @NonNull TextView tvTargetComplete, @NonNull TextView tvTargetValue) {
    this.rootView = rootView;
    this.imSpeak = imSpeak;
    this.imSpeakVoice = imSpeakVoice;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivPause = ivPause;
    this.rlSpeak = rlSpeak;
    this.toolbar = toolbar;
    this.tvConnect = tvConnect;
    this.tvTargetComplete = tvTargetComplete;
    this.tvTargetValue = tvTargetValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportPlayStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportPlayStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. The root is added to the parent
    // afterwards, not by the inflater, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_play_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportPlayStatusLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are missing, the first one in this
      // sequence is the one reported.
      id = R.id.im_speak;
      ImageView imSpeak = ViewBindings.findChildViewById(rootView, id);
      if (imSpeak == null) {
        break missingId;
      }

      id = R.id.im_speak_voice;
      ImageView imSpeakVoice = ViewBindings.findChildViewById(rootView, id);
      if (imSpeakVoice == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.rl_speak;
      RelativeLayout rlSpeak = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeak == null) {
        break missingId;
      }

      // The root fills the toolbar slot through a cast, with no id check. If the root has the
      // wrong type, this fails with ClassCastException rather than the missing-view message.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      id = R.id.tvConnect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_target_complete;
      TextView tvTargetComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetComplete == null) {
        break missingId;
      }

      id = R.id.tv_target_value;
      TextView tvTargetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetValue == null) {
        break missingId;
      }

      // The root argument and toolbar refer to the same view, so the constructor stores it twice.
      return new SportPlayStatusLayoutBinding((ConstraintLayout) rootView, imSpeak, imSpeakVoice,
          ivBack, ivMore, ivPause, rlSpeak, toolbar, tvConnect, tvTargetComplete, tvTargetValue);
    }
    // Reached only by a break. id still holds the id being looked up then: if only ivPause was
    // missing, the message ends in id/ivPause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
