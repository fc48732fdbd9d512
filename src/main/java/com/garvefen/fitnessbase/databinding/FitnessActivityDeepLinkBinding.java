/*
 * Holds typed references to the views of the deep-link activity layout: a LinearLayout root, two
 * FrameLayouts and a nested toolbar binding. inflate builds the view tree and hands it to bind.
 * bind finds each required child by id and throws with the missing id's resource name if any is
 * absent.
 */
package com.garvefen.fitnessbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.fitnessbase.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FitnessActivityDeepLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Wraps the child with id deep_link_tb, which is bound through FitnessLayoutToolbarBinding.bind.
   */
  @NonNull
  public final FitnessLayoutToolbarBinding deepLinkTb;

  @NonNull
  public final FrameLayout deepLinkTbFl;

  private FitnessActivityDeepLinkBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull FitnessLayoutToolbarBinding deepLinkTb,
      @NonNull FrameLayout deepLinkTbFl) {
    this.rootView = rootView;
    this.container = container;
    this.deepLinkTb = deepLinkTb;
    this.deepLinkTbFl = deepLinkTbFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view. Attaching is done by hand, so a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fitness_activity_deep_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessActivityDeepLinkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.deep_link_tb;
      View deepLinkTb = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkTb == null) {
        break missingId;
      }
      FitnessLayoutToolbarBinding binding_deepLinkTb = FitnessLayoutToolbarBinding.bind(deepLinkTb);

      id = R.id.deep_link_tb_fl;
      FrameLayout deepLinkTbFl = ViewBindings.findChildViewById(rootView, id);
      if (deepLinkTbFl == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, and no
      // missing-id message is produced then.
      return new FitnessActivityDeepLinkBinding((LinearLayout) rootView, container,
          binding_deepLinkTb, deepLinkTbFl);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
