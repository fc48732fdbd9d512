/*
 * Binds a layout whose ConstraintLayout root holds five text views. inflate expands the layout and
 * passes the root to bind. bind takes the linearLayout field straight from the root, then resolves
 * text_count, text_count_change, text_sport, text_task and text_task_01 in that order. The private
 * constructor runs only when all five are found; otherwise a NullPointerException names the first
 * missing id.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserIntegralTaskHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, the same object getRoot() returns; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textCountChange;

  @NonNull
  public final TextView textSport;

  @NonNull
  public final TextView textTask;

  @NonNull
  public final TextView textTask01;

  private UserIntegralTaskHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView textCount,
      @NonNull TextView textCountChange, @NonNull TextView textSport, @NonNull TextView textTask,
      @NonNull TextView textTask01) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.textCount = textCount;
    this.textCountChange = textCountChange;
    this.textSport = textSport;
    this.textTask = textTask;
    this.textTask01 = textTask01;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIntegralTaskHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserIntegralTaskHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. attachToParent true adds the
    // root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_integral_task_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIntegralTaskHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup here, so this step cannot break out. A root that is not a
      // ConstraintLayout fails the cast with a ClassCastException instead.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_count_change;
      TextView textCountChange = ViewBindings.findChildViewById(rootView, id);
      if (textCountChange == null) {
        break missingId;
      }

      id = R.id.text_sport;
      TextView textSport = ViewBindings.findChildViewById(rootView, id);
      if (textSport == null) {
        break missingId;
      }

      id = R.id.text_task;
      TextView textTask = ViewBindings.findChildViewById(rootView, id);
      if (textTask == null) {
        break missingId;
      }

      // This is the last lookup. A binding is built only after text_task_01 is also found, so a
      // layout without it fails even when the other four exist.
      id = R.id.text_task_01;
      TextView textTask01 = ViewBindings.findChildViewById(rootView, id);
      if (textTask01 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as linearLayout, so both fields hold
      // the same object.
      return new UserIntegralTaskHeadLayoutBinding((ConstraintLayout) rootView, linearLayout,
          textCount, textCountChange, textSport, textTask, textTask01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
