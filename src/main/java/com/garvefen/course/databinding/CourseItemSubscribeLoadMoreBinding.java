/*
 * Binds the course_item_subscribe_load_more layout, whose root is a CardView holding one required
 * TextView. The inflate methods create the tree and pass it to bind. bind finds subscribeLoad, or
 * throws with that view's id if it is absent.
 */
package com.garvefen.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.course.R;

public final class CourseItemSubscribeLoadMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView subscribeLoad;

  private CourseItemSubscribeLoadMoreBinding(@NonNull CardView rootView,
      @NonNull TextView subscribeLoad) {
    this.rootView = rootView;
    this.subscribeLoad = subscribeLoad;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemSubscribeLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemSubscribeLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only provides layout params. Attaching is done by hand, so
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.course_item_subscribe_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemSubscribeLoadMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // With only one lookup, any failure here always reports subscribe_load.
    missingId: {
      id = R.id.subscribe_load;
      TextView subscribeLoad = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLoad == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise this cast throws ClassCastException.
      return new CourseItemSubscribeLoadMoreBinding((CardView) rootView, subscribeLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
