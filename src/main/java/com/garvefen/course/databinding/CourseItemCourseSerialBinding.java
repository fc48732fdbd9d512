/*
 * Binds the course_item_course_serial layout: a CardView root with a like button frame and icon, a
 * title image and text, and a nested RecyclerView. bind looks up five child ids in order. It
 * either returns a binding over all of them or throws NullPointerException naming the first one
 * absent.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

public final class CourseItemCourseSerialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout courseSerialLikeBtn;

  @NonNull
  public final ImageView courseSerialLikeIv;

  /**
   * Only the RecyclerView itself is bound; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView courseSerialSubRv;

  @NonNull
  public final ImageView courseSerialTitleIv;

  @NonNull
  public final TextView courseSerialTitleTv;

  private CourseItemCourseSerialBinding(@NonNull CardView rootView,
      @NonNull FrameLayout courseSerialLikeBtn, @NonNull ImageView courseSerialLikeIv,
      @NonNull RecyclerView courseSerialSubRv, @NonNull ImageView courseSerialTitleIv,
      @NonNull TextView courseSerialTitleTv) {
    this.rootView = rootView;
    this.courseSerialLikeBtn = courseSerialLikeBtn;
    this.courseSerialLikeIv = courseSerialLikeIv;
    this.courseSerialSubRv = courseSerialSubRv;
    this.courseSerialTitleIv = courseSerialTitleIv;
    this.courseSerialTitleTv = courseSerialTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemCourseSerialBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemCourseSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflation, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.course_item_course_serial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemCourseSerialBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // First check, so a tree lacking every view reports course_serial_like_btn.
      id = R.id.course_serial_like_btn;
      FrameLayout courseSerialLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseSerialLikeBtn == null) {
        break missingId;
      }

      id = R.id.course_serial_like_iv;
      ImageView courseSerialLikeIv = ViewBindings.findChildViewById(rootView, id);
      if (courseSerialLikeIv == null) {
        break missingId;
      }

      // A view under course_serial_sub_rv that is not a RecyclerView throws ClassCastException
      // here rather than the missing-view exception.
      id = R.id.course_serial_sub_rv;
      RecyclerView courseSerialSubRv = ViewBindings.findChildViewById(rootView, id);
      if (courseSerialSubRv == null) {
        break missingId;
      }

      id = R.id.course_serial_title_iv;
      ImageView courseSerialTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (courseSerialTitleIv == null) {
        break missingId;
      }

      id = R.id.course_serial_title_tv;
      TextView courseSerialTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (courseSerialTitleTv == null) {
        break missingId;
      }

      // The CardView cast on the root runs only after all five lookups pass.
      return new CourseItemCourseSerialBinding((CardView) rootView, courseSerialLikeBtn,
          courseSerialLikeIv, courseSerialSubRv, courseSerialTitleIv, courseSerialTitleTv);
    }
    // Example: with course_serial_title_iv missing, three lookups succeed, id is left at
    // course_serial_title_iv, and the title text is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
