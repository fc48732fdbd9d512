/*
 * Binds sport_competition_expression_fragment, whose RelativeLayout root holds one RecyclerView.
 * inflate creates the tree and calls bind. bind finds the RecyclerView by id and builds the
 * binding with the cast root, or throws a NullPointerException naming rv_expression when it is
 * absent.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportCompetitionExpressionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvExpression;

  private SportCompetitionExpressionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvExpression) {
    this.rootView = rootView;
    this.rvExpression = rvExpression;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportCompetitionExpressionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportCompetitionExpressionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the following addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sport_competition_expression_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportCompetitionExpressionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {

      // The single lookup, so rv_expression is the only id the exception can report.
      id = R.id.rv_expression;
      RecyclerView rvExpression = ViewBindings.findChildViewById(rootView, id);
      if (rvExpression == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new SportCompetitionExpressionFragmentBinding((RelativeLayout) rootView, rvExpression);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
