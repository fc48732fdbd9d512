/*
 * Gives typed access to an emblem item: a LinearLayout root with one ImageView child. Both inflate
 * overloads build the view and pass it to bind. bind looks up the ImageView and either returns the
 * holder or throws an exception naming the missing id.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.community.R;

public final class CommunityItemSelectEmblemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageEmblem;

  private CommunityItemSelectEmblemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageEmblem) {
    this.rootView = rootView;
    this.imageEmblem = imageEmblem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemSelectEmblemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater cannot build the root's layout params from the XML, so
    // the caller provides them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemSelectEmblemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so parent only shapes the layout params. The addView
    // below attaches only for attachToParent true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.community_item_select_emblem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemSelectEmblemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.image_emblem;
      ImageView imageEmblem = ViewBindings.findChildViewById(rootView, id);
      if (imageEmblem == null) {
        break missingId;
      }

      // An unchecked cast: a layout whose root is not a LinearLayout throws ClassCastException
      // here rather than the missing-view exception below.
      return new CommunityItemSelectEmblemLayoutBinding((LinearLayout) rootView, imageEmblem);
    }
    // Reached only through the break, with id still R.id.image_emblem, so the message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
