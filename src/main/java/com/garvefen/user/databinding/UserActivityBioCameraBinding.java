/*
 * Holds typed references to the user_activity_bio_camera layout, whose root must be a
 * ConstraintLayout. It covers a TextureView, a scan overlay View, a ProgressBar, a tip label,
 * confirm and cancel buttons, and a Guideline. inflate calls bind, which requires all seven
 * children and throws a NullPointerException naming the first absent one.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.garvefen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserActivityBioCameraBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A Guideline is also required, so removing it from the layout makes bind fail even though it
   * draws nothing.
   */
  public final Guideline bioCenterLine;

  /**
   * Typed as plain View, so its concrete class in the layout is not checked by any cast.
   */
  public final View bioScanBk;

  public final ProgressBar bioScanPb;

  public final TextureView bioTextureView;

  public final TextView bioTip;

  public final Button btCancel;

  public final Button btConfirm;

  private UserActivityBioCameraBinding(ConstraintLayout rootView,
      Guideline bioCenterLine, View bioScanBk, ProgressBar bioScanPb,
      TextureView bioTextureView, TextView bioTip, Button btCancel,
      Button btConfirm) {
    this.rootView = rootView;
    this.bioCenterLine = bioCenterLine;
    this.bioScanBk = bioScanBk;
    this.bioScanPb = bioScanPb;
    this.bioTextureView = bioTextureView;
    this.bioTip = bioTip;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UserActivityBioCameraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used for layout params during inflation. It is attached only if attachToParent is
   * true, which then requires a non-null parent.
   */
  public static UserActivityBioCameraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_bio_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is bio_center_line, bio_scan_bk, bio_scan_pb, bio_textureView, bio_tip,
   * bt_cancel, bt_confirm. The first null stops the search, and later views are not looked up.
   */
  public static UserActivityBioCameraBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bio_center_line;
      Guideline bioCenterLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bioCenterLine == null) {
        break missingId;
      }

      id = R.id.bio_scan_bk;
      View bioScanBk = ViewBindings.findChildViewById(rootView, id);
      if (bioScanBk == null) {
        break missingId;
      }

      id = R.id.bio_scan_pb;
      ProgressBar bioScanPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bioScanPb == null) {
        break missingId;
      }

      // The id name bio_textureView mixes case, so this R.id reference must match the layout
      // exactly.
      id = R.id.bio_textureView;
      TextureView bioTextureView = (TextureView) ViewBindings.findChildViewById(rootView, id);
      if (bioTextureView == null) {
        break missingId;
      }

      id = R.id.bio_tip;
      TextView bioTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bioTip == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      Button btCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, or a ClassCastException is thrown instead of
      // the NullPointerException.
      return new UserActivityBioCameraBinding((ConstraintLayout) rootView, bioCenterLine, bioScanBk,
          bioScanPb, bioTextureView, bioTip, btCancel, btConfirm);
    }
    // Reached only via break. id then holds the resource id assigned just before the failing
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
