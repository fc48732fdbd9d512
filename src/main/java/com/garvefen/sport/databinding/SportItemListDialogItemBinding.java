/*
 * Binds a list-dialog item: a ConstraintLayout root with a status image, three text views and an
 * included tension layout that gets its own nested binding. inflate produces the tree, then bind
 * resolves the children in order and builds the nested binding from the included view before
 * checking the remaining texts. Every field is final and non-null once construction succeeds. A
 * missing child ends bind with a NullPointerException naming its resource.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportItemListDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ConstraintLayout linearItem;

  @NonNull
  public final SportTensionViewLayoutBinding sportTensionViewLayout;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textUnit;

  private SportItemListDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgStatus, @NonNull ConstraintLayout linearItem,
      @NonNull SportTensionViewLayoutBinding sportTensionViewLayout, @NonNull TextView textContent,
      @NonNull TextView textDes, @NonNull TextView textUnit) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.linearItem = linearItem;
    this.sportTensionViewLayout = sportTensionViewLayout;
    this.textContent = textContent;
    this.textDes = textDes;
    this.textUnit = textUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportItemListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the item is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is done below only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.sport_item_list_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemListDialogItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      // The root cannot be found by ID among its own descendants, so linearItem is the root object
      // itself, cast directly.
      ConstraintLayout linearItem = (ConstraintLayout) rootView;

      id = R.id.sport_tension_view_layout;
      // The included layout is fetched as a plain View by its include ID, so its own children are
      // resolved by the nested binding rather than here.
      View sportTensionViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportTensionViewLayout == null) {
        break missingId;
      }
      // The nested bind runs before the text lookups; anything it throws propagates out of this
      // method before text_content is checked.
      SportTensionViewLayoutBinding binding_sportTensionViewLayout = SportTensionViewLayoutBinding.bind(sportTensionViewLayout);

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_unit;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      return new SportItemListDialogItemBinding((ConstraintLayout) rootView, imgStatus, linearItem,
          binding_sportTensionViewLayout, textContent, textDes, textUnit);
    }
    // id names the last lookup tried, for example sport_tension_view_layout when the include
    // itself is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
