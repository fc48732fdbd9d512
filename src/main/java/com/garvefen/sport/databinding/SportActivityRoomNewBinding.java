/*
 * Gives typed access to the views of the sport_activity_room_new layout, whose root is a
 * RelativeLayout. The two inflate overloads inflate that layout without attaching it, optionally
 * add it to a parent, and then call bind. bind finds nine required children by id in a fixed order
 * and builds the instance through the private constructor. The fields are final and public, so
 * callers read views straight off the binding, and bind throws instead of returning an object with
 * any view unset.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.sport.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportActivityRoomNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imExit;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView rvCompetitionList;

  @NonNull
  public final TextView tvCompetitionType;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvStartCompetition;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate.
   */
  private SportActivityRoomNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView imExit, @NonNull LinearLayout ll,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView rvCompetitionList,
      @NonNull TextView tvCompetitionType, @NonNull TextView tvInvite,
      @NonNull TextView tvRoomTitle, @NonNull TextView tvStartCompetition) {
    this.rootView = rootView;
    this.cl = cl;
    this.imExit = imExit;
    this.ll = ll;
    this.nestedScrollview = nestedScrollview;
    this.rvCompetitionList = rvCompetitionList;
    this.tvCompetitionType = tvCompetitionType;
    this.tvInvite = tvInvite;
    this.tvRoomTitle = tvRoomTitle;
    this.tvStartCompetition = tvStartCompetition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportActivityRoomNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportActivityRoomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's root rather than the parent. The flag
    // is honoured by the addView call instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sport_activity_room_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportActivityRoomNewBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block acting as one failure exit: id always holds the last id looked up, so after a
    // break it names the view that was absent. For example, with cl present and im_exit absent,
    // the error names im_exit.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.im_exit;
      ImageView imExit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imExit == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.rv_competition_list;
      RecyclerView rvCompetitionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCompetitionList == null) {
        break missingId;
      }

      id = R.id.tv_competition_type;
      TextView tvCompetitionType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionType == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      TextView tvRoomTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_competition;
      TextView tvStartCompetition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartCompetition == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast fails with ClassCastException if
      // the layout root is not a RelativeLayout.
      return new SportActivityRoomNewBinding((RelativeLayout) rootView, cl, imExit, ll,
          nestedScrollview, rvCompetitionList, tvCompetitionType, tvInvite, tvRoomTitle,
          tvStartCompetition);
    }
    // Resolves the failing id to its resource name so the NullPointerException message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
