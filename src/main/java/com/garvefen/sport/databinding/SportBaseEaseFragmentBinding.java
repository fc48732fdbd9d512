/*
 * Gives typed access to the base fragment layout: a FrameLayout root holding a content container,
 * flContain, and a progressBar. Every inflate path ends in bind. bind requires both IDs to exist
 * below the root and otherwise throws, naming the first one missing.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportBaseEaseFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContain;

  @NonNull
  public final ProgressBar progressBar;

  private SportBaseEaseFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContain, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.flContain = flContain;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportBaseEaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportBaseEaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.sport_base_ease_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportBaseEaseFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its ID for the error message.
    int id;
    // fl_contain is checked before progress_bar. If both are absent, id still holds fl_contain at
    // the break, so the message names fl_contain.
    missingId: {
      id = R.id.fl_contain;
      FrameLayout flContain = ViewBindings.findChildViewById(rootView, id);
      if (flContain == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast needs the layout root to be a FrameLayout; another class throws
      // ClassCastException here.
      return new SportBaseEaseFragmentBinding((FrameLayout) rootView, flContain, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
