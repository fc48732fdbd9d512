/*
 * Binds one video-course item, a root LinearLayout containing a course image and a description
 * text. The inflate overloads create the item detached unless asked to attach. bind then resolves
 * the two children by id, reuses the root as the linearLayout field and throws if either child is
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportVideoCourseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCourse;

  /**
   * The root itself, held under this name as well as in rootView.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textDes;

  private SportVideoCourseItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCourse, @NonNull LinearLayout linearLayout,
      @NonNull TextView textDes) {
    this.rootView = rootView;
    this.imgCourse = imgCourse;
    this.linearLayout = linearLayout;
    this.textDes = textDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportVideoCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportVideoCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the item view, not the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.sport_video_course_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportVideoCourseItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.img_course;
      ImageView imgCourse = ViewBindings.findChildViewById(rootView, id);
      if (imgCourse == null) {
        break missingId;
      }

      // A cast of the root with no id lookup. A root that is not a LinearLayout throws
      // ClassCastException here, after img_course was already found.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      return new SportVideoCourseItemLayoutBinding((LinearLayout) rootView, imgCourse, linearLayout,
          textDes);
    }
    // id is img_course or text_des, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
