/*
 * Binds sport_dialog_workout_delete_layout, a RelativeLayout root with three text views:
 * text_know, text_tip_title and text_txt. The inflate overloads inflate the layout and delegate to
 * bind. bind looks up each text view by id and builds the binding only when all three are present;
 * otherwise it throws NullPointerException carrying the resource name of the absent one.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportDialogWorkoutDeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textKnow;

  @NonNull
  public final TextView textTipTitle;

  @NonNull
  public final TextView textTxt;

  private SportDialogWorkoutDeleteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textKnow, @NonNull TextView textTipTitle, @NonNull TextView textTxt) {
    this.rootView = rootView;
    this.textKnow = textKnow;
    this.textTipTitle = textTipTitle;
    this.textTxt = textTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportDialogWorkoutDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportDialogWorkoutDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters; the view is added
    // afterwards, and this requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_dialog_workout_delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportDialogWorkoutDeleteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order text_know, text_tip_title, text_txt. For example, if text_tip_title
    // and text_txt are both missing, the message names text_tip_title.
    missingId: {
      id = R.id.text_know;
      TextView textKnow = ViewBindings.findChildViewById(rootView, id);
      if (textKnow == null) {
        break missingId;
      }

      id = R.id.text_tip_title;
      TextView textTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTipTitle == null) {
        break missingId;
      }

      id = R.id.text_txt;
      TextView textTxt = ViewBindings.findChildViewById(rootView, id);
      if (textTxt == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type shows up
      // here as ClassCastException.
      return new SportDialogWorkoutDeleteLayoutBinding((RelativeLayout) rootView, textKnow,
          textTipTitle, textTxt);
    }
    // Reached only by a break; id then holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
