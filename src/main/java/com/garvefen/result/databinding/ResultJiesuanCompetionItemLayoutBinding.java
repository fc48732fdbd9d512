/*
 * Binds result_jiesuan_competion_item_layout, whose ConstraintLayout root is exposed twice:
 * privately as rootView and publicly as constraintComplete. bind casts the root first, then looks
 * up a FrameLayout, an ImageView and two TextViews by id in that order. It builds the binding only
 * when all four exist and otherwise throws with the first absent id's resource name.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.result.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultJiesuanCompetionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintComplete;

  @NonNull
  public final FrameLayout frameImg;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textTime;

  private ResultJiesuanCompetionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintComplete, @NonNull FrameLayout frameImg,
      @NonNull ImageView imgUser, @NonNull TextView textNumber, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.constraintComplete = constraintComplete;
    this.frameImg = frameImg;
    this.imgUser = imgUser;
    this.textNumber = textNumber;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultJiesuanCompetionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultJiesuanCompetionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.result_jiesuan_competion_item_layout, parent, false);
    // Adding to parent is done here rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultJiesuanCompetionItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The root stands in for constraintComplete, so no lookup is made for it. Because this cast
      // runs first, a root of another type fails with ClassCastException before any missing child
      // is reported.
      ConstraintLayout constraintComplete = (ConstraintLayout) rootView;

      id = R.id.frame_img;
      FrameLayout frameImg = ViewBindings.findChildViewById(rootView, id);
      if (frameImg == null) {
        break missingId;
      }

      // img_user is searched from rootView, not from frameImg, so it is found at any depth beneath
      // the root regardless of where frameImg sits.
      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // constraintComplete and the cast rootView are the same object, so getRoot() and
      // constraintComplete refer to one view.
      return new ResultJiesuanCompetionItemLayoutBinding((ConstraintLayout) rootView,
          constraintComplete, frameImg, imgUser, textNumber, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
