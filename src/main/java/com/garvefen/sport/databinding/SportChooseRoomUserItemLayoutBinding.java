/*
 * Binds the sport_choose_room_user_item_layout row: a LinearLayout root with a head image and
 * three text views. Both inflate overloads inflate the row and call bind. bind looks up the four
 * children in order, stopping at the first absent one with a NullPointerException that names its
 * id. Only when all four are found does it call the private constructor, so an instance never
 * holds a null view.
 */
package com.garvefen.sport.databinding;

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

import com.garvefen.sport.R;

public final class SportChooseRoomUserItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadImgPath;

  @NonNull
  public final TextView tvBestScore;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOnline;

  private SportChooseRoomUserItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadImgPath, @NonNull TextView tvBestScore,
      @NonNull TextView tvNickname, @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.ivHeadImgPath = ivHeadImgPath;
    this.tvBestScore = tvBestScore;
    this.tvNickname = tvNickname;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportChooseRoomUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportChooseRoomUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflation alone never adds the view; the parent, when given,
    // supplies layout params, and the following addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sport_choose_room_user_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportChooseRoomUserItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {

      // Order is ivHeadImgPath, tvBestScore, tvNickname, tvOnline; if tvBestScore and tvOnline are
      // both missing, the exception names tvBestScore.
      id = R.id.ivHeadImgPath;
      ImageView ivHeadImgPath = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImgPath == null) {
        break missingId;
      }

      id = R.id.tvBestScore;
      TextView tvBestScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBestScore == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      // Cast runs last; a root of any type other than LinearLayout throws ClassCastException even
      // though every child was found.
      return new SportChooseRoomUserItemLayoutBinding((LinearLayout) rootView, ivHeadImgPath,
          tvBestScore, tvNickname, tvOnline);
    }
    // Only reached by a break, with id still set to the child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
