/*
 * Gives typed access to the views of a screen holding a toolbar, a text input, a confirm button
 * and a character counter, all under a LinearLayout root. The inflate overloads build the view
 * tree from the layout resource and pass it to bind, which finds each child by ID once and either
 * returns a fully filled object or throws. The constructor is private and called only from bind
 * after every lookup has succeeded, so callers can use the public fields without null checks.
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

public final class CommunityFragmentEditAndShowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The toolbar is exposed as its own nested binding rather than a plain View, so its inner views
   * are reached through this field's fields.
   */
  @NonNull
  public final CommunityToolBarLayoutBinding communityToolBarLayout;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final BottomButton textConfirm;

  @NonNull
  public final TextView textContentCount;

  private CommunityFragmentEditAndShowLayoutBinding(@NonNull LinearLayout rootView,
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
  public static CommunityFragmentEditAndShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentEditAndShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the parent is used only for layout params; attaching is
    // then done by addView, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.community_fragment_edit_and_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentEditAndShowLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a failure can report its name.
    int id;
    missingId: {
      id = R.id.community_tool_bar_layout;
      View communityToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityToolBarLayout == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved here, before the lookups of the sibling views
      // continue.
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

      // The cast requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException instead of the missing-view message.
      return new CommunityFragmentEditAndShowLayoutBinding((LinearLayout) rootView,
          binding_communityToolBarLayout, editContent, textConfirm, textContentCount);
    }
    // Reached only through a break, with id still set to the lookup that failed; for example, if
    // text_confirm is absent, id was last assigned R.id.text_confirm, so that resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
