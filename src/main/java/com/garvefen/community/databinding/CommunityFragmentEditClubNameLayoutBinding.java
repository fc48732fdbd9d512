/*
 * Holds typed references to the views of the club-name editing screen: a toolbar include, a text
 * field, a confirm button and a counter label under a LinearLayout. Both inflate overloads create
 * the tree from the layout resource and finish in bind, which resolves every child by ID in a
 * fixed order. A binding exists only if all four lookups succeed; otherwise bind throws, naming
 * the first missing ID. The private constructor only copies the already checked views into final
 * fields.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.community.R;
import com.garvefen.community.ui.BottomButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityFragmentEditClubNameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so the toolbar's children are reached through it instead of being looked up
   * again by the caller.
   */
  @NonNull
  public final CommunityToolBarLayoutBinding communityToolBarLayout;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final BottomButton textConfirm;

  @NonNull
  public final TextView textContentCount;

  private CommunityFragmentEditClubNameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommunityToolBarLayoutBinding communityToolBarLayout,
      @NonNull EditText editContent, @NonNull BottomButton textConfirm,
      @NonNull TextView textContentCount) {
    this.rootView = rootView;
    this.communityToolBarLayout = communityToolBarLayout;
    this.editContent = editContent;
    this.textConfirm = textConfirm;
    this.textContentCount = textContentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentEditClubNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentEditClubNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachment happens afterwards
    // through addView, so a null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.community_fragment_edit_club_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentEditClubNameLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a failure can report its name.
    int id;
    missingId: {
      id = R.id.community_tool_bar_layout;
      View communityToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityToolBarLayout == null) {
        break missingId;
      }
      // Resolving the included toolbar comes first, then the lookups of the three sibling views.
      CommunityToolBarLayoutBinding binding_communityToolBarLayout = CommunityToolBarLayoutBinding.bind(communityToolBarLayout);

      id = R.id.edit_content;
      EditText editContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      BottomButton textConfirm = (BottomButton) ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.text_content_count;
      TextView textContentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textContentCount == null) {
        break missingId;
      }

      // Assumes the inflated root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new CommunityFragmentEditClubNameLayoutBinding((LinearLayout) rootView,
          binding_communityToolBarLayout, editContent, textConfirm, textContentCount);
    }
    // Only the break paths arrive here; since id was overwritten right before each lookup, it
    // names the first view that was not found, e.g. R.id.edit_content when the text field is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
