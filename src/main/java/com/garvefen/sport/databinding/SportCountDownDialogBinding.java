/*
 * Binds the sport_count_down_dialog layout, a FrameLayout root holding a SportCountDownView and a
 * TextView, to typed fields. Callers either use an inflate overload, which inflates the layout and
 * then calls bind, or call bind on a view they inflated themselves. bind confirms that each
 * required child exists before building the object, so every public field is non-null afterwards.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.widget.SportCountDownView;

public final class SportCountDownDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SportCountDownView countDownView;

  @NonNull
  public final TextView tvTime;

  private SportCountDownDialogBinding(@NonNull FrameLayout rootView,
      @NonNull SportCountDownView countDownView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportCountDownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportCountDownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent still supplies layout
    // parameters for the root. The root is then added by hand, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sport_count_down_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportCountDownDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor. id keeps the
    // last id tried, so the exception names the first missing view in lookup order: if both
    // children are absent, countDownView is reported.
    missingId: {
      id = R.id.countDownView;
      // The generic result is checked against SportCountDownView on assignment, so a view with
      // this id of another class throws ClassCastException instead of yielding null.
      SportCountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast is reached only after both children are found; a root that is not a FrameLayout
      // then fails with ClassCastException.
      return new SportCountDownDialogBinding((FrameLayout) rootView, countDownView, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
