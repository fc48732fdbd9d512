/*
 * Binds a tension-view layout whose root is a ConstraintLayout holding a frame, a SportFView and
 * two text views. Both inflate overloads end in bind, and bind can also be called on a view the
 * caller already has. bind resolves every child once, and the references stay fixed for the
 * binding's lifetime. If any required child is absent, bind throws instead of returning a partial
 * binding.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;
import com.garvefen.sport.ui.main.customview.SportFView;

public final class SportTensionViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout constraintTensionView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SportFView fview;

  @NonNull
  public final TextView textLali;

  @NonNull
  public final TextView textPower;

  private SportTensionViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTensionView, @NonNull FrameLayout frameLayout,
      @NonNull SportFView fview, @NonNull TextView textLali, @NonNull TextView textPower) {
    this.rootView = rootView;
    this.constraintTensionView = constraintTensionView;
    this.frameLayout = frameLayout;
    this.fview = fview;
    this.textLali = textLali;
    this.textPower = textPower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportTensionViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportTensionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attach is left
    // false and done by hand below. This keeps root pointing at the inflated layout, not at the
    // parent, and bind needs that.
    View root = inflater.inflate(R.layout.sport_tension_view_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportTensionViewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // There is no id lookup here, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout constraintTensionView = (ConstraintLayout) rootView;

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.fview;
      SportFView fview = ViewBindings.findChildViewById(rootView, id);
      if (fview == null) {
        break missingId;
      }

      id = R.id.text_lali;
      TextView textLali = ViewBindings.findChildViewById(rootView, id);
      if (textLali == null) {
        break missingId;
      }

      id = R.id.text_power;
      TextView textPower = ViewBindings.findChildViewById(rootView, id);
      if (textPower == null) {
        break missingId;
      }

      return new SportTensionViewLayoutBinding((ConstraintLayout) rootView, constraintTensionView,
          frameLayout, fview, textLali, textPower);
    }
    // id still holds the last id assigned, which is the one whose lookup failed. For example, with
    // text_lali absent, frame_layout and fview were found and the message names text_lali.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
