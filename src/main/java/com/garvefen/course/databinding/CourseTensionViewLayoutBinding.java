/*
 * Binds the tension view layout, exposing its ConstraintLayout root under a second name plus a
 * CourseFView, a FrameLayout and two TextViews. inflate creates the tree unattached and passes it
 * to bind. bind casts the root first, then looks up four children in a fixed order and throws for
 * the first one that is absent.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;
import com.garvefen.course.ui.main.customView.CourseFView;

public final class CourseTensionViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object getRoot returns: it is the root cast to ConstraintLayout, not a child found by
   * id.
   */
  @NonNull
  public final ConstraintLayout constraintTensionView;

  @NonNull
  public final CourseFView courseView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textLali;

  @NonNull
  public final TextView textPower;

  private CourseTensionViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTensionView, @NonNull CourseFView courseView,
      @NonNull FrameLayout frameLayout, @NonNull TextView textLali, @NonNull TextView textPower) {
    this.rootView = rootView;
    this.constraintTensionView = constraintTensionView;
    this.courseView = courseView;
    this.frameLayout = frameLayout;
    this.textLali = textLali;
    this.textPower = textPower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseTensionViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseTensionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true calls addView on it, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.course_tension_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseTensionViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before a missing child could be reported.
      ConstraintLayout constraintTensionView = (ConstraintLayout) rootView;

      id = R.id.course_view;
      CourseFView courseView = ViewBindings.findChildViewById(rootView, id);
      if (courseView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Lookups run course_view, frame_layout, text_lali, text_power in that order. If both text
      // views are missing, only text_lali is named in the exception.
      id = R.id.text_lali;
      TextView textLali = ViewBindings.findChildViewById(rootView, id);
      if (textLali == null) {
        break missingId;
      }

      id = R.id.text_power;
      TextView textPower = ViewBindings.findChildViewById(rootView, id);
      if (textPower == null) {
        break missingId;
      }

      return new CourseTensionViewLayoutBinding((ConstraintLayout) rootView,
          constraintTensionView, courseView, frameLayout, textLali, textPower);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
