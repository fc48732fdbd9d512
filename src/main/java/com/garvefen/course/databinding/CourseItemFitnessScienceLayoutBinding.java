/*
 * Exposes the ten child views of the course_item_fitness_science_layout, a LinearLayout root with
 * two ImageViews and eight TextViews, as public final fields. Callers either inflate, which
 * creates the tree and passes it to bind, or call bind directly on an already inflated root.
 * Either way bind resolves all ten children by id before building the object, so a returned
 * binding has every field set.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseItemFitnessScienceLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot, typed as the LinearLayout that bind casts the root
   * to.
   */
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
  public final TextView textArticleTime;

  @NonNull
  public final TextView textArticleTitle;

  @NonNull
  public final TextView textArticleTopics;

  @NonNull
  public final TextView textLookCount;

  private CourseItemFitnessScienceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAvatar, @NonNull ImageView imageBig,
      @NonNull TextView textArticleAuthor, @NonNull TextView textArticleComment,
      @NonNull TextView textArticleIntroduction, @NonNull TextView textArticleLike,
      @NonNull TextView textArticleTime, @NonNull TextView textArticleTitle,
      @NonNull TextView textArticleTopics, @NonNull TextView textLookCount) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageBig = imageBig;
    this.textArticleAuthor = textArticleAuthor;
    this.textArticleComment = textArticleComment;
    this.textArticleIntroduction = textArticleIntroduction;
    this.textArticleLike = textArticleLike;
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

  @NonNull
  public static CourseItemFitnessScienceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemFitnessScienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below; passing false here makes inflate return the new
    // root instead of parent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.course_item_fitness_science_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemFitnessScienceLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id.
    int id;
    // Ten lookups run in field order, and each reassigns id first, so a break carries the id of
    // the first child not found. For example, if image_avatar and image_big exist but
    // text_article_author does not, the block exits there and the later seven are never searched.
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

      // Reached only when all ten lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new CourseItemFitnessScienceLayoutBinding((LinearLayout) rootView, imageAvatar,
          imageBig, textArticleAuthor, textArticleComment, textArticleIntroduction, textArticleLike,
          textArticleTime, textArticleTitle, textArticleTopics, textLookCount);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
