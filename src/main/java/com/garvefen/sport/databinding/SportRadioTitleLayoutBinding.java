/*
 * Binds the sport_radio_title_layout resource: four radio buttons and the radio group that holds
 * the title choices. inflate builds the view tree and hands its root to bind, which looks up each
 * required child by id and builds the binding through the private constructor. bind fails with a
 * NullPointerException naming the first absent id, and it requires a ConstraintLayout root. The
 * binding only caches references and adds no behaviour to the views.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportRadioTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radio01;

  @NonNull
  public final RadioButton radio02;

  @NonNull
  public final RadioButton radio03;

  @NonNull
  public final RadioButton radio04;

  @NonNull
  public final RadioGroup radioGroupTitle;

  private SportRadioTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radio01, @NonNull RadioButton radio02, @NonNull RadioButton radio03,
      @NonNull RadioButton radio04, @NonNull RadioGroup radioGroupTitle) {
    this.rootView = rootView;
    this.radio01 = radio01;
    this.radio02 = radio02;
    this.radio03 = radio03;
    this.radio04 = radio04;
    this.radioGroupTitle = radioGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportRadioTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must size and add the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportRadioTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater. When it is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.sport_radio_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportRadioTitleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Checks follow field order. If both radio_02 and radio_04 were absent, id would hold
      // radio_02 when the block exits, so only that one would be named.
      id = R.id.radio_01;
      RadioButton radio01 = ViewBindings.findChildViewById(rootView, id);
      if (radio01 == null) {
        break missingId;
      }

      id = R.id.radio_02;
      RadioButton radio02 = ViewBindings.findChildViewById(rootView, id);
      if (radio02 == null) {
        break missingId;
      }

      id = R.id.radio_03;
      RadioButton radio03 = ViewBindings.findChildViewById(rootView, id);
      if (radio03 == null) {
        break missingId;
      }

      id = R.id.radio_04;
      RadioButton radio04 = ViewBindings.findChildViewById(rootView, id);
      if (radio04 == null) {
        break missingId;
      }

      // The group is looked up separately from the buttons, each under its own id, so the binding
      // does not depend on how the buttons are nested in the group.
      id = R.id.radio_group_title;
      RadioGroup radioGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTitle == null) {
        break missingId;
      }

      // This return is the only normal exit. Every break leaves id set to the lookup that failed,
      // which the code after the block relies on.
      return new SportRadioTitleLayoutBinding((ConstraintLayout) rootView, radio01, radio02, radio03,
          radio04, radioGroupTitle);
    }
    // The numeric id is turned back into its resource name, so the exception reads as a layout id
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
