/*
 * Holds typed references to the ruler dialog's views under a LinearLayout root. These are a
 * RulerView and seven TextViews: title, tip title, tip content, unit, selected weight, cancel and
 * confirm. inflate inflates the layout and passes the root to bind. bind looks up all eight
 * children in field order and builds the binding only when each one is present; otherwise it
 * throws with the first missing id.
 */
package com.garvefen.fitnessbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.fitnessbase.R;
import com.garvefen.fitnessbase.view.custom.RulerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FitnessDialogWithRulerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RulerView is from com.garvefen.fitnessbase.view.custom, and the child with id ruler_select
   * must be of that class.
   */
  @NonNull
  public final RulerView rulerSelect;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textDialogUnit;

  /**
   * The name refers to a selected weight, but the binding only holds the view; what text it shows
   * is set by callers.
   */
  @NonNull
  public final TextView textSelectedWeight;

  @NonNull
  public final TextView textTipContent;

  @NonNull
  public final TextView textTipTitle;

  @NonNull
  public final TextView textTitle;

  private FitnessDialogWithRulerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RulerView rulerSelect, @NonNull TextView textCancel, @NonNull TextView textConfirm,
      @NonNull TextView textDialogUnit, @NonNull TextView textSelectedWeight,
      @NonNull TextView textTipContent, @NonNull TextView textTipTitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.rulerSelect = rulerSelect;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textDialogUnit = textDialogUnit;
    this.textSelectedWeight = textSelectedWeight;
    this.textTipContent = textTipContent;
    this.textTipTitle = textTipTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessDialogWithRulerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessDialogWithRulerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without attaching
    // it. Attaching is a separate addView, which throws NullPointerException if parent is null and
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fitness_dialog_with_ruler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessDialogWithRulerLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its id.
    int id;
    // The lookup order is ruler_select, text_cancel, text_confirm, text_dialog_unit,
    // text_selected_weight, text_tip_content, text_tip_title, text_title. For example, if
    // text_confirm and text_title are both absent, the exception names text_confirm, because its
    // break comes first.
    missingId: {
      id = R.id.ruler_select;
      RulerView rulerSelect = ViewBindings.findChildViewById(rootView, id);
      if (rulerSelect == null) {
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

      id = R.id.text_dialog_unit;
      TextView textDialogUnit = ViewBindings.findChildViewById(rootView, id);
      if (textDialogUnit == null) {
        break missingId;
      }

      id = R.id.text_selected_weight;
      TextView textSelectedWeight = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedWeight == null) {
        break missingId;
      }

      id = R.id.text_tip_content;
      TextView textTipContent = ViewBindings.findChildViewById(rootView, id);
      if (textTipContent == null) {
        break missingId;
      }

      id = R.id.text_tip_title;
      TextView textTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTipTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all eight views are found. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FitnessDialogWithRulerLayoutBinding((LinearLayout) rootView, rulerSelect,
          textCancel, textConfirm, textDialogUnit, textSelectedWeight, textTipContent, textTipTitle,
          textTitle);
    }
    // id holds the last id assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
