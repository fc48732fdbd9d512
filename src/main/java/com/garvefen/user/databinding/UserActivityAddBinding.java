/*
 * Holds typed references to the user_activity_add layout, whose root must be a LinearLayout. Two
 * buttons and a phone EditText are looked up directly. The included action bar is found as a plain
 * View and then handed to UserActionbarMineBinding.bind, so that bar's own children are checked
 * too. Any missing view aborts binding with a NullPointerException naming it.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garvefen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserActivityAddBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnAdd;

  public final Button btnAddContrat;

  public final EditText txtPhone;

  /**
   * A nested binding rather than a view, so callers reach the bar's title, buttons and toolbar
   * through it.
   */
  public final UserActionbarMineBinding userActionbarMine;

  private UserActivityAddBinding(LinearLayout rootView, Button btnAdd,
      Button btnAddContrat, EditText txtPhone,
      UserActionbarMineBinding userActionbarMine) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAddContrat = btnAddContrat;
    this.txtPhone = txtPhone;
    this.userActionbarMine = userActionbarMine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UserActivityAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates user_activity_add and adds it to parent only when attachToParent is true, in which
   * case parent must be non-null.
   */
  public static UserActivityAddBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserActivityAddBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_add_contrat;
      Button btnAddContrat = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAddContrat == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      EditText txtPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // The include is first checked for presence here. Its inner views are validated afterwards
      // by the nested bind, which throws its own error with the inner id.
      id = R.id.user_actionbar_mine;
      View userActionbarMine = ViewBindings.findChildViewById(rootView, id);
      if (userActionbarMine == null) {
        break missingId;
      }
      UserActionbarMineBinding binding_userActionbarMine = UserActionbarMineBinding.bind(userActionbarMine);

      // A root that is not a LinearLayout makes this cast fail with a ClassCastException.
      return new UserActivityAddBinding((LinearLayout) rootView, btnAdd, btnAddContrat, txtPhone,
          binding_userActionbarMine);
    }
    // Only reached via break, with id holding the first missing outer view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
