/*
 * View binding for message_sixsixsix, a ConstraintLayout root holding a FragmentContainerView and
 * a Button, both required. inflate inflates without attaching and adds the root to parent only
 * when asked. bind checks nav_host_fragment and then sixsixsix, stopping at the first missing view
 * with an exception that names it.
 */
package com.garvefen.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.garvefen.message.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageSixsixsixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final Button sixsixsix;

  private MessageSixsixsixBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment, @NonNull Button sixsixsix) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.sixsixsix = sixsixsix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSixsixsixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSixsixsixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.message_sixsixsix, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSixsixsixBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the code after this block means a break happened, with id naming the view that was
    // not found.
    missingId: {
      // If nav_host_fragment is absent, id stays R.id.nav_host_fragment and sixsixsix is never
      // looked up.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.sixsixsix;
      Button sixsixsix = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sixsixsix == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MessageSixsixsixBinding((ConstraintLayout) rootView, navHostFragment, sixsixsix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
