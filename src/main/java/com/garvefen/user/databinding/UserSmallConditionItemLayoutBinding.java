/*
 * Binds one small condition item layout: its root LinearLayout, exposed both as the root and as
 * linearBg, and its text_condition TextView. The inflate overloads inflate the layout, optionally
 * attach it, and pass the root to bind. bind fails with a NullPointerException naming
 * text_condition when that child is absent.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserSmallConditionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final TextView textCondition;

  private UserSmallConditionItemLayoutBinding(@NonNull LinearLayout rootView,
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
  public static UserSmallConditionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSmallConditionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_small_condition_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSmallConditionItemLayoutBinding bind(@NonNull View rootView) {
    // The lookup keeps its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // linearBg is the root itself, not a child, so it is taken by a cast rather than an id
      // lookup. getRoot and linearBg therefore return the same object, and a root that is not a
      // LinearLayout throws ClassCastException before any lookup.
      LinearLayout linearBg = (LinearLayout) rootView;

      id = R.id.text_condition;
      TextView textCondition = ViewBindings.findChildViewById(rootView, id);
      if (textCondition == null) {
        break missingId;
      }

      return new UserSmallConditionItemLayoutBinding((LinearLayout) rootView, linearBg,
          textCondition);
    }
    // Reached only through the break, so id always holds the id of text_condition here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
