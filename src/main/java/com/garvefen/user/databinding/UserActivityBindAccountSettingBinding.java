/*
 * Holds typed references to the user_activity_bind_account_setting layout, whose root must be a
 * LinearLayout. inflate builds the layout and then calls bind. bind looks up nine required
 * children in a fixed order and returns a holder only when every one is present. Two rows each
 * pair a ConstraintLayout, an icon, a name label and an ImageButton.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserActivityBindAccountSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the view given to bind. linearBg is a separate child
   * LinearLayout and is not the root.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout constraintLayout01;

  public final ConstraintLayout constraintLayout03;

  public final ImageButton huaweiBinding;

  public final ImageView imgIcon;

  public final ImageView imgIcon3;

  public final LinearLayout linearBg;

  public final TextView textName;

  public final TextView textName3;

  public final ImageButton wechatBinding;

  /**
   * Private, so instances come only from bind, which guarantees that every field is non-null.
   */
  private UserActivityBindAccountSettingBinding(LinearLayout rootView,
      ConstraintLayout constraintLayout01, ConstraintLayout constraintLayout03,
      ImageButton huaweiBinding, ImageView imgIcon, ImageView imgIcon3,
      LinearLayout linearBg, TextView textName, TextView textName3,
      ImageButton wechatBinding) {
    this.rootView = rootView;
    this.constraintLayout01 = constraintLayout01;
    this.constraintLayout03 = constraintLayout03;
    this.huaweiBinding = huaweiBinding;
    this.imgIcon = imgIcon;
    this.imgIcon3 = imgIcon3;
    this.linearBg = linearBg;
    this.textName = textName;
    this.textName3 = textName3;
    this.wechatBinding = wechatBinding;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and leaves the view unattached.
   */
  public static UserActivityBindAccountSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  public static UserActivityBindAccountSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_bind_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. For example, if text_name is absent, the first six succeed, the
   * seventh returns null, and the code breaks with id equal to R.id.text_name. The thrown message
   * then ends in that resource's package:id/text_name name.
   */
  public static UserActivityBindAccountSettingBinding bind(View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so the exception below always names the view whose lookup
      // failed.
      id = R.id.constraint_layout_01;
      ConstraintLayout constraintLayout01 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout01 == null) {
        break missingId;
      }

      id = R.id.constraint_layout_03;
      ConstraintLayout constraintLayout03 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout03 == null) {
        break missingId;
      }

      id = R.id.huawei_Binding;
      ImageButton huaweiBinding = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (huaweiBinding == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_icon_3;
      ImageView imgIcon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon3 == null) {
        break missingId;
      }

      id = R.id.linear_bg;
      LinearLayout linearBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearBg == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_name_3;
      TextView textName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName3 == null) {
        break missingId;
      }

      id = R.id.wechat_binding;
      ImageButton wechatBinding = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (wechatBinding == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned non-null. The root cast fails with a
      // ClassCastException if the layout root is not a LinearLayout.
      return new UserActivityBindAccountSettingBinding((LinearLayout) rootView, constraintLayout01,
          constraintLayout03, huaweiBinding, imgIcon, imgIcon3, linearBg, textName, textName3,
          wechatBinding);
    }
    // getResourceName resolves the stored id to its full name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
