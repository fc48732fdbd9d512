/*
 * Holds final references to the seventeen required views of the course-details layout, including
 * two RecyclerViews, a NestedScrollView, a SwipeRefreshLayout, a CustomRatingBar and a
 * ProgressButton. inflate creates the layout and hands its root to bind, which looks the ids up
 * one after another inside a labeled block. The first id that finds no view breaks out of the
 * block and becomes the message of a NullPointerException, so a bound instance never has a null
 * field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.fitnessbase.widget.CustomRatingBar;
import com.garvefen.sport.ui.widget.ProgressButton;

public final class SportActivityCourseListDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRatingBar customRatingBar;

  @NonNull
  public final ImageView imgCourse;

  /**
   * Typed only as View, so whatever class sits under R.id.line is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * recycleCourse and recycleHeader come from distinct ids, recycle_course and recycle_header, and
   * are checked in that order.
   */
  @NonNull
  public final RecyclerView recycleCourse;

  @NonNull
  public final RecyclerView recycleHeader;

  @NonNull
  public final SwipeRefreshLayout swipRefreshLayout;

  @NonNull
  public final TextView textCompletePerson;

  @NonNull
  public final TextView textCompleteTime;

  @NonNull
  public final TextView textCourseDes;

  @NonNull
  public final TextView textCoursedetailDes;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textDes01;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textNandu;

  /**
   * Held as ProgressButton, so the view under text_pratice must be that class, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ProgressButton textPratice;

  @NonNull
  public final TextView textTime;

  /**
   * Private: only bind builds instances, after every lookup has succeeded.
   */
  private SportActivityCourseListDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRatingBar customRatingBar, @NonNull ImageView imgCourse, @NonNull View line,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView recycleCourse,
      @NonNull RecyclerView recycleHeader, @NonNull SwipeRefreshLayout swipRefreshLayout,
      @NonNull TextView textCompletePerson, @NonNull TextView textCompleteTime,
      @NonNull TextView textCourseDes, @NonNull TextView textCoursedetailDes,
      @NonNull TextView textDes, @NonNull TextView textDes01, @NonNull TextView textDuration,
      @NonNull TextView textNandu, @NonNull ProgressButton textPratice, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.customRatingBar = customRatingBar;
    this.imgCourse = imgCourse;
    this.line = line;
    this.nestedScrollview = nestedScrollview;
    this.recycleCourse = recycleCourse;
    this.recycleHeader = recycleHeader;
    this.swipRefreshLayout = swipRefreshLayout;
    this.textCompletePerson = textCompletePerson;
    this.textCompleteTime = textCompleteTime;
    this.textCourseDes = textCourseDes;
    this.textCoursedetailDes = textCoursedetailDes;
    this.textDes = textDes;
    this.textDes01 = textDes01;
    this.textDuration = textDuration;
    this.textNandu = textNandu;
    this.textPratice = textPratice;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityCourseListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityCourseListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even though attachToParent is false here; when the caller asks
    // to attach, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.sport_activity_course_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityCourseListDetailsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still names the view that failed.
    int id;
    missingId: {
      id = R.id.custom_rating_bar;
      // findChildViewById infers its return type from the target, so a view of the wrong class
      // throws ClassCastException at this assignment rather than returning null.
      CustomRatingBar customRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (customRatingBar == null) {
        break missingId;
      }

      id = R.id.img_course;
      ImageView imgCourse = ViewBindings.findChildViewById(rootView, id);
      if (imgCourse == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recycle_course;
      RecyclerView recycleCourse = ViewBindings.findChildViewById(rootView, id);
      if (recycleCourse == null) {
        break missingId;
      }

      id = R.id.recycle_header;
      RecyclerView recycleHeader = ViewBindings.findChildViewById(rootView, id);
      if (recycleHeader == null) {
        break missingId;
      }

      id = R.id.swip_refresh_layout;
      SwipeRefreshLayout swipRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_complete_person;
      TextView textCompletePerson = ViewBindings.findChildViewById(rootView, id);
      if (textCompletePerson == null) {
        break missingId;
      }

      id = R.id.text_complete_time;
      TextView textCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (textCompleteTime == null) {
        break missingId;
      }

      id = R.id.text_course_des;
      TextView textCourseDes = ViewBindings.findChildViewById(rootView, id);
      if (textCourseDes == null) {
        break missingId;
      }

      id = R.id.text_coursedetail_des;
      TextView textCoursedetailDes = ViewBindings.findChildViewById(rootView, id);
      if (textCoursedetailDes == null) {
        break missingId;
      }

      // Checks run top to bottom: if both text_des and text_time were absent, the message would
      // name text_des, the earlier one.
      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_des_01;
      TextView textDes01 = ViewBindings.findChildViewById(rootView, id);
      if (textDes01 == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_nandu;
      TextView textNandu = ViewBindings.findChildViewById(rootView, id);
      if (textNandu == null) {
        break missingId;
      }

      id = R.id.text_pratice;
      ProgressButton textPratice = ViewBindings.findChildViewById(rootView, id);
      if (textPratice == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new SportActivityCourseListDetailsBinding((LinearLayout) rootView, customRatingBar,
          imgCourse, line, nestedScrollview, recycleCourse, recycleHeader, swipRefreshLayout,
          textCompletePerson, textCompleteTime, textCourseDes, textCoursedetailDes, textDes,
          textDes01, textDuration, textNandu, textPratice, textTime);
    }
    // getResourceName expands the stored id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
