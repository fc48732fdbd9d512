/*
 * Binds the user_dialog_update_phone_tip layout, exposing its LinearLayout root and one required
 * TextView. inflate builds the tree and passes it to bind, which throws with the id's resource
 * name if that TextView is absent.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserDialogUpdatePhoneTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipTextConfirm;

  private UserDialogUpdatePhoneTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipTextConfirm) {
    this.rootView = rootView;
    this.tipTextConfirm = tipTextConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogUpdatePhoneTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogUpdatePhoneTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; a requested attach then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.user_dialog_update_phone_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogUpdatePhoneTipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tip_text_confirm;
      // The only required child; a view of another class under this id fails with
      // ClassCastException at this assignment.
      TextView tipTextConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tipTextConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws before an instance is built.
      return new UserDialogUpdatePhoneTipBinding((LinearLayout) rootView, tipTextConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
