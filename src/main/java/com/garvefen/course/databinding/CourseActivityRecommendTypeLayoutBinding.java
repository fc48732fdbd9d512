/*
 * Binds the four required TextViews of the course_activity_recommend_type_layout resource, under a
 * LinearLayout root, to typed final fields. inflate inflates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up the four ids in a fixed order, then either
 * builds the binding through the private constructor or throws, naming the first id not found.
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

public final class CourseActivityRecommendTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textFreeCustomization;

  @NonNull
  public final TextView textOfficialRecommend;

  @NonNull
  public final TextView textRecommendTitle;

  @NonNull
  public final TextView textUnrequireRecommend;

  private CourseActivityRecommendTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textFreeCustomization, @NonNull TextView textOfficialRecommend,
      @NonNull TextView textRecommendTitle, @NonNull TextView textUnrequireRecommend) {
    this.rootView = rootView;
    this.textFreeCustomization = textFreeCustomization;
    this.textOfficialRecommend = textOfficialRecommend;
    this.textRecommendTitle = textRecommendTitle;
    this.textUnrequireRecommend = textUnrequireRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityRecommendTypeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityRecommendTypeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. With attachToParent
    // true the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.course_activity_recommend_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityRecommendTypeLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Any failed lookup breaks out to the throw below. If text_official_recommend were absent, the
    // message would name it, and the two later ids would not be checked.
    missingId: {
      id = R.id.text_free_customization;
      TextView textFreeCustomization = ViewBindings.findChildViewById(rootView, id);
      if (textFreeCustomization == null) {
        break missingId;
      }

      id = R.id.text_official_recommend;
      TextView textOfficialRecommend = ViewBindings.findChildViewById(rootView, id);
      if (textOfficialRecommend == null) {
        break missingId;
      }

      id = R.id.text_recommend_title;
      TextView textRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRecommendTitle == null) {
        break missingId;
      }

      id = R.id.text_unrequire_recommend;
      TextView textUnrequireRecommend = ViewBindings.findChildViewById(rootView, id);
      if (textUnrequireRecommend == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new CourseActivityRecommendTypeLayoutBinding((LinearLayout) rootView,
          textFreeCustomization, textOfficialRecommend, textRecommendTitle,
          textUnrequireRecommend);
    }
    // Builds the error from the resource name of the id that failed, so the missing view is
    // reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
