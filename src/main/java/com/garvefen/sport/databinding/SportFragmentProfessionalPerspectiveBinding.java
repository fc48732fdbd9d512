/*
 * Binds the sport_fragment_professional_perspective layout, which has a LinearLayout root, to
 * three LinearLayouts and one RecyclerView found by id below that root. The inflate overloads
 * create the tree and delegate to bind. bind checks the four ids in a fixed order and either
 * returns a binding whose fields are all non-null or throws, naming the first id it did not find.
 * The root is reached only through getRoot, and no separate public field holds it.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportFragmentProfessionalPerspectiveBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; unlike the four public fields, it comes from a cast of the
   * bound view itself and not from a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearLandTop;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final RecyclerView recycleTop;

  /**
   * Private, so every instance comes from bind with all four children already checked for null.
   */
  private SportFragmentProfessionalPerspectiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearLandTop,
      @NonNull LinearLayout linearTop, @NonNull RecyclerView recycleTop) {
    this.rootView = rootView;
    this.linearBottom = linearBottom;
    this.linearLandTop = linearLandTop;
    this.linearTop = linearTop;
    this.recycleTop = recycleTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFragmentProfessionalPerspectiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The result is detached; the caller has to place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFragmentProfessionalPerspectiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, so bind works on this tree's root
    // rather than on parent.
    View root = inflater.inflate(R.layout.sport_fragment_professional_perspective, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFragmentProfessionalPerspectiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookup order decides which id is reported. If linear_bottom and linear_land_top exist
    // but linear_top does not, id is R.id.linear_top and recycle_top is never searched.
    missingId: {
      id = R.id.linear_bottom;
      LinearLayout linearBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }
      id = R.id.linear_land_top;
      LinearLayout linearLandTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLandTop == null) {
        break missingId;
      }
      id = R.id.linear_top;
      LinearLayout linearTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }
      id = R.id.recycle_top;
      // findChildViewById searches only below rootView, so an id on the root itself would never
      // satisfy this lookup.
      RecyclerView recycleTop = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleTop == null) {
        break missingId;
      }
      // The LinearLayout cast follows all the lookups, so a missing child is reported before a
      // root of another type can throw ClassCastException.
      return new SportFragmentProfessionalPerspectiveBinding((LinearLayout) rootView,
          linearBottom, linearLandTop, linearTop, recycleTop);
    }
    // The entry name given by getResourceName is appended to the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
