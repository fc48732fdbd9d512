/*
 * Binds the views of the sport_pulling_force_layout resource to typed fields so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, which searches the root for
 * four required children. It returns a binding holding them, or throws naming the first id it
 * could not find. All fields are final and set once in the private constructor, so a binding
 * always refers to the views of a single root.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.widget.FView;

public final class SportPullingForceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final FView pullingForceView;

  @NonNull
  public final TextView textLali;

  @NonNull
  public final TextView tvPullingForce;

  private SportPullingForceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCut, @NonNull FView pullingForceView, @NonNull TextView textLali,
      @NonNull TextView tvPullingForce) {
    this.rootView = rootView;
    this.ivCut = ivCut;
    this.pullingForceView = pullingForceView;
    this.textLali = textLali;
    this.tvPullingForce = tvPullingForce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportPullingForceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout params from, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportPullingForceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from it
    // without adding the view. The add is done separately below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sport_pulling_force_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportPullingForceLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivCut;
      // Lookups run in declared order, and the first null stops the search, so only one missing id
      // is ever reported.
      ImageView ivCut = ViewBindings.findChildViewById(rootView, id);
      if (ivCut == null) {
        break missingId;
      }

      id = R.id.pullingForceView;
      FView pullingForceView = ViewBindings.findChildViewById(rootView, id);
      if (pullingForceView == null) {
        break missingId;
      }

      id = R.id.text_lali;
      TextView textLali = ViewBindings.findChildViewById(rootView, id);
      if (textLali == null) {
        break missingId;
      }

      id = R.id.tvPullingForce;
      TextView tvPullingForce = ViewBindings.findChildViewById(rootView, id);
      if (tvPullingForce == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a missing child is reported
      // before a root of the wrong type would fail the cast.
      return new SportPullingForceLayoutBinding((ConstraintLayout) rootView, ivCut,
          pullingForceView, textLali, tvPullingForce);
    }
    // getResourceName gives the "package:type/entry" form, so a missing pullingForceView yields a
    // message ending in ":id/pullingForceView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
