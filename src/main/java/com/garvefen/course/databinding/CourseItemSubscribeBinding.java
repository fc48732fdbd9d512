/*
 * Binds the course_item_subscribe layout, a LinearLayout root with seven required children: four
 * TextViews, a nested LinearLayout, a CardView and an ImageView. Either inflate method builds the
 * tree from the layout and passes its root to bind. bind resolves every child by id before
 * constructing the binding. A binding therefore exists only when all seven views were found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

public final class CourseItemSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subscribeBtn;

  @NonNull
  public final TextView subscribeCountTv;

  @NonNull
  public final LinearLayout subscribeCourseStatusLl;

  @NonNull
  public final CardView subscribeCoverCard;

  @NonNull
  public final ImageView subscribeCoverIv;

  @NonNull
  public final TextView subscribeJoinTv;

  @NonNull
  public final TextView subscribeTitleTv;

  private CourseItemSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subscribeBtn, @NonNull TextView subscribeCountTv,
      @NonNull LinearLayout subscribeCourseStatusLl, @NonNull CardView subscribeCoverCard,
      @NonNull ImageView subscribeCoverIv, @NonNull TextView subscribeJoinTv,
      @NonNull TextView subscribeTitleTv) {
    this.rootView = rootView;
    this.subscribeBtn = subscribeBtn;
    this.subscribeCountTv = subscribeCountTv;
    this.subscribeCourseStatusLl = subscribeCourseStatusLl;
    this.subscribeCoverCard = subscribeCoverCard;
    this.subscribeCoverIv = subscribeCoverIv;
    this.subscribeJoinTv = subscribeJoinTv;
    this.subscribeTitleTv = subscribeTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching while still letting parent shape the root's
    // layout params. The manual addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.course_item_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemSubscribeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Every id is stored before its lookup, and a failed lookup breaks out of the block. This
    // leaves id pointing at the first absent view. For example, a layout missing only
    // subscribe_cover_card passes the first three checks and then reports subscribe_cover_card.
    missingId: {
      id = R.id.subscribe_btn;
      TextView subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.subscribe_count_tv;
      TextView subscribeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCountTv == null) {
        break missingId;
      }

      id = R.id.subscribe_course_status_ll;
      LinearLayout subscribeCourseStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCourseStatusLl == null) {
        break missingId;
      }

      id = R.id.subscribe_cover_card;
      CardView subscribeCoverCard = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCoverCard == null) {
        break missingId;
      }

      id = R.id.subscribe_cover_iv;
      ImageView subscribeCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCoverIv == null) {
        break missingId;
      }

      id = R.id.subscribe_join_tv;
      TextView subscribeJoinTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeJoinTv == null) {
        break missingId;
      }

      id = R.id.subscribe_title_tv;
      TextView subscribeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTitleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; any other root type throws ClassCastException.
      return new CourseItemSubscribeBinding((LinearLayout) rootView, subscribeBtn, subscribeCountTv,
          subscribeCourseStatusLl, subscribeCoverCard, subscribeCoverIv, subscribeJoinTv,
          subscribeTitleTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable identifier instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
