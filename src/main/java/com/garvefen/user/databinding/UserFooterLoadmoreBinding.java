/*
 * Binds the user_footer_loadmore layout, exposing its LinearLayout root, a ProgressBar and three
 * TextViews. inflate builds the tree and hands it to bind. bind looks up the four child ids in
 * order and throws with the first missing id's resource name. Otherwise it returns a binding whose
 * autolvFooter field and getRoot give the same root view.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserFooterLoadmoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout autolvFooter;

  @NonNull
  public final TextView loadFull;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView noData;

  private UserFooterLoadmoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autolvFooter, @NonNull TextView loadFull, @NonNull ProgressBar loading,
      @NonNull TextView more, @NonNull TextView noData) {
    this.rootView = rootView;
    this.autolvFooter = autolvFooter;
    this.loadFull = loadFull;
    this.loading = loading;
    this.more = more;
    this.noData = noData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFooterLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFooterLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forced unattached so the layout's root is returned; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.user_footer_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFooterLoadmoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast to LinearLayout throws ClassCastException if the layout's top view is another
      // class.
      LinearLayout autolvFooter = (LinearLayout) rootView;

      // These ids are camelCase, such as loadFull and noData, and each field name matches its id.
      id = R.id.loadFull;
      TextView loadFull = ViewBindings.findChildViewById(rootView, id);
      if (loadFull == null) {
        break missingId;
      }

      id = R.id.loading;
      // The lookup's result is cast to ProgressBar on assignment, so another view class under this
      // id throws ClassCastException instead of breaking out.
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as autolvFooter.
      return new UserFooterLoadmoreBinding((LinearLayout) rootView, autolvFooter,
          loadFull, loading, more, noData);
    }
    // Only reached through a break, so id holds the first of the four child ids that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
