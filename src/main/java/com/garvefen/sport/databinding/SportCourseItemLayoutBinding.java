/*
 * Binds sport_course_item_layout, a ConstraintLayout root holding an image, a LinearLayout and two
 * text views (time and title). Both inflate overloads end in bind, which resolves each child by id
 * and throws NullPointerException naming the first one that is absent. constraintLayout is not
 * looked up as a child; it is the root itself, so that field and getRoot() return the same object.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportCourseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as the private rootView returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  private SportCourseItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView img,
      @NonNull LinearLayout linearLayout, @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.img = img;
    this.linearLayout = linearLayout;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done below with addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_course_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportCourseItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img, linear_layout, text_time, text_title, and that order decides
    // which name is reported when several are missing.
    missingId: {
      // The root is cast before any child lookup, so a root of the wrong type fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new SportCourseItemLayoutBinding((ConstraintLayout) rootView, constraintLayout, img,
          linearLayout, textTime, textTitle);
    }
    // getResourceName returns the full name of the failed id in the form package:id/entry, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
