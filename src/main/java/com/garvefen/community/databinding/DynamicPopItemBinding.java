/*
 * Holds a typed reference to the single RecyclerView in the dynamic pop item layout, whose root is
 * a LinearLayout. The inflate overloads inflate the layout, add it to the parent only on request,
 * and pass the root to bind. bind requires the rv_dynamic child. If it is absent, bind throws a
 * NullPointerException with that id's resource name, and it casts the root only after the child is
 * found.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;

public final class DynamicPopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDynamic;

  private DynamicPopItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDynamic) {
    this.rootView = rootView;
    this.rvDynamic = rvDynamic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is created without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the layout root. With attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dynamic_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicPopItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The only required child. id holds it so the error message can name it.
      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamic == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the child lookup has succeeded.
      return new DynamicPopItemBinding((LinearLayout) rootView, rvDynamic);
    }
    // Resolves the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
