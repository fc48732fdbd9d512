/*
 * Binds sport_dialog_sport_pause_end_layout, a LinearLayout holding two text views with the ids
 * tvEnd and tvGoOn. The private root field and the public rootView field both receive the view
 * passed to bind, so getRoot() and rootView refer to the same LinearLayout. Inflation goes through
 * bind, which rejects the layout if either text view is absent.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportDialogSportPauseEndLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGoOn;

  private SportDialogSportPauseEndLayoutBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootView, @NonNull TextView tvEnd, @NonNull TextView tvGoOn) {
    this.root = root;
    this.rootView = rootView;
    this.tvEnd = tvEnd;
    this.tvGoOn = tvGoOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SportDialogSportPauseEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportDialogSportPauseEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here so the parent only contributes layout parameters.
    // When attaching is requested, it is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_dialog_sport_pause_end_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportDialogSportPauseEndLayoutBinding bind(@NonNull View rootView) {
    int id;
    // tvEnd is checked before tvGoOn, so tvEnd is the name reported if both are missing.
    missingId: {
      // The root is cast before the children are checked, so a non-LinearLayout root throws
      // ClassCastException even when both text views exist.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvGoOn;
      TextView tvGoOn = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOn == null) {
        break missingId;
      }

      return new SportDialogSportPauseEndLayoutBinding((LinearLayout) rootView, linearLayout, tvEnd,
          tvGoOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
