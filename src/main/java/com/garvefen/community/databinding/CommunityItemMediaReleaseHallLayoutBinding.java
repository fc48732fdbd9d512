/*
 * Wraps an article row under a LinearLayout root with two ImageViews and nine TextViews. Both
 * inflate overloads produce the view tree and pass it to bind. bind resolves all eleven children
 * by id in a fixed order and stops at the first absent one, throwing an exception that names it.
 * The holder is built only when every lookup succeeds, so all its fields are non-null.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;

public final class CommunityItemMediaReleaseHallLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageBig;

  @NonNull
  public final TextView textArticleAuthor;

  @NonNull
  public final TextView textArticleComment;

  @NonNull
  public final TextView textArticleIntroduction;

  @NonNull
  public final TextView textArticleLike;

  @NonNull
  public final TextView textArticleTag;

  @NonNull
  public final TextView textArticleTime;

  @NonNull
  public final TextView textArticleTitle;

  @NonNull
  public final TextView textArticleTopics;

  @NonNull
  public final TextView textLookCount;

  /**
   * The parameters come in the same order as bind looks the ids up. bind passes its locals
   * positionally in that order, so because most parameters are TextViews, swapping two of them
   * would still compile but bind the wrong views.
   */
  private CommunityItemMediaReleaseHallLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAvatar, @NonNull ImageView imageBig,
      @NonNull TextView textArticleAuthor, @NonNull TextView textArticleComment,
      @NonNull TextView textArticleIntroduction, @NonNull TextView textArticleLike,
      @NonNull TextView textArticleTag, @NonNull TextView textArticleTime,
      @NonNull TextView textArticleTitle, @NonNull TextView textArticleTopics,
      @NonNull TextView textLookCount) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageBig = imageBig;
    this.textArticleAuthor = textArticleAuthor;
    this.textArticleComment = textArticleComment;
    this.textArticleIntroduction = textArticleIntroduction;
    this.textArticleLike = textArticleLike;
    this.textArticleTag = textArticleTag;
    this.textArticleTime = textArticleTime;
    this.textArticleTitle = textArticleTitle;
    this.textArticleTopics = textArticleTopics;
    this.textLookCount = textLookCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent leaves the root without layout params derived from the XML until it
   * is added to some parent.
   */
  @NonNull
  public static CommunityItemMediaReleaseHallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemMediaReleaseHallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through. The inflater only reads parent for layout params, and
    // the add below happens when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.community_item_media_release_hall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemMediaReleaseHallLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Every lookup first stores its id, so a break delivers the failing one to the throw. If only
    // text_look_count is absent, all ten earlier lookups succeed, and then the message names
    // text_look_count. If image_avatar is absent, none of the other ten ids are searched at all.
    missingId: {
      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_big;
      ImageView imageBig = ViewBindings.findChildViewById(rootView, id);
      if (imageBig == null) {
        break missingId;
      }

      id = R.id.text_article_author;
      TextView textArticleAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textArticleAuthor == null) {
        break missingId;
      }

      id = R.id.text_article_comment;
      TextView textArticleComment = ViewBindings.findChildViewById(rootView, id);
      if (textArticleComment == null) {
        break missingId;
      }

      id = R.id.text_article_introduction;
      TextView textArticleIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (textArticleIntroduction == null) {
        break missingId;
      }

      id = R.id.text_article_like;
      TextView textArticleLike = ViewBindings.findChildViewById(rootView, id);
      if (textArticleLike == null) {
        break missingId;
      }

      id = R.id.text_article_tag;
      TextView textArticleTag = ViewBindings.findChildViewById(rootView, id);
      if (textArticleTag == null) {
        break missingId;
      }

      id = R.id.text_article_time;
      TextView textArticleTime = ViewBindings.findChildViewById(rootView, id);
      if (textArticleTime == null) {
        break missingId;
      }

      id = R.id.text_article_title;
      TextView textArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textArticleTitle == null) {
        break missingId;
      }

      id = R.id.text_article_topics;
      TextView textArticleTopics = ViewBindings.findChildViewById(rootView, id);
      if (textArticleTopics == null) {
        break missingId;
      }

      id = R.id.text_look_count;
      TextView textLookCount = ViewBindings.findChildViewById(rootView, id);
      if (textLookCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout with another root type fails
      // with ClassCastException instead of the missing-view message.
      return new CommunityItemMediaReleaseHallLayoutBinding((LinearLayout) rootView, imageAvatar,
          imageBig, textArticleAuthor, textArticleComment, textArticleIntroduction, textArticleLike,
          textArticleTag, textArticleTime, textArticleTitle, textArticleTopics, textLookCount);
    }
    // getResourceName gives the package:type/entry form of the id kept from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
