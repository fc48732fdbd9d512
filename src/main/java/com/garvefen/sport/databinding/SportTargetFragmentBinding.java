/*
 * Binds the target setting screen, a RelativeLayout root holding an EditText, a ConstraintLayout,
 * a RecyclerView and three text views. Both inflate overloads load the layout and pass the root to
 * bind. bind resolves the six views in a fixed order and stops at the first absent one. It reports
 * that id in a NullPointerException, so a returned binding never has a null field.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportTargetFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * Despite the field name, this holds a ConstraintLayout, and the lookup below fetches it with
   * that type.
   */
  @NonNull
  public final ConstraintLayout rlUnit;

  @NonNull
  public final RecyclerView rvTargetValue;

  @NonNull
  public final TextView tvMaxUnit;

  @NonNull
  public final TextView tvStartMovement;

  @NonNull
  public final TextView tvUnit;

  private SportTargetFragmentBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull ConstraintLayout rlUnit, @NonNull RecyclerView rvTargetValue,
      @NonNull TextView tvMaxUnit, @NonNull TextView tvStartMovement, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.rlUnit = rlUnit;
    this.rvTargetValue = rvTargetValue;
    this.tvMaxUnit = tvMaxUnit;
    this.tvStartMovement = tvStartMovement;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportTargetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportTargetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attaching. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.sport_target_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportTargetFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. For example, if et_input is found but
      // rl_unit and tv_unit are absent, rl_unit is named.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rl_unit;
      // Fetched as a ConstraintLayout, so the view with this id must have that type.
      ConstraintLayout rlUnit = ViewBindings.findChildViewById(rootView, id);
      if (rlUnit == null) {
        break missingId;
      }

      id = R.id.rv_target_value;
      RecyclerView rvTargetValue = ViewBindings.findChildViewById(rootView, id);
      if (rvTargetValue == null) {
        break missingId;
      }

      id = R.id.tv_max_unit;
      TextView tvMaxUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxUnit == null) {
        break missingId;
      }

      id = R.id.tv_start_movement;
      TextView tvStartMovement = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMovement == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new SportTargetFragmentBinding((RelativeLayout) rootView, etInput, rlUnit,
          rvTargetValue, tvMaxUnit, tvStartMovement, tvUnit);
    }
    // id holds the first id whose lookup returned null. Lookups after it are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
