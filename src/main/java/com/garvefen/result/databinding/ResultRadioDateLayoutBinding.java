/*
 * Binds result_radio_date_layout, whose root is a RadioGroup exposed both as rootView and as
 * radioGroupDate, holding four RadioButtons radioBtn1_date to radioBtn4_date. bind looks up the
 * four buttons in numeric order, then takes the group from the root itself. If a button is
 * missing, it throws a NullPointerException with the first missing button's resource name.
 */
package com.garvefen.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.result.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResultRadioDateLayoutBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton radioBtn1Date;

  @NonNull
  public final RadioButton radioBtn2Date;

  @NonNull
  public final RadioButton radioBtn3Date;

  @NonNull
  public final RadioButton radioBtn4Date;

  /**
   * Same object as the root; no separate lookup is made for it.
   */
  @NonNull
  public final RadioGroup radioGroupDate;

  private ResultRadioDateLayoutBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton radioBtn1Date, @NonNull RadioButton radioBtn2Date,
      @NonNull RadioButton radioBtn3Date, @NonNull RadioButton radioBtn4Date,
      @NonNull RadioGroup radioGroupDate) {
    this.rootView = rootView;
    this.radioBtn1Date = radioBtn1Date;
    this.radioBtn2Date = radioBtn2Date;
    this.radioBtn3Date = radioBtn3Date;
    this.radioBtn4Date = radioBtn4Date;
    this.radioGroupDate = radioGroupDate;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultRadioDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultRadioDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does so if asked, so a null parent works only
    // with attachToParent false.
    View root = inflater.inflate(R.layout.result_radio_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultRadioDateLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Numeric order here means a layout lacking both radioBtn2_date and radioBtn4_date reports
      // radioBtn2_date.
      id = R.id.radioBtn1_date;
      RadioButton radioBtn1Date = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn1Date == null) {
        break missingId;
      }

      id = R.id.radioBtn2_date;
      RadioButton radioBtn2Date = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn2Date == null) {
        break missingId;
      }

      id = R.id.radioBtn3_date;
      RadioButton radioBtn3Date = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn3Date == null) {
        break missingId;
      }

      id = R.id.radioBtn4_date;
      RadioButton radioBtn4Date = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn4Date == null) {
        break missingId;
      }

      // If the root is not a RadioGroup, this cast throws ClassCastException, but only once all
      // four buttons were found; a missing button is reported first.
      RadioGroup radioGroupDate = (RadioGroup) rootView;

      return new ResultRadioDateLayoutBinding((RadioGroup) rootView, radioBtn1Date, radioBtn2Date,
          radioBtn3Date, radioBtn4Date, radioGroupDate);
    }
    // Reached only through a break, with id set to the failing button's id, for example
    // R.id.radioBtn3_date when only the third button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
