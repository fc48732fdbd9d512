/*
 * Binds the result_item_sports_pinnacle layout, a ConstraintLayout root holding a RecyclerView and
 * a title TextView, to typed public fields. Both inflate overloads end in bind, which looks up
 * each required child by id and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.result.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultItemSportsPinnacleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSportsPinnacle;

  @NonNull
  public final TextView tvSportsPinnacleTitle;

  private ResultItemSportsPinnacleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSportsPinnacle, @NonNull TextView tvSportsPinnacleTitle) {
    this.rootView = rootView;
    this.rvSportsPinnacle = rvSportsPinnacle;
    this.tvSportsPinnacleTitle = tvSportsPinnacleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultItemSportsPinnacleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultItemSportsPinnacleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always passing false lets the inflater give the root layout params
    // suited to parent without attaching it. Attaching is done separately below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.result_item_sports_pinnacle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultItemSportsPinnacleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in this order, so when both children are absent the error names
      // rv_sports_pinnacle.
      id = R.id.rv_sports_pinnacle;
      RecyclerView rvSportsPinnacle = ViewBindings.findChildViewById(rootView, id);
      if (rvSportsPinnacle == null) {
        break missingId;
      }

      id = R.id.tv_sports_pinnacle_title;
      TextView tvSportsPinnacleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsPinnacleTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout therefore fails
      // here with ClassCastException, after both children were found.
      return new ResultItemSportsPinnacleBinding((ConstraintLayout) rootView, rvSportsPinnacle,
          tvSportsPinnacleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
