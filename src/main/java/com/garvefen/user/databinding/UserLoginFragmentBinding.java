/*
 * Holds typed references to the fourteen required child views of the user_login_fragment layout
 * and to its ConstraintLayout root, so callers reach them without repeated ID lookups. Callers use
 * inflate, which inflates the layout and hands the new root to bind, or call bind directly on a
 * root that already exists. bind looks up each child by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. Only when every lookup succeeds does it
 * build the instance. All fields are final and set once, so a binding always points into the tree
 * it was built from.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserLoginFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreePrivacy;

  @NonNull
  public final TextView area;

  @NonNull
  public final EditText code;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TextView get;

  @NonNull
  public final ImageView huawei;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final TextView warning;

  @NonNull
  public final ImageView weChat;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private UserLoginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreePrivacy, @NonNull TextView area, @NonNull EditText code,
      @NonNull LinearLayout codeLayout, @NonNull TextView get, @NonNull ImageView huawei,
      @NonNull ImageView icLogo, @NonNull EditText mobile, @NonNull LinearLayout mobileLayout,
      @NonNull Button ok, @NonNull TextView privacy, @NonNull ImageView scan,
      @NonNull TextView warning, @NonNull ImageView weChat) {
    this.rootView = rootView;
    this.agreePrivacy = agreePrivacy;
    this.area = area;
    this.code = code;
    this.codeLayout = codeLayout;
    this.get = get;
    this.huawei = huawei;
    this.icLogo = icLogo;
    this.mobile = mobile;
    this.mobileLayout = mobileLayout;
    this.ok = ok;
    this.privacy = privacy;
    this.scan = scan;
    this.warning = warning;
    this.weChat = weChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params of the root element are not resolved against any
   * container.
   */
  @NonNull
  public static UserLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and the view is attached by hand afterwards, so bind
    // receives the same root in both cases. The parent is still passed so root layout params can
    // be computed. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.user_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID of
    // the view that was not found, which the message below reports.
    int id;
    missingId: {
      // Every lookup follows one pattern: record the ID, search the descendants of rootView, and
      // leave the block on null. Example: if agree_privacy exists but area does not, id equals
      // R.id.area at the break, and the exception names that resource.
      id = R.id.agree_privacy;
      CheckBox agreePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (agreePrivacy == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_layout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.get;
      TextView get = ViewBindings.findChildViewById(rootView, id);
      if (get == null) {
        break missingId;
      }

      id = R.id.huawei;
      ImageView huawei = ViewBindings.findChildViewById(rootView, id);
      if (huawei == null) {
        break missingId;
      }

      id = R.id.ic_logo;
      ImageView icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobile_layout;
      LinearLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.we_chat;
      ImageView weChat = ViewBindings.findChildViewById(rootView, id);
      if (weChat == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast assumes the layout's root element
      // is a ConstraintLayout; any other root throws ClassCastException here, not the missing-view
      // error.
      return new UserLoginFragmentBinding((ConstraintLayout) rootView, agreePrivacy, area, code,
          codeLayout, get, huawei, icLogo, mobile, mobileLayout, ok, privacy, scan, warning,
          weChat);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
