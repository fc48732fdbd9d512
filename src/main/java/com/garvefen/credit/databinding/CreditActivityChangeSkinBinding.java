/*
 * Binds the skin-selection layout under a LinearLayout root: a RadioGroup, three
 * AppCompatRadioButton options and an included toolbar. The inflate overloads create the tree from
 * the layout resource and pass it to bind. bind requires all five children and wraps the toolbar
 * include in FitnessLayoutToolbarBinding from the fitnessbase package.
 */
package com.garvefen.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.credit.R;
import com.garvefen.fitnessbase.databinding.FitnessLayoutToolbarBinding;

public final class CreditActivityChangeSkinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton skinBlue;

  @NonNull
  public final AppCompatRadioButton skinDefault;

  @NonNull
  public final RadioGroup skinGroup;

  @NonNull
  public final AppCompatRadioButton skinPurple;

  /**
   * Nested binding for the included toolbar; the toolbar's own views are reached through it, not
   * through this class.
   */
  @NonNull
  public final FitnessLayoutToolbarBinding toolbar;

  private CreditActivityChangeSkinBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton skinBlue, @NonNull AppCompatRadioButton skinDefault,
      @NonNull RadioGroup skinGroup, @NonNull AppCompatRadioButton skinPurple,
      @NonNull FitnessLayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.skinBlue = skinBlue;
    this.skinDefault = skinDefault;
    this.skinGroup = skinGroup;
    this.skinPurple = skinPurple;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditActivityChangeSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root carries no container layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditActivityChangeSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the addView call below is the one place attachment
    // happens; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.credit_activity_change_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditActivityChangeSkinBinding bind(@NonNull View rootView) {
    // A missing required view throws with its resource name.
    int id;
    // Every lookup here is required, and each break leaves id set to the view just sought, so the
    // exception reports the first one found missing in this order.
    missingId: {
      id = R.id.skin_blue;
      AppCompatRadioButton skinBlue = ViewBindings.findChildViewById(rootView, id);
      if (skinBlue == null) {
        break missingId;
      }

      id = R.id.skin_default;
      AppCompatRadioButton skinDefault = ViewBindings.findChildViewById(rootView, id);
      if (skinDefault == null) {
        break missingId;
      }

      id = R.id.skin_group;
      RadioGroup skinGroup = ViewBindings.findChildViewById(rootView, id);
      if (skinGroup == null) {
        break missingId;
      }

      id = R.id.skin_purple;
      AppCompatRadioButton skinPurple = ViewBindings.findChildViewById(rootView, id);
      if (skinPurple == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's view is wrapped by the nested binding's bind, and that result is what the
      // field stores.
      FitnessLayoutToolbarBinding binding_toolbar = FitnessLayoutToolbarBinding.bind(toolbar);

      return new CreditActivityChangeSkinBinding((LinearLayout) rootView, skinBlue, skinDefault,
          skinGroup, skinPurple, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
