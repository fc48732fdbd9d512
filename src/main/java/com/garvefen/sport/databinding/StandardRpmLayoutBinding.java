/*
 * Binds the standard RPM layout, a LinearLayout root holding an image and a text view. The inflate
 * overloads inflate the layout and hand the root to bind, which finds both children by ID and
 * builds the binding, or throws naming the first missing ID.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class StandardRpmLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivSetStandardRpm;

  public final TextView tvStandardRpm;

  private StandardRpmLayoutBinding(LinearLayout rootView,
      ImageView ivSetStandardRpm, TextView tvStandardRpm) {
    this.rootView = rootView;
    this.ivSetStandardRpm = ivSetStandardRpm;
    this.tvStandardRpm = tvStandardRpm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StandardRpmLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StandardRpmLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root; attaching is done
    // separately, and requires a non-null parent.
    View root = inflater.inflate(R.layout.standard_rpm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StandardRpmLayoutBinding bind(View rootView) {
    int id;
    // The ID under lookup is kept in id so the code after the labeled block can report it; the
    // image view is checked first, so if both are absent the error names ivSetStandardRpm.
    missingId: {
      id = R.id.ivSetStandardRpm;
      ImageView ivSetStandardRpm = ViewBindings.findChildViewById(rootView, id);
      if (ivSetStandardRpm == null) {
        break missingId;
      }

      id = R.id.tvStandardRpm;
      TextView tvStandardRpm = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardRpm == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new StandardRpmLayoutBinding((LinearLayout) rootView, ivSetStandardRpm,
          tvStandardRpm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
