/*
 * Gives typed access to the views of the article screen layout: inflate builds the layout and
 * passes its root to bind, which looks up twenty child views by id, stops at the first absent one
 * and throws, and otherwise stores them all in final fields of one holder. getRoot returns the
 * LinearLayout at the top of the layout, so callers show that view and reach the children through
 * the fields.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.ui.main.media.ArticleWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityArticleBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and reached only through getRoot.
   */
  private final LinearLayout rootView;

  public final FrameLayout actionPraise;

  public final TextView actionShare;

  public final TextView allComments;

  public final LottieAnimationView animPraise;

  public final LinearLayout article;

  public final TextView author;

  public final ImageView avatar;

  public final TextView comment;

  public final RecyclerView comments;

  public final TextView commentsAmout;

  public final TextView empty;

  public final TextView follow;

  public final TextView introduction;

  public final ImageView ivBack;

  public final TextView praise;

  public final RecyclerView reading;

  public final TextView share;

  public final EditText submit;

  public final TextView tvPraise;

  public final ArticleWebView webView;

  /**
   * Private so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivityArticleBinding(LinearLayout rootView,
      FrameLayout actionPraise, TextView actionShare,
      TextView allComments, LottieAnimationView animPraise,
      LinearLayout article, TextView author, ImageView avatar,
      TextView comment, RecyclerView comments, TextView commentsAmout,
      TextView empty, TextView follow, TextView introduction,
      ImageView ivBack, TextView praise, RecyclerView reading,
      TextView share, EditText submit, TextView tvPraise,
      ArticleWebView webView) {
    this.rootView = rootView;
    this.actionPraise = actionPraise;
    this.actionShare = actionShare;
    this.allComments = allComments;
    this.animPraise = animPraise;
    this.article = article;
    this.author = author;
    this.avatar = avatar;
    this.comment = comment;
    this.comments = comments;
    this.commentsAmout = commentsAmout;
    this.empty = empty;
    this.follow = follow;
    this.introduction = introduction;
    this.ivBack = ivBack;
    this.praise = praise;
    this.reading = reading;
    this.share = share;
    this.submit = submit;
    this.tvPraise = tvPraise;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityArticleBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and no parent layout params are made
    // for it.
    return inflate(inflater, null, false);
  }

  public static ActivityArticleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params but attach stays false; attaching by hand below
    // means bind always gets the inflated root rather than the parent, which the inflater returns
    // when it attaches.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of activity_article; any other type fails the
   * cast below with ClassCastException.
   */
  public static ActivityArticleBinding bind(View rootView) {
    // Looks up every child view; the first missing id is reported.
    int id;
    // The labeled block lets each failed lookup break out with id still holding the id that was
    // not found; leaving the block by any break reaches only the throw.
    missingId: {
      id = R.id.action_praise;
      // findChildViewById searches the descendants of rootView; a view found under this id but of
      // another class fails with ClassCastException at this assignment instead of giving null.
      FrameLayout actionPraise = ViewBindings.findChildViewById(rootView, id);
      if (actionPraise == null) {
        break missingId;
      }

      id = R.id.action_share;
      TextView actionShare = ViewBindings.findChildViewById(rootView, id);
      if (actionShare == null) {
        break missingId;
      }

      id = R.id.all_comments;
      TextView allComments = ViewBindings.findChildViewById(rootView, id);
      if (allComments == null) {
        break missingId;
      }

      id = R.id.anim_praise;
      LottieAnimationView animPraise = ViewBindings.findChildViewById(rootView, id);
      if (animPraise == null) {
        break missingId;
      }

      id = R.id.article;
      LinearLayout article = ViewBindings.findChildViewById(rootView, id);
      if (article == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comments;
      RecyclerView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.comments_amout;
      TextView commentsAmout = ViewBindings.findChildViewById(rootView, id);
      if (commentsAmout == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.praise;
      TextView praise = ViewBindings.findChildViewById(rootView, id);
      if (praise == null) {
        break missingId;
      }

      id = R.id.reading;
      RecyclerView reading = ViewBindings.findChildViewById(rootView, id);
      if (reading == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.submit;
      EditText submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.webView;
      ArticleWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every field of the new binding is
      // non-null.
      return new ActivityArticleBinding((LinearLayout) rootView, actionPraise, actionShare,
          allComments, animPraise, article, author, avatar, comment, comments, commentsAmout, empty,
          follow, introduction, ivBack, praise, reading, share, submit, tvPraise, webView);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, for
    // the message; it throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first absent view; later ids are never checked, so correcting one
    // id can reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
