/*
 * Holds direct references to the views of the course home layout so callers need no repeated id
 * lookups. The inflate methods create the layout and hand its root to bind, which looks up
 * fourteen required children by id. bind either builds the binding or throws with the name of the
 * first id it could not find. Every field is final and set once in the private constructor.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding, so getRoot gives back the layout's root as a ConstraintLayout.
 */
public final class CourseFragmentHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView courseHomeCourseMore;

  public final MaterialButton courseHomeCourseNextBtn;

  public final RecyclerView courseHomeCourseRv;

  public final RecyclerView courseHomeDateRv;

  public final TextView courseHomeNoEqMore;

  public final RecyclerView courseHomeNoEqRv;

  public final RecyclerView courseHomeScheduleRv;

  public final TextView courseHomeSerialMore;

  public final RecyclerView courseHomeSerialRv;

  public final TextView courseHomeSmallEqMore;

  public final RecyclerView courseHomeSmallEqRv;

  public final SwipeRefreshLayout courseHomeSrl;

  public final TextView courseHomeSubscribeMore;

  public final RecyclerView courseHomeSubscribeRv;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * argument.
   */
  private CourseFragmentHomeBinding(ConstraintLayout rootView, TextView courseHomeCourseMore,
      MaterialButton courseHomeCourseNextBtn, RecyclerView courseHomeCourseRv,
      RecyclerView courseHomeDateRv, TextView courseHomeNoEqMore, RecyclerView courseHomeNoEqRv,
      RecyclerView courseHomeScheduleRv, TextView courseHomeSerialMore,
      RecyclerView courseHomeSerialRv, TextView courseHomeSmallEqMore,
      RecyclerView courseHomeSmallEqRv, SwipeRefreshLayout courseHomeSrl,
      TextView courseHomeSubscribeMore, RecyclerView courseHomeSubscribeRv) {
    this.rootView = rootView;
    this.courseHomeCourseMore = courseHomeCourseMore;
    this.courseHomeCourseNextBtn = courseHomeCourseNextBtn;
    this.courseHomeCourseRv = courseHomeCourseRv;
    this.courseHomeDateRv = courseHomeDateRv;
    this.courseHomeNoEqMore = courseHomeNoEqMore;
    this.courseHomeNoEqRv = courseHomeNoEqRv;
    this.courseHomeScheduleRv = courseHomeScheduleRv;
    this.courseHomeSerialMore = courseHomeSerialMore;
    this.courseHomeSerialRv = courseHomeSerialRv;
    this.courseHomeSmallEqMore = courseHomeSmallEqMore;
    this.courseHomeSmallEqRv = courseHomeSmallEqRv;
    this.courseHomeSrl = courseHomeSrl;
    this.courseHomeSubscribeMore = courseHomeSubscribeMore;
    this.courseHomeSubscribeRv = courseHomeSubscribeRv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from XML are not applied and the view is attached
   * to nothing.
   */
  public static CourseFragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  public static CourseFragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached so that the call returns the layout root itself rather than the
    // parent, which is what bind needs; the parent, if given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.course_fragment_home, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating, doing what attachToParent would have done inside
      // inflate.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the fourteen views is absent, and ClassCastException if
   * the root is not a ConstraintLayout or a found view has a different type.
   */
  public static CourseFragmentHomeBinding bind(View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the view that was
    // missing.
    int id;
    // Any break leaves this block and falls through to the throw below; only a full set of views
    // reaches the return.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view, so any later missing ids
      // go unreported.
      id = R.id.course_home_course_more;
      TextView courseHomeCourseMore = ViewBindings.findChildViewById(rootView, id);
      if (courseHomeCourseMore == null) {
        break missingId;
      }

      id = R.id.course_home_course_next_btn;
      MaterialButton courseHomeCourseNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseHomeCourseNextBtn == null) {
        break missingId;
      }

      id = R.id.course_home_course_rv;
      RecyclerView courseHomeCourseRv = ViewBindings.findChildViewById(rootView, id);
      if (courseHomeCourseRv == null) {
        break missingId;
      }

      id = R.id.course_home_date_rv;
      RecyclerView courseHomeDateRv = ViewBindings.findChildViewById(rootView, id);
      if (courseHomeDateRv == null) {
        break missingId;
      }

      id = R.id.course_home_no_eq_more;
      TextView courseHomeNoEqMore = ViewBindings.findChildViewById(rootView, id);
      if (courseHomeNoEqMore == null) {
        break missingId;
      }

      id = R.id.course_home_no_eq_rv;
      RecyclerView courseHomeNoEqRv = ViewBindings.findChildViewById(rootView, id);
      if (courseHomeNoEqRv == null) {
        break missingId;
      }

      id = R.id.course_home_schedule_rv;
      RecyclerView courseHomeScheduleRv = ViewBindings.findChildViewById(rootView, id);
      if (courseHomeScheduleRv == null) {
        break missingId;
      }

      id = R.id.course_home_serial_more;
      TextView courseHomeSerialMore = ViewBindings.findChildViewById(rootView, id);
      if (courseHomeSerialMore == null) {
        break missingId;
      }

      id = R.id.course_home_serial_rv;
      RecyclerView courseHomeSerialRv = ViewBindings.findChildViewById(rootView, id);
      if (courseHomeSerialRv == null) {
        break missingId;
      }

      id = R.id.course_home_small_eq_more;
      TextView courseHomeSmallEqMore = ViewBindings.findChildViewById(rootView, id);
      if (courseHomeSmallEqMore == null) {
        break missingId;
      }

      id = R.id.course_home_small_eq_rv;
      RecyclerView courseHomeSmallEqRv = ViewBindings.findChildViewById(rootView, id);
      if (courseHomeSmallEqRv == null) {
        break missingId;
      }

      id = R.id.course_home_srl;
      SwipeRefreshLayout courseHomeSrl = ViewBindings.findChildViewById(rootView, id);
      if (courseHomeSrl == null) {
        break missingId;
      }

      id = R.id.course_home_subscribe_more;
      TextView courseHomeSubscribeMore = ViewBindings.findChildViewById(rootView, id);
      if (courseHomeSubscribeMore == null) {
        break missingId;
      }

      id = R.id.course_home_subscribe_rv;
      RecyclerView courseHomeSubscribeRv = ViewBindings.findChildViewById(rootView, id);
      if (courseHomeSubscribeRv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind must be given the layout's own root view.
      return new CourseFragmentHomeBinding((ConstraintLayout) rootView, courseHomeCourseMore,
          courseHomeCourseNextBtn, courseHomeCourseRv, courseHomeDateRv, courseHomeNoEqMore,
          courseHomeNoEqRv, courseHomeScheduleRv, courseHomeSerialMore, courseHomeSerialRv,
          courseHomeSmallEqMore, courseHomeSmallEqRv, courseHomeSrl, courseHomeSubscribeMore,
          courseHomeSubscribeRv);
    }
    // Turns the numeric id into its resource name so the message is readable, for example naming
    // course_home_srl when the SwipeRefreshLayout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
