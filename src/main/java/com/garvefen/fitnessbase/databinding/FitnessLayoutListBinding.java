/*
 * Holds typed references to the views of the fitness_layout_list layout: a SwipeRefreshLayout root
 * containing an empty-state include and a RecyclerView. The inflate methods inflate the layout and
 * hand the root to bind. bind looks up each required child by id and builds the binding, or throws
 * when one is absent.
 */
package com.garvefen.fitnessbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvefen.base.databinding.EmptyLayoutBinding;
import com.garvefen.fitnessbase.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FitnessLayoutListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EmptyLayoutBinding baseEmpty;

  @NonNull
  public final RecyclerView baseRv;

  @NonNull
  public final SwipeRefreshLayout baseSrl;

  private FitnessLayoutListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EmptyLayoutBinding baseEmpty, @NonNull RecyclerView baseRv,
      @NonNull SwipeRefreshLayout baseSrl) {
    this.rootView = rootView;
    this.baseEmpty = baseEmpty;
    this.baseRv = baseRv;
    this.baseSrl = baseSrl;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessLayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessLayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout params. The view is
    // added by hand below when asked.
    View root = inflater.inflate(R.layout.fitness_layout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessLayoutListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any missing view break out with id still holding the id that failed,
    // so the error after the block can name it.
    missingId: {
      id = R.id.base_empty;
      View baseEmpty = ViewBindings.findChildViewById(rootView, id);
      if (baseEmpty == null) {
        break missingId;
      }
      // The empty-state child is bound as its own nested binding, so its inner views are reached
      // through baseEmpty.
      EmptyLayoutBinding binding_baseEmpty = EmptyLayoutBinding.bind(baseEmpty);

      id = R.id.base_rv;
      RecyclerView baseRv = ViewBindings.findChildViewById(rootView, id);
      if (baseRv == null) {
        break missingId;
      }

      // The root itself is the swipe-refresh layout, so baseSrl and rootView are the same object;
      // a root of another type fails here with ClassCastException.
      SwipeRefreshLayout baseSrl = (SwipeRefreshLayout) rootView;

      return new FitnessLayoutListBinding((SwipeRefreshLayout) rootView, binding_baseEmpty, baseRv,
          baseSrl);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
