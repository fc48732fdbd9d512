/*
 * Binds the sharing_include_title_layout view tree, whose root is a Toolbar holding a back image
 * and two text views: a title and a right-side label. The inflate overloads build the layout and
 * pass its root to bind. bind looks up the children by ID and reuses the root itself as the
 * toolbar field. It throws with the resource name of the first child it cannot find.
 */
package com.garvefen.sharingcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sharingcenter.R;

/**
 * Both rootView and toolbar hold the same Toolbar object, so changing one also changes what
 * getRoot returns.
 */
public final class SharingIncludeTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Only bind calls this; toolbar is passed separately even though it is the root.
   */
  private SharingIncludeTitleLayoutBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbarRight, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingIncludeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the Toolbar gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingIncludeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; when attachToParent is true, the root is added here
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.sharing_include_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingIncludeTitleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, which reports its ID.
    int id;
    // Each child lookup stores its ID in id first, so a break leaves the ID of the missing view
    // for the message.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup is done for the toolbar: it is the root, cast directly. This cast throws
      // ClassCastException if the root is not a Toolbar, and it happens only after iv_back has
      // been found.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvToolbarRight;
      TextView tvToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRight == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Built only when iv_back, tvToolbarRight and tvToolbarTitle are all present.
      return new SharingIncludeTitleLayoutBinding((Toolbar) rootView, ivBack, toolbar,
          tvToolbarRight, tvToolbarTitle);
    }
    // Gives the missing ID as package:type/name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
