/*
 * Holds typed references to the views of the base_dialog layout: a ConstraintLayout root with
 * negative and positive text views, a space and a title. inflate builds the layout and hands its
 * root to bind. bind looks up each child by id in a fixed order and throws at the first one that
 * is absent. The resulting object only exposes those views, and getRoot returns the root.
 */
package com.garvefen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.base.R;

/**
 * Use the static factory methods to create instances.
 */
public final class BaseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  private BaseDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView negative,
      @NonNull TextView positive, @NonNull Space space, @NonNull TextView title) {
    this.rootView = rootView;
    this.negative = negative;
    this.positive = positive;
    this.space = space;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so any failed lookup breaks out with id still naming that
    // view. For example, if positive is absent, id stays R.id.positive and title is never
    // searched. The error below therefore names the first absent child.
    missingId: {
      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      TextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the given view itself to be a ConstraintLayout; a root of any other type
      // throws ClassCastException.
      return new BaseDialogBinding((ConstraintLayout) rootView, negative, positive, space, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the layout's own top
    // view. When attaching is requested it is done separately with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
