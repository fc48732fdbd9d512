/*
 * Binds sport_expression_item, a RelativeLayout root with a single required image view,
 * im_expression, which bind resolves before building the object.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportExpressionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imExpression;

  private SportExpressionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imExpression) {
    this.rootView = rootView;
    this.imExpression = imExpression;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportExpressionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportExpressionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating, so the parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.sport_expression_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportExpressionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only child that is checked; if it is absent, its name is the one reported.
      id = R.id.im_expression;
      ImageView imExpression = ViewBindings.findChildViewById(rootView, id);
      if (imExpression == null) {
        break missingId;
      }

      // The root is cast after the child is found, so a non-RelativeLayout root throws
      // ClassCastException here.
      return new SportExpressionItemBinding((RelativeLayout) rootView, imExpression);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
