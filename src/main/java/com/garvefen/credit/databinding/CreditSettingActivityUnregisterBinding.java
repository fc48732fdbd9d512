/*
 * Holds typed references to the views of the layout R.layout.credit_setting_activity_unregister,
 * whose root is a LinearLayout. inflate builds that layout and passes its root to bind. bind looks
 * up each required child by id and wraps the included toolbar view in FitnessLayoutToolbarBinding.
 * It then returns an instance whose fields are final and set once in the constructor. getRoot
 * gives back the same root view that bind received.
 */
package com.garvefen.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.credit.R;
import com.garvefen.fitnessbase.databinding.FitnessLayoutToolbarBinding;
import com.google.android.material.button.MaterialButton;

public final class CreditSettingActivityUnregisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView unregisterArea;

  @NonNull
  public final TextView unregisterCodeBtn;

  @NonNull
  public final EditText unregisterCodeEt;

  @NonNull
  public final LinearLayout unregisterCodeLl;

  @NonNull
  public final MaterialButton unregisterConfirmBtn;

  @NonNull
  public final EditText unregisterPhoneEt;

  @NonNull
  public final ConstraintLayout unregisterPhoneLl;

  /**
   * This field is not a view but the binding of the included toolbar layout, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final FitnessLayoutToolbarBinding unregisterTb;

  @NonNull
  public final TextView warning;

  private CreditSettingActivityUnregisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView unregisterArea, @NonNull TextView unregisterCodeBtn,
      @NonNull EditText unregisterCodeEt, @NonNull LinearLayout unregisterCodeLl,
      @NonNull MaterialButton unregisterConfirmBtn, @NonNull EditText unregisterPhoneEt,
      @NonNull ConstraintLayout unregisterPhoneLl, @NonNull FitnessLayoutToolbarBinding unregisterTb,
      @NonNull TextView warning) {
    this.rootView = rootView;
    this.unregisterArea = unregisterArea;
    this.unregisterCodeBtn = unregisterCodeBtn;
    this.unregisterCodeEt = unregisterCodeEt;
    this.unregisterCodeLl = unregisterCodeLl;
    this.unregisterConfirmBtn = unregisterConfirmBtn;
    this.unregisterPhoneEt = unregisterPhoneEt;
    this.unregisterPhoneLl = unregisterPhoneLl;
    this.unregisterTb = unregisterTb;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditSettingActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand inflates with no parent, so the root's layout_ attributes get no parent
    // layout params and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditSettingActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root rather than
    // parent, which is the view bind must search. parent still supplies layout params.
    View root = inflater.inflate(R.layout.credit_setting_activity_unregister, parent, false);
    // attachToParent true requires a non-null parent; with null the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditSettingActivityUnregisterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order starting with unregister_area. When several views are absent,
    // the error names the first one checked.
    missingId: {
      id = R.id.unregister_area;
      TextView unregisterArea = ViewBindings.findChildViewById(rootView, id);
      if (unregisterArea == null) {
        break missingId;
      }

      id = R.id.unregister_code_btn;
      TextView unregisterCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (unregisterCodeBtn == null) {
        break missingId;
      }

      id = R.id.unregister_code_et;
      EditText unregisterCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (unregisterCodeEt == null) {
        break missingId;
      }

      id = R.id.unregister_code_ll;
      LinearLayout unregisterCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (unregisterCodeLl == null) {
        break missingId;
      }

      id = R.id.unregister_confirm_btn;
      MaterialButton unregisterConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (unregisterConfirmBtn == null) {
        break missingId;
      }

      id = R.id.unregister_phone_et;
      EditText unregisterPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (unregisterPhoneEt == null) {
        break missingId;
      }

      id = R.id.unregister_phone_ll;
      ConstraintLayout unregisterPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (unregisterPhoneLl == null) {
        break missingId;
      }

      id = R.id.unregister_tb;
      // The toolbar is found as a plain View and only wrapped afterwards, so a missing include is
      // reported by id like any other view.
      View unregisterTb = ViewBindings.findChildViewById(rootView, id);
      if (unregisterTb == null) {
        break missingId;
      }
      FitnessLayoutToolbarBinding binding_unregisterTb = FitnessLayoutToolbarBinding.bind(unregisterTb);

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new CreditSettingActivityUnregisterBinding((LinearLayout) rootView, unregisterArea,
          unregisterCodeBtn, unregisterCodeEt, unregisterCodeLl, unregisterConfirmBtn,
          unregisterPhoneEt, unregisterPhoneLl, binding_unregisterTb, warning);
    }
    // id still holds the value set just before the failed lookup. For example, it is R.id.warning
    // when only that view is absent, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
