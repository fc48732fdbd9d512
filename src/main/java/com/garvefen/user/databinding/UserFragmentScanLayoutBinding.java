/*
 * Wraps the user_fragment_scan_layout tree, whose root is a ConstraintLayout holding a Switch, an
 * ImageView and a ZXingView from the bingoogolapple QR code library. The inflate overloads build
 * the tree and always delegate to bind. bind resolves the three children by id in a fixed order
 * and throws naming the first one it cannot find.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.garvefen.user.R;

/**
 * Holds the resolved views. Instances come only from bind, through the private constructor.
 */
public final class UserFragmentScanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final ImageView takeFlash;

  @NonNull
  public final ZXingView zxingView;

  private UserFragmentScanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch switchBtn, @NonNull ImageView takeFlash, @NonNull ZXingView zxingView) {
    this.rootView = rootView;
    this.switchBtn = switchBtn;
    this.takeFlash = takeFlash;
    this.zxingView = zxingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached; the caller must place getRoot() in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. Passing attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.user_fragment_scan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentScanLayoutBinding bind(@NonNull View rootView) {
    // Resolves each child view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.switch_btn;
      // Lookups run switch_btn, take_flash, zxing_view. If both switch_btn and zxing_view are
      // missing, the exception names switch_btn.
      Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.take_flash;
      ImageView takeFlash = ViewBindings.findChildViewById(rootView, id);
      if (takeFlash == null) {
        break missingId;
      }

      id = R.id.zxing_view;
      ZXingView zxingView = ViewBindings.findChildViewById(rootView, id);
      if (zxingView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new UserFragmentScanLayoutBinding((ConstraintLayout) rootView, switchBtn, takeFlash,
          zxingView);
    }
    // id holds the failing lookup's id, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
