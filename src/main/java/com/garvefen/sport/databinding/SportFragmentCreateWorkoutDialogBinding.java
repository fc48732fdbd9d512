/*
 * Gives typed access to the views of the inflated sport_fragment_create_workout_dialog layout: a
 * LinearLayout root with a FrameLayout, a Material TabLayout and three text views for cancel,
 * confirm and the toolbar title. inflate inflates the layout and delegates to bind. bind resolves
 * the five children in order and constructs the binding only when all are present, so every public
 * field is non-null.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.google.android.material.tabs.TabLayout;

public final class SportFragmentCreateWorkoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView toolbarTitle;

  private SportFragmentCreateWorkoutDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView textCancel, @NonNull TextView textConfirm, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.tabLayout = tabLayout;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentCreateWorkoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentCreateWorkoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout params while attachToRoot stays false. Attaching
    // follows below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sport_fragment_create_workout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The XML ids text_cancel, text_confirm and toolbar_title are read from R.id under those names
   * and stored in the camel-case fields. Lookups run frameLayout, tabLayout, text_cancel,
   * text_confirm, toolbar_title, and the first null decides the reported id.
   */
  @NonNull
  public static SportFragmentCreateWorkoutDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The TabLayout type is applied by the generic lookup's implicit cast. A view of another
      // class under this id throws ClassCastException rather than the missing-view exception.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root passes every lookup and then fails
      // here with ClassCastException.
      return new SportFragmentCreateWorkoutDialogBinding((LinearLayout) rootView, frameLayout,
          tabLayout, textCancel, textConfirm, toolbarTitle);
    }
    // Turns the numeric id into its package:type/entry name. For example, a missing confirm text
    // produces a message ending in id/text_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
