/*
 * Binds course_item_detail_course_describe to public final fields: a DiscussionAvatarView, a
 * RecyclerView and two text views. inflate creates the tree without attaching it and passes the
 * root to bind. bind resolves the four children in declaration order and throws on the first one
 * that is absent, so a returned binding never has a null field.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.course.R;
import com.garvefen.fitnessbase.widget.DiscussionAvatarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseItemDetailCourseDescribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DiscussionAvatarView ivAvatarView;

  @NonNull
  public final RecyclerView rvCoach;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvJoinNumber;

  /**
   * Takes the root and its four children already resolved by bind; nothing here checks them again.
   */
  private CourseItemDetailCourseDescribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiscussionAvatarView ivAvatarView, @NonNull RecyclerView rvCoach,
      @NonNull TextView tvDescribe, @NonNull TextView tvJoinNumber) {
    this.rootView = rootView;
    this.ivAvatarView = ivAvatarView;
    this.rvCoach = rvCoach;
    this.tvDescribe = tvDescribe;
    this.tvJoinNumber = tvJoinNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemDetailCourseDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build params from, so the root's own layout_
    // attributes are not applied, and the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemDetailCourseDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_detail_course_describe, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemDetailCourseDescribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_avatar_view;
      // The cast accepts a DiscussionAvatarView or a subclass; a different view class at
      // iv_avatar_view throws ClassCastException rather than reaching the missing-id path.
      DiscussionAvatarView ivAvatarView =
          (DiscussionAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarView == null) {
        break missingId;
      }

      id = R.id.rv_coach;
      RecyclerView rvCoach = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCoach == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_join_number;
      TextView tvJoinNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNumber == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null.
      return new CourseItemDetailCourseDescribeBinding((ConstraintLayout) rootView, ivAvatarView,
          rvCoach, tvDescribe, tvJoinNumber);
    }
    // id holds the lookup that failed, for example R.id.rv_coach if the avatar view exists but the
    // RecyclerView does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
