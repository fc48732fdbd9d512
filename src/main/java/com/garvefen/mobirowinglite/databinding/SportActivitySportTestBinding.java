/*
 * Binds the sport_activity_sport_test layout, whose root is a LinearLayout, to typed fields for
 * its twelve child views. inflate inflates the layout and calls bind. bind checks each child id in
 * declaration order and either builds the binding or throws, naming the first id it could not
 * find. Instances exist only through bind, so every field of a returned object is non-null.
 */
package com.garvefen.mobirowinglite.databinding;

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

import b.b0.a_2;

import com.garvefen.mobirowinglite.R;
import com.garvefen.sport.ui.main.customview.MiniChartView;

public final class SportActivitySportTestBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as FrameLayout and separate from the viewFlipper field below. bind resolves the two from
   * different ids, flipper and view_flipper.
   */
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
   * Private and only stores references. Every argument has already been null-checked by bind.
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

  @NonNull
  public static SportActivitySportTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivitySportTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root is added at most once, by the addView below.
    // A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.sport_activity_sport_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivitySportTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break leaves id at the view that failed, and the code after the block turns it into a
    // readable name. A successful pass returns from inside the block instead.
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.flipper;
      FrameLayout flipper = rootView.findViewById(id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.img_animator;
      // The view with id img_animator must be a MiniChartView or a subclass; any other class fails
      // with ClassCastException at this assignment.
      MiniChartView imgAnimator = rootView.findViewById(id);
      if (imgAnimator == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.text_example;
      TextView textExample = rootView.findViewById(id);
      if (textExample == null) {
        break missingId;
      }

      id = R.id.text_join;
      TextView textJoin = rootView.findViewById(id);
      if (textJoin == null) {
        break missingId;
      }

      id = R.id.text_next;
      TextView textNext = rootView.findViewById(id);
      if (textNext == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twelve lookups succeed, so a wrong root type is
      // reported after the missing-view checks.
      return new SportActivitySportTestBinding((LinearLayout) rootView, constraintLayout, flipper,
          imgAnimator, imgHead, recycleView, textExample, textJoin, textNext, textOne, textThree,
          textTwo, viewFlipper);
    }
    // Example: with img_head absent, id is R.id.img_head, and the message ends with id/img_head;
    // recycle_view and the later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
