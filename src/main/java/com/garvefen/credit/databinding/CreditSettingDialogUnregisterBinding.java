/*
 * Holds typed references to the views of the layout R.layout.credit_setting_dialog_unregister: a
 * FrameLayout root with two MaterialButtons and an ImageView. inflate builds the layout and passes
 * its root to bind. bind looks up the three children by id in a fixed order. It either returns an
 * instance holding them or throws a NullPointerException naming the first id it could not find.
 */
package com.garvefen.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.credit.R;
import com.google.android.material.button.MaterialButton;

public final class CreditSettingDialogUnregisterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton registerDialogCancelBtn;

  @NonNull
  public final MaterialButton registerDialogConfirmBtn;

  @NonNull
  public final ImageView unregisterDialogIv;

  private CreditSettingDialogUnregisterBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton registerDialogCancelBtn,
      @NonNull MaterialButton registerDialogConfirmBtn, @NonNull ImageView unregisterDialogIv) {
    this.rootView = rootView;
    this.registerDialogCancelBtn = registerDialogCancelBtn;
    this.registerDialogConfirmBtn = registerDialogConfirmBtn;
    this.unregisterDialogIv = unregisterDialogIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditSettingDialogUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditSettingDialogUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the dialog layout's own root, which bind searches; parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.credit_setting_dialog_unregister, parent, false);
    // attachToParent true needs a non-null parent, because the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditSettingDialogUnregisterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // The cancel button is checked first and the image last, so that is the order in which a
    // missing view is reported.
    missingId: {
      id = R.id.register_dialog_cancel_btn;
      MaterialButton registerDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.register_dialog_confirm_btn;
      MaterialButton registerDialogConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerDialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.unregister_dialog_iv;
      ImageView unregisterDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (unregisterDialogIv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new CreditSettingDialogUnregisterBinding((FrameLayout) rootView,
          registerDialogCancelBtn, registerDialogConfirmBtn, unregisterDialogIv);
    }
    // id holds the id of the lookup that just failed, and its resource name is put into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
