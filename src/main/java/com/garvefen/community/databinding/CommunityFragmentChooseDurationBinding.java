/*
 * Binds the duration chooser layout, whose only required child is a DatePickerView under a
 * LinearLayout root. Inflating feeds the root to bind, which finds the picker by id and either
 * wraps both views or throws naming datePickerView.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;
import com.garvefen.fitnessbase.view.datepicker.DatePickerView;

public final class CommunityFragmentChooseDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type comes from the fitnessbase package; any other class at this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final DatePickerView datePickerView;

  private CommunityFragmentChooseDurationBinding(@NonNull LinearLayout rootView,
      @NonNull DatePickerView datePickerView) {
    this.rootView = rootView;
    this.datePickerView = datePickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentChooseDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentChooseDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root itself, which bind
    // needs; with true it would return parent.
    View root = inflater.inflate(R.layout.community_fragment_choose_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentChooseDurationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.datePickerView;
      DatePickerView datePickerView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerView == null) {
        break missingId;
      }

      // The cast to LinearLayout in this call throws ClassCastException for any other root type.
      return new CommunityFragmentChooseDurationBinding((LinearLayout) rootView, datePickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
