/*
 * Binds the sharing_item_sport_record layout: a LinearLayout root with a share-type image and a
 * share-type text. The inflate overloads build the layout and pass its root to bind. bind finds
 * both children by ID, image first, then casts the root. A missing child ends the lookup and
 * throws, naming that child's resource.
 */
package com.garvefen.sharingcenter.databinding;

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

import com.garvefen.sharingcenter.R;

/**
 * Both child fields are final and assigned only in the private constructor.
 */
public final class SharingItemSportRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareType;

  @NonNull
  public final TextView tvShareType;

  private SharingItemSportRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShareType, @NonNull TextView tvShareType) {
    this.rootView = rootView;
    this.ivShareType = ivShareType;
    this.tvShareType = tvShareType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharingItemSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharingItemSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; when attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sharing_item_sport_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharingItemSportRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, which reports its ID.
    int id;
    // id tracks the lookup in progress. If ivShareType is missing, the break leaves
    // R.id.ivShareType in id, and tvShareType is never looked up.
    missingId: {
      id = R.id.ivShareType;
      ImageView ivShareType = ViewBindings.findChildViewById(rootView, id);
      if (ivShareType == null) {
        break missingId;
      }

      id = R.id.tvShareType;
      TextView tvShareType = ViewBindings.findChildViewById(rootView, id);
      if (tvShareType == null) {
        break missingId;
      }

      // Built only when both children are present; a root that is not a LinearLayout throws
      // ClassCastException.
      return new SharingItemSportRecordBinding((LinearLayout) rootView, ivShareType, tvShareType);
    }
    // Turns the missing ID into package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
