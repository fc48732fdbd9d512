/*
 * Binds the update-phone success layout, exposing its confirm Button, new-phone text and the
 * included action bar as typed fields. bind finds the three children in order, wraps the action
 * bar in its own binding, and throws naming the first id that is not found.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserActivityUpdatePhoneSuccessBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button buttonConfirm;

  public final TextView textNewPhone;

  public final UserActionbarMineBinding userActionbarMine;

  private UserActivityUpdatePhoneSuccessBinding(LinearLayout rootView,
      Button buttonConfirm, TextView textNewPhone,
      UserActionbarMineBinding userActionbarMine) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.textNewPhone = textNewPhone;
    this.userActionbarMine = userActionbarMine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent layout params; the caller decides where it goes.
   */
  public static UserActivityUpdatePhoneSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserActivityUpdatePhoneSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_update_phone_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserActivityUpdatePhoneSuccessBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This layout also has an id named button_confirm, but the lookup is scoped to this rootView
      // and the field is typed Button, so a view of another class under that id fails the cast.
      id = R.id.button_confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.text_new_phone;
      TextView textNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textNewPhone == null) {
        break missingId;
      }

      id = R.id.user_actionbar_mine;
      View userActionbarMine = ViewBindings.findChildViewById(rootView, id);
      if (userActionbarMine == null) {
        break missingId;
      }
      // Built only after the include was found, so the nested binding always wraps a non-null
      // view.
      UserActionbarMineBinding binding_userActionbarMine = UserActionbarMineBinding.bind(userActionbarMine);

      return new UserActivityUpdatePhoneSuccessBinding((LinearLayout) rootView, buttonConfirm,
          textNewPhone, binding_userActionbarMine);
    }
    // Reached only by a break; a successful pass returns from inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
