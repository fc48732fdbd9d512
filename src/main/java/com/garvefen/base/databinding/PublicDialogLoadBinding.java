/*
 * Wraps the public_dialog_load layout: a LinearLayout root holding one text view, tvDialog. Both
 * inflate paths build the tree and call bind. bind requires that text view to be present and
 * throws, naming its id, when it is not.
 */
package com.garvefen.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.base.R;

/**
 * Use the static factory methods to create instances.
 */
public final class PublicDialogLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialog;

  private PublicDialogLoadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialog) {
    this.rootView = rootView;
    this.tvDialog = tvDialog;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicDialogLoadBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup runs. Breaking out leaves id at tvDialog's id, which the message below turns
    // into a resource name.
    missingId: {
      id = R.id.tvDialog;
      TextView tvDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDialog == null) {
        break missingId;
      }

      // The root is cast only after tvDialog is found, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the absent-view error.
      return new PublicDialogLoadBinding((LinearLayout) rootView, tvDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PublicDialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.public_dialog_load, parent, false);
    // When attachToParent is true the parent must be non-null, because the view is added with
    // addView after inflating.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
