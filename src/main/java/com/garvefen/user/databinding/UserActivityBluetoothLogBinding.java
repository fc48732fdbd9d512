/*
 * Holds typed references to the user_activity_bluetooth_log layout, whose root must be a
 * LinearLayout. It covers three ConstraintLayout rows, each with an icon and a control: two
 * ImageButtons, an upload Button, two labels and an inner LinearLayout. The toolbar is an included
 * layout bound through FitnessLayoutToolbarBinding.bind. inflate always ends in bind, which
 * requires all thirteen views and throws a NullPointerException naming the first one missing.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.fitnessbase.databinding.FitnessLayoutToolbarBinding;
import com.garvefen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserActivityBluetoothLogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is distinct from layoutLl, which is looked up as a child.
   */
  private final LinearLayout rootView;

  public final ImageButton bluetoothLogAuto;

  public final ImageButton bluetoothLogSw;

  public final Button bluetoothLogUpload;

  public final ConstraintLayout constraintLayout01;

  public final ConstraintLayout constraintLayout02;

  public final ConstraintLayout constraintLayoutAutoSave;

  public final ImageView imgIcon;

  public final ImageView imgIcon2;

  public final ImageView imgIconAuto;

  public final LinearLayout layoutLl;

  public final TextView textName;

  public final TextView textName2;

  /**
   * A nested binding from the fitnessbase module, not a view. Its own children are checked when it
   * is bound.
   */
  public final FitnessLayoutToolbarBinding toolbar;

  /**
   * Private, so a holder exists only after bind has found every view.
   */
  private UserActivityBluetoothLogBinding(LinearLayout rootView,
      ImageButton bluetoothLogAuto, ImageButton bluetoothLogSw,
      Button bluetoothLogUpload, ConstraintLayout constraintLayout01,
      ConstraintLayout constraintLayout02,
      ConstraintLayout constraintLayoutAutoSave, ImageView imgIcon,
      ImageView imgIcon2, ImageView imgIconAuto, LinearLayout layoutLl,
      TextView textName, TextView textName2,
      FitnessLayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bluetoothLogAuto = bluetoothLogAuto;
    this.bluetoothLogSw = bluetoothLogSw;
    this.bluetoothLogUpload = bluetoothLogUpload;
    this.constraintLayout01 = constraintLayout01;
    this.constraintLayout02 = constraintLayout02;
    this.constraintLayoutAutoSave = constraintLayoutAutoSave;
    this.imgIcon = imgIcon;
    this.imgIcon2 = imgIcon2;
    this.imgIconAuto = imgIconAuto;
    this.layoutLl = layoutLl;
    this.textName = textName;
    this.textName2 = textName2;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UserActivityBluetoothLogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it without a
   * check.
   */
  public static UserActivityBluetoothLogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_bluetooth_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order. For example, if only img_icon_auto is missing, eight lookups
   * succeed, the ninth breaks with id = R.id.img_icon_auto, and layout_ll, the labels and the
   * toolbar are never searched.
   */
  public static UserActivityBluetoothLogBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error path reports the view that actually failed.
      id = R.id.bluetooth_log_auto;
      ImageButton bluetoothLogAuto = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (bluetoothLogAuto == null) {
        break missingId;
      }

      id = R.id.bluetooth_log_sw;
      ImageButton bluetoothLogSw = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (bluetoothLogSw == null) {
        break missingId;
      }

      id = R.id.bluetooth_log_upload;
      Button bluetoothLogUpload = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bluetoothLogUpload == null) {
        break missingId;
      }

      id = R.id.constraint_layout_01;
      ConstraintLayout constraintLayout01 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout01 == null) {
        break missingId;
      }

      id = R.id.constraint_layout_02;
      ConstraintLayout constraintLayout02 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout02 == null) {
        break missingId;
      }

      id = R.id.constraint_layout_auto_save;
      ConstraintLayout constraintLayoutAutoSave = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAutoSave == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_icon2;
      ImageView imgIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon2 == null) {
        break missingId;
      }

      id = R.id.img_icon_auto;
      ImageView imgIconAuto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIconAuto == null) {
        break missingId;
      }

      id = R.id.layout_ll;
      LinearLayout layoutLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLl == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_name2;
      TextView textName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName2 == null) {
        break missingId;
      }

      // The toolbar is first found as a plain View, so its absence is reported with this outer id.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind validates the included toolbar's inner views and throws its own exception
      // if one is missing, before this holder is built.
      FitnessLayoutToolbarBinding binding_toolbar = FitnessLayoutToolbarBinding.bind(toolbar);

      // A ClassCastException is thrown here if the layout root is not a LinearLayout.
      return new UserActivityBluetoothLogBinding((LinearLayout) rootView, bluetoothLogAuto,
          bluetoothLogSw, bluetoothLogUpload, constraintLayout01, constraintLayout02,
          constraintLayoutAutoSave, imgIcon, imgIcon2, imgIconAuto, layoutLl, textName, textName2,
          binding_toolbar);
    }
    // getResourceName converts the failing id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
