/*
 * Inflates or binds the community_fragment_select_emblem_layout resource, whose root must be a
 * RelativeLayout. It holds two RecyclerViews, a BottomButton, a TextView and the included tool
 * bar's binding. Both inflate methods finish in bind, which checks the five ids in order and
 * throws a NullPointerException naming the first one absent. The fields are final and set once, so
 * a built instance always refers to the same views.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;
import com.garvefen.community.ui.BottomButton;

/**
 * Only bind can construct this type, so every instance has passed all of its lookups.
 */
public final class CommunityFragmentSelectEmblemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommunityToolBarLayoutBinding communityToolBarLayout;

  @NonNull
  public final RecyclerView recyclerCustom;

  @NonNull
  public final RecyclerView recyclerEmblem;

  @NonNull
  public final BottomButton textConfirm;

  @NonNull
  public final TextView textCustomTxt;

  private CommunityFragmentSelectEmblemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommunityToolBarLayoutBinding communityToolBarLayout,
      @NonNull RecyclerView recyclerCustom, @NonNull RecyclerView recyclerEmblem,
      @NonNull BottomButton textConfirm, @NonNull TextView textCustomTxt) {
    this.rootView = rootView;
    this.communityToolBarLayout = communityToolBarLayout;
    this.recyclerCustom = recyclerCustom;
    this.recyclerEmblem = recyclerEmblem;
    this.textConfirm = textConfirm;
    this.textCustomTxt = textCustomTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentSelectEmblemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentSelectEmblemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // but return the root itself. The manual addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.community_fragment_select_emblem_layout, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentSelectEmblemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    missingId: {
      id = R.id.community_tool_bar_layout;
      View communityToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityToolBarLayout == null) {
        break missingId;
      }
      // Any failure inside the nested tool bar binding surfaces from that call, before
      // recycler_custom is looked up.
      CommunityToolBarLayoutBinding binding_communityToolBarLayout = CommunityToolBarLayoutBinding.bind(communityToolBarLayout);

      id = R.id.recycler_custom;
      RecyclerView recyclerCustom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCustom == null) {
        break missingId;
      }

      id = R.id.recycler_emblem;
      RecyclerView recyclerEmblem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmblem == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      BottomButton textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.text_custom_txt;
      TextView textCustomTxt = ViewBindings.findChildViewById(rootView, id);
      if (textCustomTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CommunityFragmentSelectEmblemLayoutBinding((RelativeLayout) rootView,
          binding_communityToolBarLayout, recyclerCustom, recyclerEmblem, textConfirm,
          textCustomTxt);
    }
    // For example, if only recycler_custom is absent, the tool bar lookup succeeds and id is left
    // at R.id.recycler_custom. The message then names recycler_custom, and recycler_emblem and the
    // later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
