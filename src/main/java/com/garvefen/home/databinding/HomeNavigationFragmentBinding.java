/*
 * Wraps the navigation-fragment layout root in a binding that has no child references. The inflate
 * overloads load R.layout.home_navigation_fragment and pass the root to bind, which only checks it
 * for null. The root may be any View type, because nothing is cast.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvefen.home.R;

public final class HomeNavigationFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HomeNavigationFragmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, the view is added to parent afterwards.
    View root = inflater.inflate(R.layout.home_navigation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNavigationFragmentBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this is the only validation; a null root throws a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeNavigationFragmentBinding(rootView);
  }
}
