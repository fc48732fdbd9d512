/*
 * Inflates the top status popup layout and holds typed references to its views. Its LinearLayout
 * root is also exposed as topStatusModeLayout. bind resolves each child by id in a fixed order and
 * stops at the first missing one. Both inflate overloads go through bind, and the private
 * constructor only stores what bind found. lineView and touchView are typed as plain View, so only
 * base View methods are available on them without a cast.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportPlayTopStatusPopupLayoutBinding implements ViewBinding {
  /**
   * Same object as topStatusModeLayout, so getRoot and that field return one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llSpeak;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout topStatusLayout;

  /**
   * Not looked up by id: bind assigns the root view here, so this field never triggers the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout topStatusModeLayout;

  @NonNull
  public final View touchView;

  @NonNull
  public final TextView tvChangeOrientation;

  @NonNull
  public final TextView tvChoosePerspective;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOpen;

  /**
   * Private, so instances come only from bind after every required lookup has succeeded.
   */
  private SportPlayTopStatusPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View lineView, @NonNull LinearLayout llSpeak, @NonNull RecyclerView recycleView,
      @NonNull LinearLayout topStatusLayout, @NonNull LinearLayout topStatusModeLayout,
      @NonNull View touchView, @NonNull TextView tvChangeOrientation,
      @NonNull TextView tvChoosePerspective, @NonNull TextView tvClose, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.llSpeak = llSpeak;
    this.recycleView = recycleView;
    this.topStatusLayout = topStatusLayout;
    this.topStatusModeLayout = topStatusModeLayout;
    this.touchView = touchView;
    this.tvChangeOrientation = tvChangeOrientation;
    this.tvChoosePerspective = tvChoosePerspective;
    this.tvClose = tvClose;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportPlayTopStatusPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportPlayTopStatusPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Because the root is added afterwards,
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sport_play_top_status_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportPlayTopStatusPopupLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Assigning to a plain View accepts a view of any type with this id, so no specific widget
      // class is required here or for touchView.
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_speak;
      LinearLayout llSpeak = ViewBindings.findChildViewById(rootView, id);
      if (llSpeak == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // If the view with this id is not a RecyclerView, the assignment throws ClassCastException
      // instead of reaching the missing-view message.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.topStatusLayout;
      LinearLayout topStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (topStatusLayout == null) {
        break missingId;
      }

      // The root itself becomes the mode layout through a cast with no id check. This requires
      // rootView to be a LinearLayout, which the constructor call below also relies on.
      LinearLayout topStatusModeLayout = (LinearLayout) rootView;

      id = R.id.touchView;
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.tvChangeOrientation;
      TextView tvChangeOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeOrientation == null) {
        break missingId;
      }

      id = R.id.tvChoosePerspective;
      TextView tvChoosePerspective = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePerspective == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      return new SportPlayTopStatusPopupLayoutBinding((LinearLayout) rootView, lineView, llSpeak,
          recycleView, topStatusLayout, topStatusModeLayout, touchView, tvChangeOrientation,
          tvChoosePerspective, tvClose, tvOpen);
    }
    // Reached only by a break, with id naming the first missing view in lookup order; for example,
    // a missing tv_close gives a message ending in id/tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
