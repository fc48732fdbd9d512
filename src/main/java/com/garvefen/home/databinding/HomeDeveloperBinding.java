/*
 * Binds the home_developer layout, a ConstraintLayout root with five TextViews, and exposes each
 * view as a public final field. inflate creates the tree and passes it to bind. bind looks the
 * views up in a fixed order and throws on the first one it cannot find, so a binding exists only
 * when all five are present.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeDeveloperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView hi;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView pm;

  @NonNull
  public final TextView title;

  private HomeDeveloperBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answer,
      @NonNull TextView hi, @NonNull TextView ok, @NonNull TextView pm, @NonNull TextView title) {
    this.rootView = rootView;
    this.answer = answer;
    this.hi = hi;
    this.ok = ok;
    this.pm = pm;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so layout params still come from parent; when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.home_developer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDeveloperBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run answer, hi, ok, pm, then title. If both answer and title were absent, the
    // exception would name answer, because the block exits at the first miss with id still holding
    // that view's id.
    missingId: {
      id = R.id.answer;
      TextView answer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.hi;
      TextView hi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hi == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.pm;
      TextView pm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pm == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The root cast fails with
      // ClassCastException if the layout root is another type.
      return new HomeDeveloperBinding((ConstraintLayout) rootView, answer, hi, ok, pm, title);
    }
    // getResourceName turns the int id into its package:type/name form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
