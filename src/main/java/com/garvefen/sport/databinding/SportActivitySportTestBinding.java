/*
 * Gives typed access to the twelve child views of the sport_activity_sport_test layout, including
 * a RecyclerView, a ViewFlipper and a MiniChartView. Both inflate overloads end in bind. bind
 * finds each child by id in the order shown, stops at the first one absent with an exception
 * naming it, and otherwise builds the instance through the private constructor, so every public
 * field is non-null.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.main.customview.MiniChartView;

public final class SportActivitySportTestBinding implements ViewBinding {
  /**
   * The inflated layout's root, exposed only through getRoot and not looked up again by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout flipper;

  @NonNull
  public final MiniChartView imgAnimator;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView textExample;

  @NonNull
  public final TextView textJoin;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Called only from bind, after all twelve lookups succeeded.
   */
  private SportActivitySportTestBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout flipper,
      @NonNull MiniChartView imgAnimator, @NonNull ImageView imgHead,
      @NonNull RecyclerView recycleView, @NonNull TextView textExample, @NonNull TextView textJoin,
      @NonNull TextView textNext, @NonNull TextView textOne, @NonNull TextView textThree,
      @NonNull TextView textTwo, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.flipper = flipper;
    this.imgAnimator = imgAnimator;
    this.imgHead = imgHead;
    this.recycleView = recycleView;
    this.textExample = textExample;
    this.textJoin = textJoin;
    this.textNext = textNext;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching; the caller must add getRoot()
   * to a view tree.
   */
  @NonNull
  public static SportActivitySportTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivitySportTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params for that parent's type, while
    // attaching waits for the explicit addView below. attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.sport_activity_sport_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivitySportTestBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.constraint_layout;
      // The lookup result is cast to ConstraintLayout on assignment, so a child of a different
      // class under this id throws ClassCastException rather than being treated as missing.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.flipper;
      FrameLayout flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.img_animator;
      MiniChartView imgAnimator = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimator == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.text_example;
      TextView textExample = ViewBindings.findChildViewById(rootView, id);
      if (textExample == null) {
        break missingId;
      }

      id = R.id.text_join;
      TextView textJoin = ViewBindings.findChildViewById(rootView, id);
      if (textJoin == null) {
        break missingId;
      }

      id = R.id.text_next;
      TextView textNext = ViewBindings.findChildViewById(rootView, id);
      if (textNext == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_three;
      // Lookups run in the listed order, so with text_three and text_two both absent only
      // text_three is reported.
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // throws ClassCastException only when every child was found.
      return new SportActivitySportTestBinding((LinearLayout) rootView, constraintLayout, flipper,
          imgAnimator, imgHead, recycleView, textExample, textJoin, textNext, textOne, textThree,
          textTwo, viewFlipper);
    }
    // Runs only after a break. getResourceName turns the saved int id into its full resource name,
    // so a missing text_join gives a message ending in id/text_join.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
