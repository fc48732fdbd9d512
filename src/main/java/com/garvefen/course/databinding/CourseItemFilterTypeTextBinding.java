/*
 * Wraps the course_item_filter_type_text layout, whose root is itself a TextView, so the binding
 * has no child lookups and no missing-view path.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.course.R;

import androidx.viewbinding.ViewBinding;

public final class CourseItemFilterTypeTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  private CourseItemFilterTypeTextBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemFilterTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemFilterTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_filter_type_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemFilterTypeTextBinding bind(@NonNull View rootView) {
    // The explicit check turns a null view into a NullPointerException with the message rootView,
    // before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvText and the root are one and the same object, so getRoot() and tvText return the same
    // TextView. A root of any other type fails this cast with ClassCastException.
    TextView tvText = (TextView) rootView;

    return new CourseItemFilterTypeTextBinding((TextView) rootView, tvText);
  }
}
