/*
 * Binds a layout whose views are inflated straight into a parent the caller supplies, so the
 * binding's root is that parent rather than a view of the layout itself. It exposes a ProgressBar,
 * five FrameLayouts, five LinearLayouts, a RecyclerView and five TextViews. inflate requires the
 * parent, adds the layout to it and calls bind on the parent. bind then looks up all seventeen
 * children in a fixed order and builds the object only when every one is found.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

public final class CourseTestSportLayoutVerticalBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent the layout was inflated into, not a fixed
   * layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final FrameLayout frameAdd1;

  @NonNull
  public final FrameLayout frameAdd2;

  @NonNull
  public final FrameLayout frameReduce1;

  @NonNull
  public final FrameLayout frameReduce2;

  @NonNull
  public final FrameLayout frameTime;

  @NonNull
  public final LinearLayout linearBehavior;

  @NonNull
  public final LinearLayout linearChange;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView textAdd1;

  @NonNull
  public final TextView textAdd2;

  @NonNull
  public final TextView textReduce1;

  @NonNull
  public final TextView textReduce2;

  @NonNull
  public final TextView textTime;

  /**
   * Private: bind is the only way in, and it passes each of the seventeen views only after
   * confirming that view exists.
   */
  private CourseTestSportLayoutVerticalBinding(@NonNull View rootView,
      @NonNull ProgressBar bottomProgressBar, @NonNull FrameLayout frameAdd1,
      @NonNull FrameLayout frameAdd2, @NonNull FrameLayout frameReduce1,
      @NonNull FrameLayout frameReduce2, @NonNull FrameLayout frameTime,
      @NonNull LinearLayout linearBehavior, @NonNull LinearLayout linearChange,
      @NonNull LinearLayout linearContent, @NonNull LinearLayout linearOne,
      @NonNull LinearLayout linearTwo, @NonNull RecyclerView list, @NonNull TextView textAdd1,
      @NonNull TextView textAdd2, @NonNull TextView textReduce1, @NonNull TextView textReduce2,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.bottomProgressBar = bottomProgressBar;
    this.frameAdd1 = frameAdd1;
    this.frameAdd2 = frameAdd2;
    this.frameReduce1 = frameReduce1;
    this.frameReduce2 = frameReduce2;
    this.frameTime = frameTime;
    this.linearBehavior = linearBehavior;
    this.linearChange = linearChange;
    this.linearContent = linearContent;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.list = list;
    this.textAdd1 = textAdd1;
    this.textAdd2 = textAdd2;
    this.textReduce1 = textReduce1;
    this.textReduce2 = textReduce2;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag. The layout always goes into parent,
   * since the binding needs that parent to serve as its root.
   */
  @NonNull
  public static CourseTestSportLayoutVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Makes a null parent fail fast with the message "parent" before the inflater is touched; the
    // NonNull annotation alone is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the lookups in bind
    // search parent's subtree.
    inflater.inflate(R.layout.course_test_sport_layout_vertical, parent);
    // Binding parent, rather than the value inflate returns, makes getRoot hand back the caller's
    // own container.
    return bind(parent);
  }

  @NonNull
  public static CourseTestSportLayoutVerticalBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first
    // missing view.
    int id;
    // Seventeen lookups run in declaration order. A layout missing both bottom_progress_bar and
    // text_time reports only bottom_progress_bar.
    missingId: {
      id = R.id.bottom_progress_bar;
      ProgressBar bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = R.id.frame_add_1;
      FrameLayout frameAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (frameAdd1 == null) {
        break missingId;
      }

      id = R.id.frame_add_2;
      FrameLayout frameAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (frameAdd2 == null) {
        break missingId;
      }

      id = R.id.frame_reduce_1;
      FrameLayout frameReduce1 = ViewBindings.findChildViewById(rootView, id);
      if (frameReduce1 == null) {
        break missingId;
      }

      id = R.id.frame_reduce_2;
      FrameLayout frameReduce2 = ViewBindings.findChildViewById(rootView, id);
      if (frameReduce2 == null) {
        break missingId;
      }

      id = R.id.frame_time;
      FrameLayout frameTime = ViewBindings.findChildViewById(rootView, id);
      if (frameTime == null) {
        break missingId;
      }

      id = R.id.linear_behavior;
      LinearLayout linearBehavior = ViewBindings.findChildViewById(rootView, id);
      if (linearBehavior == null) {
        break missingId;
      }

      id = R.id.linear_change;
      LinearLayout linearChange = ViewBindings.findChildViewById(rootView, id);
      if (linearChange == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.linear_one;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.linear_two;
      LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.text_add_1;
      TextView textAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (textAdd1 == null) {
        break missingId;
      }

      id = R.id.text_add_2;
      TextView textAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (textAdd2 == null) {
        break missingId;
      }

      id = R.id.text_reduce_1;
      TextView textReduce1 = ViewBindings.findChildViewById(rootView, id);
      if (textReduce1 == null) {
        break missingId;
      }

      id = R.id.text_reduce_2;
      TextView textReduce2 = ViewBindings.findChildViewById(rootView, id);
      if (textReduce2 == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View can serve as the root here.
      return new CourseTestSportLayoutVerticalBinding(rootView, bottomProgressBar, frameAdd1,
          frameAdd2, frameReduce1, frameReduce2, frameTime, linearBehavior, linearChange,
          linearContent, linearOne, linearTwo, list, textAdd1, textAdd2, textReduce1, textReduce2,
          textTime);
    }
    // Reached only by a break. For instance, a parent lacking text_time throws
    // NullPointerException with text_time's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
