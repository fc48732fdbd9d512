/*
 * Binds the user_login_privacy layout, whose LinearLayout root holds five required children: the
 * TextViews cancel, ok, rule and textTitle, and a NestedScrollView. inflate creates the view tree
 * and passes its root to bind. bind resolves each child by ID in declaration order and throws
 * NullPointerException naming the first missing resource. Otherwise it returns an instance whose
 * final fields point into that tree.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserLoginPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind calls this, after confirming that every child was found.
   */
  private UserLoginPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull NestedScrollView nestedScrollview, @NonNull TextView ok, @NonNull TextView rule,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.nestedScrollview = nestedScrollview;
    this.ok = ok;
    this.rule = rule;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so root layout params are computed. Attaching
    // happens separately through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.user_login_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginPrivacyBinding bind(@NonNull View rootView) {
    // Holds the most recently attempted ID so the failure branch can report which child lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      // The search is limited to descendants of this root, so R.id.ok resolves to this layout's
      // TextView even though other layouts reuse the same ID name.
      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new UserLoginPrivacyBinding((LinearLayout) rootView, cancel, nestedScrollview, ok,
          rule, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
