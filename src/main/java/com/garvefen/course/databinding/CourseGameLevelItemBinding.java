/*
 * Gives typed access to the course_game_level_item layout, whose root LinearLayout is also exposed
 * as llGameSelect and holds one level text view. inflate never attaches during inflation and adds
 * the root afterwards if asked, so bind always receives the row's own root. bind throws when
 * tv_level is absent.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

public final class CourseGameLevelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGameSelect;

  @NonNull
  public final TextView tvLevel;

  private CourseGameLevelItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGameSelect, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.llGameSelect = llGameSelect;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseGameLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseGameLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's layout params apply to the root without adding
    // it yet.
    View root = inflater.inflate(R.layout.course_game_level_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseGameLevelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root and llGameSelect are the same view; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llGameSelect = (LinearLayout) rootView;
      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new CourseGameLevelItemBinding((LinearLayout) rootView, llGameSelect, tvLevel);
    }
    // Reached only through break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
