/*
 * Binds the views of layout_item_all_comment_inner: a LinearLayout root holding five TextViews.
 * inflate inflates detached, adds the root to the parent when asked, and then calls bind. bind
 * looks the five views up by id in declaration order. The first one not found ends the search, and
 * its resource name goes into a NullPointerException, so a successful result never holds a null
 * view.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.mobirowinglite.R;

public final class LayoutItemAllCommentInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textReplayComment;

  @NonNull
  public final TextView textReplayContent;

  @NonNull
  public final TextView textReplayName;

  @NonNull
  public final TextView textReplayPraise;

  @NonNull
  public final TextView textReplayTime;

  private LayoutItemAllCommentInnerBinding(@NonNull LinearLayout rootView, @NonNull TextView textReplayComment,
      @NonNull TextView textReplayContent, @NonNull TextView textReplayName,
      @NonNull TextView textReplayPraise, @NonNull TextView textReplayTime) {
    this.rootView = rootView;
    this.textReplayComment = textReplayComment;
    this.textReplayContent = textReplayContent;
    this.textReplayName = textReplayName;
    this.textReplayPraise = textReplayPraise;
    this.textReplayTime = textReplayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAllCommentInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAllCommentInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root, which bind expects, instead of the
    // parent.
    View root = inflater.inflate(R.layout.layout_item_all_comment_inner, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAllCommentInnerBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the failing id out of this labeled block to the exception below.
    missingId: {
      id = R.id.text_replay_comment;
      TextView textReplayComment = ViewBindings.findChildViewById(rootView, id);
      if (textReplayComment == null) {
        break missingId;
      }

      id = R.id.text_replay_content;
      TextView textReplayContent = ViewBindings.findChildViewById(rootView, id);
      if (textReplayContent == null) {
        break missingId;
      }

      id = R.id.text_replay_name;
      TextView textReplayName = ViewBindings.findChildViewById(rootView, id);
      if (textReplayName == null) {
        break missingId;
      }

      id = R.id.text_replay_praise;
      TextView textReplayPraise = ViewBindings.findChildViewById(rootView, id);
      if (textReplayPraise == null) {
        break missingId;
      }

      id = R.id.text_replay_time;
      TextView textReplayTime = ViewBindings.findChildViewById(rootView, id);
      if (textReplayTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException rather than the missing-id error.
      return new LayoutItemAllCommentInnerBinding((LinearLayout) rootView, textReplayComment,
          textReplayContent, textReplayName, textReplayPraise, textReplayTime);
    }
    // Reports which id failed as a resource name, for example a name ending in text_replay_time if
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
