/*
 * Binds a vertical test-sport layout that is inflated straight into a caller-supplied parent, so
 * the binding's root is that parent and not a view of its own. inflate adds the layout's views to
 * the parent and then calls bind on the parent. bind looks up nineteen children in a fixed order:
 * progress bars, add, reduce and time frames with their texts, several LinearLayouts, a drop-down
 * image and a RecyclerView. A binding is returned only after every lookup succeeds; the first miss
 * stops the search and raises an exception naming that id.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.main.customview.CustomProgressBarLayout;

public final class SportTestSportLayoutVerticalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar bottomProgressBar;

  /**
   * A custom progress layout kept alongside bottomProgressBar; both must be present for bind to
   * succeed.
   */
  @NonNull
  public final CustomProgressBarLayout bottomProgressBar2;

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
  public final ImageView imDropDown;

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

  private SportTestSportLayoutVerticalBinding(@NonNull View rootView,
      @NonNull ProgressBar bottomProgressBar,
      @NonNull CustomProgressBarLayout bottomProgressBar2, @NonNull FrameLayout frameAdd1,
      @NonNull FrameLayout frameAdd2, @NonNull FrameLayout frameReduce1,
      @NonNull FrameLayout frameReduce2, @NonNull FrameLayout frameTime,
      @NonNull ImageView imDropDown, @NonNull LinearLayout linearBehavior,
      @NonNull LinearLayout linearChange, @NonNull LinearLayout linearContent,
      @NonNull LinearLayout linearOne, @NonNull LinearLayout linearTwo,
      @NonNull RecyclerView list, @NonNull TextView textAdd1, @NonNull TextView textAdd2,
      @NonNull TextView textReduce1, @NonNull TextView textReduce2, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.bottomProgressBar = bottomProgressBar;
    this.bottomProgressBar2 = bottomProgressBar2;
    this.frameAdd1 = frameAdd1;
    this.frameAdd2 = frameAdd2;
    this.frameReduce1 = frameReduce1;
    this.frameReduce2 = frameReduce2;
    this.frameTime = frameTime;
    this.imDropDown = imDropDown;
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

  @NonNull
  public static SportTestSportLayoutVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument. A null parent is rejected here, with the
    // message "parent", before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent. That is why no attach flag
    // is offered and why bind is called on parent instead of on the returned view.
    inflater.inflate(R.layout.sport_test_sport_layout_vertical, parent);
    // Lookups search parent's descendants in child order. If parent already held views with these
    // ids, or inflate ran twice on the same parent, the earlier copies are the ones bound.
    return bind(parent);
  }

  @NonNull
  public static SportTestSportLayoutVerticalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    // The lookup order decides which id is reported when several are missing. With both frame_time
    // and list absent, the search stops at frame_time and the message names it.
    missingId: {
      id = R.id.bottom_progress_bar;
      // findChildViewById is generic, so a view with this id but a different class fails with
      // ClassCastException at this assignment, not with the missing-view message. The same holds
      // for each lookup below.
      ProgressBar bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = R.id.bottom_progress_bar2;
      CustomProgressBarLayout bottomProgressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressBar2 == null) {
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

      id = R.id.im_drop_down;
      ImageView imDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imDropDown == null) {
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

      // rootView is passed uncast because the field is typed View, so nothing about the root's
      // class is checked.
      return new SportTestSportLayoutVerticalBinding(rootView, bottomProgressBar,
          bottomProgressBar2, frameAdd1, frameAdd2, frameReduce1, frameReduce2, frameTime,
          imDropDown, linearBehavior, linearChange, linearContent, linearOne, linearTwo, list,
          textAdd1, textAdd2, textReduce1, textReduce2, textTime);
    }
    // Reached only through a break, with id holding the view that was not found. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
