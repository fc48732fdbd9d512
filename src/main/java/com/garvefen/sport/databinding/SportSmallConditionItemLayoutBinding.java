/*
 * Binds the small condition item layout, whose LinearLayout root holds one text view. The root
 * doubles as linearBg, so only the text view needs a lookup. inflate loads the layout and calls
 * bind. bind throws if the text view is missing.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportSmallConditionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot and linearBg change the same view.
   */
  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final TextView textCondition;

  private SportSmallConditionItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBg, @NonNull TextView textCondition) {
    this.rootView = rootView;
    this.linearBg = linearBg;
    this.textCondition = textCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportSmallConditionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportSmallConditionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_small_condition_item_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportSmallConditionItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // No lookup is done, so this can never be missing. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout linearBg = (LinearLayout) rootView;

      id = R.id.text_condition;
      // The search covers only views below the root, so text_condition must be a descendant.
      TextView textCondition = ViewBindings.findChildViewById(rootView, id);
      if (textCondition == null) {
        break missingId;
      }

      return new SportSmallConditionItemLayoutBinding((LinearLayout) rootView, linearBg, textCondition);
    }
    // text_condition is the only id assigned, so it is always the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
