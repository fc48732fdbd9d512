/*
 * Wraps the top bar layout in a holder that exposes only its root ConstraintLayout. Both inflate
 * overloads end in bind, which rejects a null root and casts it.
 */
package com.garvefen.sharingcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvefen.sharingcenter.R;

public final class SharingLayoutTopBarBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private SharingLayoutTopBarBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SharingLayoutTopBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SharingLayoutTopBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards. A true flag with a
    // null parent therefore fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.sharing_layout_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SharingLayoutTopBarBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new SharingLayoutTopBarBinding((ConstraintLayout) rootView);
  }
}
