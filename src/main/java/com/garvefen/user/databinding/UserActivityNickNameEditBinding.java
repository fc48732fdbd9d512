/*
 * Wraps the nickname-edit screen's inflated layout in an object holding typed references to its
 * edit field, close icon, included title layout and hint text, so callers need no repeated
 * findViewById calls. Both inflate overloads end in bind. bind looks up each required child under
 * the root in a fixed order. It either builds the binding or throws naming the first id it could
 * not find, and the binding is immutable once built.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserActivityNickNameEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  private final ConstraintLayout rootView;

  public final EditText editNickname;

  public final ImageView ivClose;

  public final UserIncludeTitleLayoutBinding titleLayout;

  public final TextView tvEditHint;

  private UserActivityNickNameEditBinding(ConstraintLayout rootView,
      EditText editNickname, ImageView ivClose,
      UserIncludeTitleLayoutBinding titleLayout, TextView tvEditHint) {
    this.rootView = rootView;
    this.editNickname = editNickname;
    this.ivClose = ivClose;
    this.titleLayout = titleLayout;
    this.tvEditHint = tvEditHint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from any container and is left
   * unattached.
   */
  public static UserActivityNickNameEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserActivityNickNameEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params, while
    // attaching happens below only on request; attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.user_activity_nick_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserActivityNickNameEditBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit_nickname;
      EditText editNickname = ViewBindings.findChildViewById(rootView, id);
      if (editNickname == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      UserIncludeTitleLayoutBinding binding_titleLayout = UserIncludeTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_edit_hint;
      TextView tvEditHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEditHint == null) {
        break missingId;
      }

      return new UserActivityNickNameEditBinding((ConstraintLayout) rootView, editNickname, ivClose,
          binding_titleLayout, tvEditHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
