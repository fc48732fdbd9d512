/*
 * Turns the update-phone layout into an object with typed handles on its confirm control, phone
 * and code inputs, labels and the nested action bar. bind walks ten ids in a fixed sequence,
 * stopping at the first absent one and throwing with its resource name. When every lookup
 * succeeds, it also binds the included action bar through that layout's own binding class before
 * assembling the instance. The inflate overloads only create the view tree and hand it to bind.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserActivityUpdatePhoneBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView buttonConfirm;

  public final EditText editOriginPhone;

  public final TextView textGetCode;

  public final TextView textOriginArea;

  public final TextView textTip;

  public final TextView textUpdateArea;

  public final TextView textUpdateTitle;

  public final EditText textVerifyCode;

  public final TextView textWarning;

  /**
   * Holds a binding for the included bar rather than a bare view, so its child views are reached
   * through this object.
   */
  public final UserActionbarMineBinding userActionbarMine;

  private UserActivityUpdatePhoneBinding(LinearLayout rootView,
      TextView buttonConfirm, EditText editOriginPhone,
      TextView textGetCode, TextView textOriginArea, TextView textTip,
      TextView textUpdateArea, TextView textUpdateTitle,
      EditText textVerifyCode, TextView textWarning,
      UserActionbarMineBinding userActionbarMine) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.editOriginPhone = editOriginPhone;
    this.textGetCode = textGetCode;
    this.textOriginArea = textOriginArea;
    this.textTip = textTip;
    this.textUpdateArea = textUpdateArea;
    this.textUpdateTitle = textUpdateTitle;
    this.textVerifyCode = textVerifyCode;
    this.textWarning = textWarning;
    this.userActionbarMine = userActionbarMine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UserActivityUpdatePhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With parent given and attach false, the inflater still applies the parent's layout params to
   * the root; attaching happens afterwards only when attachToParent is true, which needs a
   * non-null parent.
   */
  public static UserActivityUpdatePhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserActivityUpdatePhoneBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_confirm;
      // The generic lookup casts to the declared type at assignment, so a view carrying this id
      // that is not a TextView throws ClassCastException rather than breaking out.
      TextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.edit_origin_phone;
      EditText editOriginPhone = ViewBindings.findChildViewById(rootView, id);
      if (editOriginPhone == null) {
        break missingId;
      }

      id = R.id.text_get_code;
      TextView textGetCode = ViewBindings.findChildViewById(rootView, id);
      if (textGetCode == null) {
        break missingId;
      }

      id = R.id.text_origin_area;
      TextView textOriginArea = ViewBindings.findChildViewById(rootView, id);
      if (textOriginArea == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.text_update_area;
      TextView textUpdateArea = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateArea == null) {
        break missingId;
      }

      id = R.id.text_update_title;
      TextView textUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateTitle == null) {
        break missingId;
      }

      id = R.id.text_verify_code;
      EditText textVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (textVerifyCode == null) {
        break missingId;
      }

      id = R.id.text_warning;
      TextView textWarning = ViewBindings.findChildViewById(rootView, id);
      if (textWarning == null) {
        break missingId;
      }

      id = R.id.user_actionbar_mine;
      // The include is first found as a plain View; any exception thrown inside the nested bind
      // passes straight out, not through the missing-id handler below.
      View userActionbarMine = ViewBindings.findChildViewById(rootView, id);
      if (userActionbarMine == null) {
        break missingId;
      }
      UserActionbarMineBinding binding_userActionbarMine = UserActionbarMineBinding.bind(userActionbarMine);

      return new UserActivityUpdatePhoneBinding((LinearLayout) rootView, buttonConfirm,
          editOriginPhone, textGetCode, textOriginArea, textTip, textUpdateArea, textUpdateTitle,
          textVerifyCode, textWarning, binding_userActionbarMine);
    }
    // Here id still holds the last id tried, the one whose lookup returned null; getResourceName
    // turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
