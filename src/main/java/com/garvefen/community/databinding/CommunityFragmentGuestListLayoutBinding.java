/*
 * Exposes the guest list's RecyclerView and the static ways to obtain a binding for its layout.
 * Overloads without a component fill in DataBindingUtil's default one and delegate to the
 * deprecated overloads, which give the layout ID to the library's inflateInternal or bind.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.community.R;

public abstract class CommunityFragmentGuestListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerGuest;

  /**
   * The single view argument is stored once; subclasses pass the RecyclerView found during view
   * mapping.
   */
  public CommunityFragmentGuestListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerGuest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerGuest = recyclerGuest;
  }

  @NonNull
  public static CommunityFragmentGuestListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and attachToRoot decides whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityFragmentGuestListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityFragmentGuestListLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityFragmentGuestListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityFragmentGuestListLayoutBinding>inflateInternal(inflater, R.layout.community_fragment_guest_list_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommunityFragmentGuestListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attachment.
    return ViewDataBinding.<CommunityFragmentGuestListLayoutBinding>inflateInternal(inflater, R.layout.community_fragment_guest_list_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CommunityFragmentGuestListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout, because the library picks the
    // binding type by layout ID.
    return (CommunityFragmentGuestListLayoutBinding)bind(component, view, R.layout.community_fragment_guest_list_layout);
  }
}
