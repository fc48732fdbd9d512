/*
 * Gives typed access to the views of the sport_activity_marble layout under a RelativeLayout root:
 * a custom FallView, three ImageViews and four TextViews. inflate builds the tree and hands it to
 * bind. bind resolves the eight ids in a fixed order and returns a holder only if every one is
 * found. Otherwise it throws, naming the first id that was missing.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.main.competition.official.FallView;

public final class SportActivityMarbleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the incoming view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the custom FallView, so the view under fall_view must be that class or a subclass;
   * any other type fails with ClassCastException in bind.
   */
  @NonNull
  public final FallView fallView;

  @NonNull
  public final ImageView imCannon;

  @NonNull
  public final ImageView imLine;

  @NonNull
  public final ImageView rcRound;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRight;

  private SportActivityMarbleBinding(@NonNull RelativeLayout rootView, @NonNull FallView fallView,
      @NonNull ImageView imCannon, @NonNull ImageView imLine, @NonNull ImageView rcRound,
      @NonNull TextView tvFinish, @NonNull TextView tvLeft, @NonNull TextView tvMiddle,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.fallView = fallView;
    this.imCannon = imCannon;
    this.imLine = imLine;
    this.rcRound = rcRound;
    this.tvFinish = tvFinish;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityMarbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityMarbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent supplies only layout params; attachToParent true
    // then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_activity_marble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityMarbleBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the constructor, and id keeps the last id tried. For
    // example, with fall_view, im_cannon and im_line present but rc_round absent, id is
    // R.id.rc_round when the block exits, and the four TextViews are never looked up.
    missingId: {
      id = R.id.fall_view;
      // The generic result of findChildViewById is cast to FallView at assignment; the same
      // implicit cast applies to each ImageView and TextView lookup below.
      FallView fallView = ViewBindings.findChildViewById(rootView, id);
      if (fallView == null) {
        break missingId;
      }

      id = R.id.im_cannon;
      ImageView imCannon = ViewBindings.findChildViewById(rootView, id);
      if (imCannon == null) {
        break missingId;
      }

      id = R.id.im_line;
      ImageView imLine = ViewBindings.findChildViewById(rootView, id);
      if (imLine == null) {
        break missingId;
      }

      id = R.id.rc_round;
      ImageView rcRound = ViewBindings.findChildViewById(rootView, id);
      if (rcRound == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; a different root type throws
      // ClassCastException instead of the missing-view exception.
      return new SportActivityMarbleBinding((RelativeLayout) rootView, fallView, imCannon, imLine,
          rcRound, tvFinish, tvLeft, tvMiddle, tvRight);
    }
    // getResourceName gives the package:type/name form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
