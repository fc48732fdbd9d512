/*
 * Gives typed access to the two image views of the complete-target dialog layout under a
 * RelativeLayout root. inflate creates the layout and hands its root to bind. bind looks up im_bg
 * and then im_champion, and throws a NullPointerException naming whichever one is missing first.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garvefen.sport.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportCompleteTargetDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imBg;

  public final ImageView imChampion;

  private SportCompleteTargetDialogBinding(RelativeLayout rootView,
      ImageView imBg, ImageView imChampion) {
    this.rootView = rootView;
    this.imBg = imBg;
    this.imChampion = imChampion;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SportCompleteTargetDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SportCompleteTargetDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only when asked, so getRoot always returns the
    // dialog root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_complete_target_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SportCompleteTargetDialogBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.im_bg;
      ImageView imBg = ViewBindings.findChildViewById(rootView, id);
      if (imBg == null) {
        break missingId;
      }

      id = R.id.im_champion;
      ImageView imChampion = ViewBindings.findChildViewById(rootView, id);
      if (imChampion == null) {
        break missingId;
      }

      // The root is cast only after both images are found, so a missing image is reported before a
      // root of the wrong type.
      return new SportCompleteTargetDialogBinding((RelativeLayout) rootView, imBg, imChampion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
