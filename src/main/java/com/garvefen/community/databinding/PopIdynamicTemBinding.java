/*
 * Holds typed references to the views of the pop_idynamic_tem layout, whose root is a LinearLayout
 * exposed as llChoose. The inflate overloads inflate the layout, add it to the parent only on
 * request, and pass the root to bind. bind casts the root and then requires one child, tv_name. If
 * tv_name is missing, bind throws a NullPointerException naming it.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;

public final class PopIdynamicTemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root, since bind assigns the cast root rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final TextView tvName;

  private PopIdynamicTemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChoose,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llChoose = llChoose;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopIdynamicTemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopIdynamicTemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view passed to bind is always the layout root. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pop_idynamic_tem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopIdynamicTemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root that is not a LinearLayout throws
      // ClassCastException before tv_name is checked.
      LinearLayout llChoose = (LinearLayout) rootView;

      // Recorded so that the break below leaves id holding tv_name for the message.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new PopIdynamicTemBinding((LinearLayout) rootView, llChoose, tvName);
    }
    // Only tv_name can reach this point, because it is the only lookup that breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
