/*
 * Gives typed access to the community_popup_challenge_layout layout: a LinearLayout root with two
 * required TextViews. Both inflate overloads build the tree and pass it to bind. bind looks up
 * text_all_challenge and then text_rule_content. It returns a binding only if both are found, and
 * otherwise throws a NullPointerException naming the first one that is absent.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.community.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityPopupChallengeLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the inflated tree, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAllChallenge;

  @NonNull
  public final TextView textRuleContent;

  private CommunityPopupChallengeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAllChallenge, @NonNull TextView textRuleContent) {
    this.rootView = rootView;
    this.textAllChallenge = textAllChallenge;
    this.textRuleContent = textRuleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPopupChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the popup content is created detached with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPopupChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attachToParent is applied afterwards by
    // hand.
    View root = inflater.inflate(R.layout.community_popup_challenge_layout, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPopupChallengeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup stores its ID first, so the exception below can name whichever ID was not
      // found.
      id = R.id.text_all_challenge;
      TextView textAllChallenge = ViewBindings.findChildViewById(rootView, id);
      if (textAllChallenge == null) {
        break missingId;
      }

      id = R.id.text_rule_content;
      TextView textRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (textRuleContent == null) {
        break missingId;
      }

      return new CommunityPopupChallengeLayoutBinding((LinearLayout) rootView, textAllChallenge,
          textRuleContent);
    }
    // For example, if text_rule_content is absent, id holds R.id.text_rule_content, and the
    // message reads "Missing required view with ID: " followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
