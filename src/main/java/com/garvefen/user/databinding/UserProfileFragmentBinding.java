/*
 * Wraps the views of the user_profile_fragment layout so callers reach each one through a typed
 * field instead of repeated id lookups. Both inflate overloads inflate the layout, optionally add
 * it to a parent, and hand the root to bind. bind looks up every child view by id in a fixed order
 * and builds the binding only when all of them are present. The first id that cannot be found
 * becomes a NullPointerException naming that resource, so a binding never exists with a missing
 * view. Instances hold no other state and can be created only through these static methods.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.fitnessbase.utils.CustomRoundAngleImageView;
import com.garvefen.user.R;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. The private
 * constructor leaves inflate and bind as the only ways to get an instance, which guarantees every
 * field below has been checked.
 */
public final class UserProfileFragmentBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts the given root to LinearLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields are public and final, so callers read them directly but cannot replace them;
   * since bind returns only after all 51 lookups succeed, none of them is null while the binding
   * is in use.
   */
  @NonNull
  public final ConstraintLayout clTaskCenter;

  @NonNull
  public final ImageView imageActivityMore;

  /**
   * Typed as the project's CustomRoundAngleImageView, so the view with id image_avatar must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final CustomRoundAngleImageView imageAvatar;

  @NonNull
  public final ImageView imageCourseMore;

  @NonNull
  public final ImageView imageDeviceMore;

  @NonNull
  public final ImageView imageDownloadMore;

  @NonNull
  public final ImageView imageDynamicMore;

  @NonNull
  public final ImageView imageFavoriteCourse;

  @NonNull
  public final ImageView imageFavoriteDynamic;

  @NonNull
  public final ImageView imageFavoriteWorkout;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final ImageView imageScan;

  @NonNull
  public final ImageView imageSeasonMore;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final ImageView imageTaskMore;

  @NonNull
  public final ImageView imageWorkoutMore;

  /**
   * Typed as TextView; the view under iv_circle_red must be a TextView or a subclass, or bind
   * throws ClassCastException at its lookup.
   */
  @NonNull
  public final TextView ivCircleRed;

  @NonNull
  public final LinearLayout linearIntegral;

  @NonNull
  public final LinearLayout linearMedal;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Typed as the AppCompat LinearLayoutCompat rather than the framework LinearLayout used by the
   * other linear fields, so the layout element must match that class.
   */
  @NonNull
  public final LinearLayoutCompat llSportData;

  /**
   * Held only as a reference: no adapter or layout manager is set here, so the caller must
   * configure it before the list shows any items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeFavoriteCourse;

  @NonNull
  public final RelativeLayout relativeFavoriteDynamic;

  @NonNull
  public final RelativeLayout relativeFavoriteWorkout;

  @NonNull
  public final RelativeLayout relativeInfo;

  @NonNull
  public final RelativeLayout relativeMineActivity;

  @NonNull
  public final RelativeLayout relativeMineDevice;

  @NonNull
  public final RelativeLayout relativeMineDownload;

  @NonNull
  public final RelativeLayout relativeMineFavorite;

  @NonNull
  public final RelativeLayout relativeMineSeason;

  @NonNull
  public final RelativeLayout relativeMoveData;

  @NonNull
  public final RelativeLayout rlMessage;

  /**
   * No refresh listener is attached here; callers wire it up on the returned binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textActivityCount;

  @NonNull
  public final TextView textConsumeCalorie;

  @NonNull
  public final TextView textCourseCount;

  @NonNull
  public final TextView textDeviceCount;

  @NonNull
  public final TextView textDownloadCount;

  @NonNull
  public final TextView textDynamicCount;

  @NonNull
  public final TextView textIntegral;

  @NonNull
  public final TextView textJoinDay;

  @NonNull
  public final TextView textMedals;

  @NonNull
  public final TextView textMoveDays;

  @NonNull
  public final TextView textMoveDaysTxt;

  @NonNull
  public final TextView textMoveDuration;

  @NonNull
  public final TextView textMoveDurationTxt;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTaskTxt;

  @NonNull
  public final TextView textUserId;

  @NonNull
  public final TextView textWorkoutCount;

  private UserProfileFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTaskCenter, @NonNull ImageView imageActivityMore,
      @NonNull CustomRoundAngleImageView imageAvatar, @NonNull ImageView imageCourseMore,
      @NonNull ImageView imageDeviceMore, @NonNull ImageView imageDownloadMore,
      @NonNull ImageView imageDynamicMore, @NonNull ImageView imageFavoriteCourse,
      @NonNull ImageView imageFavoriteDynamic, @NonNull ImageView imageFavoriteWorkout,
      @NonNull ImageView imageMessage, @NonNull ImageView imageScan,
      @NonNull ImageView imageSeasonMore, @NonNull ImageView imageSetting,
      @NonNull ImageView imageTaskMore, @NonNull ImageView imageWorkoutMore,
      @NonNull TextView ivCircleRed, @NonNull LinearLayout linearIntegral,
      @NonNull LinearLayout linearMedal, @NonNull LinearLayout llInfo,
      @NonNull LinearLayoutCompat llSportData, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeFavoriteCourse, @NonNull RelativeLayout relativeFavoriteDynamic,
      @NonNull RelativeLayout relativeFavoriteWorkout, @NonNull RelativeLayout relativeInfo,
      @NonNull RelativeLayout relativeMineActivity, @NonNull RelativeLayout relativeMineDevice,
      @NonNull RelativeLayout relativeMineDownload, @NonNull RelativeLayout relativeMineFavorite,
      @NonNull RelativeLayout relativeMineSeason, @NonNull RelativeLayout relativeMoveData,
      @NonNull RelativeLayout rlMessage, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textActivityCount, @NonNull TextView textConsumeCalorie,
      @NonNull TextView textCourseCount, @NonNull TextView textDeviceCount,
      @NonNull TextView textDownloadCount, @NonNull TextView textDynamicCount,
      @NonNull TextView textIntegral, @NonNull TextView textJoinDay, @NonNull TextView textMedals,
      @NonNull TextView textMoveDays, @NonNull TextView textMoveDaysTxt,
      @NonNull TextView textMoveDuration, @NonNull TextView textMoveDurationTxt,
      @NonNull TextView textName, @NonNull TextView textTaskTxt, @NonNull TextView textUserId,
      @NonNull TextView textWorkoutCount) {
    // These are plain field copies with no checks. The argument order must match bind's call
    // exactly: many parameters share a type, so a swap would still compile but would bind the
    // wrong view.
    this.rootView = rootView;
    this.clTaskCenter = clTaskCenter;
    this.imageActivityMore = imageActivityMore;
    this.imageAvatar = imageAvatar;
    this.imageCourseMore = imageCourseMore;
    this.imageDeviceMore = imageDeviceMore;
    this.imageDownloadMore = imageDownloadMore;
    this.imageDynamicMore = imageDynamicMore;
    this.imageFavoriteCourse = imageFavoriteCourse;
    this.imageFavoriteDynamic = imageFavoriteDynamic;
    this.imageFavoriteWorkout = imageFavoriteWorkout;
    this.imageMessage = imageMessage;
    this.imageScan = imageScan;
    this.imageSeasonMore = imageSeasonMore;
    this.imageSetting = imageSetting;
    this.imageTaskMore = imageTaskMore;
    this.imageWorkoutMore = imageWorkoutMore;
    this.ivCircleRed = ivCircleRed;
    this.linearIntegral = linearIntegral;
    this.linearMedal = linearMedal;
    this.llInfo = llInfo;
    this.llSportData = llSportData;
    this.recyclerView = recyclerView;
    this.relativeFavoriteCourse = relativeFavoriteCourse;
    this.relativeFavoriteDynamic = relativeFavoriteDynamic;
    this.relativeFavoriteWorkout = relativeFavoriteWorkout;
    this.relativeInfo = relativeInfo;
    this.relativeMineActivity = relativeMineActivity;
    this.relativeMineDevice = relativeMineDevice;
    this.relativeMineDownload = relativeMineDownload;
    this.relativeMineFavorite = relativeMineFavorite;
    this.relativeMineSeason = relativeMineSeason;
    this.relativeMoveData = relativeMoveData;
    this.rlMessage = rlMessage;
    this.swipeRefresh = swipeRefresh;
    this.textActivityCount = textActivityCount;
    this.textConsumeCalorie = textConsumeCalorie;
    this.textCourseCount = textCourseCount;
    this.textDeviceCount = textDeviceCount;
    this.textDownloadCount = textDownloadCount;
    this.textDynamicCount = textDynamicCount;
    this.textIntegral = textIntegral;
    this.textJoinDay = textJoinDay;
    this.textMedals = textMedals;
    this.textMoveDays = textMoveDays;
    this.textMoveDaysTxt = textMoveDaysTxt;
    this.textMoveDuration = textMoveDuration;
    this.textMoveDurationTxt = textMoveDurationTxt;
    this.textName = textName;
    this.textTaskTxt = textTaskTxt;
    this.textUserId = textUserId;
    this.textWorkoutCount = textWorkoutCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it somewhere.
   */
  @NonNull
  public static UserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both the one-argument overload and callers that inflate into a container go through this
   * method.
   */
  @NonNull
  public static UserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, only supplies layout params for the
    // root, and any attaching is done explicitly below so the root itself can still be passed to
    // bind.
    View root = inflater.inflate(R.layout.user_profile_fragment, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // When it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts an already-inflated root, for example one inflated elsewhere. It performs the same
   * checks as inflate and is the only place in this class that constructs the binding.
   */
  @NonNull
  public static UserProfileFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported after the block.
    int id;
    // The labeled block acts as an early exit. Each failed lookup breaks out to the error path,
    // while success returns from inside, so the code after the block runs only on failure. Locals
    // declared inside go out of scope at the break, which is why only id is declared outside.
    missingId: {
      id = R.id.cl_task_center;
      // findChildViewById is generic, so its result is cast to the variable's type at this
      // assignment. A view of the wrong class under this id throws ClassCastException here instead
      // of yielding null.
      ConstraintLayout clTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (clTaskCenter == null) {
        break missingId;
      }

      // Example: if the layout lacks image_activity_more, id holds R.id.image_activity_more when
      // the break runs. The cl_task_center view already found is discarded, later lookups are
      // never attempted, and the exception names image_activity_more.
      id = R.id.image_activity_more;
      ImageView imageActivityMore = ViewBindings.findChildViewById(rootView, id);
      if (imageActivityMore == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      CustomRoundAngleImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_course_more;
      ImageView imageCourseMore = ViewBindings.findChildViewById(rootView, id);
      if (imageCourseMore == null) {
        break missingId;
      }

      id = R.id.image_device_more;
      ImageView imageDeviceMore = ViewBindings.findChildViewById(rootView, id);
      if (imageDeviceMore == null) {
        break missingId;
      }

      id = R.id.image_download_more;
      ImageView imageDownloadMore = ViewBindings.findChildViewById(rootView, id);
      if (imageDownloadMore == null) {
        break missingId;
      }

      id = R.id.image_dynamic_more;
      ImageView imageDynamicMore = ViewBindings.findChildViewById(rootView, id);
      if (imageDynamicMore == null) {
        break missingId;
      }

      id = R.id.image_favorite_course;
      ImageView imageFavoriteCourse = ViewBindings.findChildViewById(rootView, id);
      if (imageFavoriteCourse == null) {
        break missingId;
      }

      id = R.id.image_favorite_dynamic;
      ImageView imageFavoriteDynamic = ViewBindings.findChildViewById(rootView, id);
      if (imageFavoriteDynamic == null) {
        break missingId;
      }

      id = R.id.image_favorite_workout;
      ImageView imageFavoriteWorkout = ViewBindings.findChildViewById(rootView, id);
      if (imageFavoriteWorkout == null) {
        break missingId;
      }

      id = R.id.image_message;
      ImageView imageMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.image_scan;
      ImageView imageScan = ViewBindings.findChildViewById(rootView, id);
      if (imageScan == null) {
        break missingId;
      }

      id = R.id.image_season_more;
      ImageView imageSeasonMore = ViewBindings.findChildViewById(rootView, id);
      if (imageSeasonMore == null) {
        break missingId;
      }

      id = R.id.image_setting;
      ImageView imageSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.image_task_more;
      ImageView imageTaskMore = ViewBindings.findChildViewById(rootView, id);
      if (imageTaskMore == null) {
        break missingId;
      }

      id = R.id.image_workout_more;
      ImageView imageWorkoutMore = ViewBindings.findChildViewById(rootView, id);
      if (imageWorkoutMore == null) {
        break missingId;
      }

      id = R.id.iv_circle_red;
      TextView ivCircleRed = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleRed == null) {
        break missingId;
      }

      id = R.id.linear_integral;
      LinearLayout linearIntegral = ViewBindings.findChildViewById(rootView, id);
      if (linearIntegral == null) {
        break missingId;
      }

      id = R.id.linear_medal;
      LinearLayout linearMedal = ViewBindings.findChildViewById(rootView, id);
      if (linearMedal == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_sport_data;
      LinearLayoutCompat llSportData = ViewBindings.findChildViewById(rootView, id);
      if (llSportData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_favorite_course;
      RelativeLayout relativeFavoriteCourse = ViewBindings.findChildViewById(rootView, id);
      if (relativeFavoriteCourse == null) {
        break missingId;
      }

      id = R.id.relative_favorite_dynamic;
      RelativeLayout relativeFavoriteDynamic = ViewBindings.findChildViewById(rootView, id);
      if (relativeFavoriteDynamic == null) {
        break missingId;
      }

      id = R.id.relative_favorite_workout;
      RelativeLayout relativeFavoriteWorkout = ViewBindings.findChildViewById(rootView, id);
      if (relativeFavoriteWorkout == null) {
        break missingId;
      }

      id = R.id.relative_info;
      RelativeLayout relativeInfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeInfo == null) {
        break missingId;
      }

      id = R.id.relative_mine_activity;
      RelativeLayout relativeMineActivity = ViewBindings.findChildViewById(rootView, id);
      if (relativeMineActivity == null) {
        break missingId;
      }

      id = R.id.relative_mine_device;
      RelativeLayout relativeMineDevice = ViewBindings.findChildViewById(rootView, id);
      if (relativeMineDevice == null) {
        break missingId;
      }

      id = R.id.relative_mine_download;
      RelativeLayout relativeMineDownload = ViewBindings.findChildViewById(rootView, id);
      if (relativeMineDownload == null) {
        break missingId;
      }

      id = R.id.relative_mine_favorite;
      RelativeLayout relativeMineFavorite = ViewBindings.findChildViewById(rootView, id);
      if (relativeMineFavorite == null) {
        break missingId;
      }

      id = R.id.relative_mine_season;
      RelativeLayout relativeMineSeason = ViewBindings.findChildViewById(rootView, id);
      if (relativeMineSeason == null) {
        break missingId;
      }

      id = R.id.relative_move_data;
      RelativeLayout relativeMoveData = ViewBindings.findChildViewById(rootView, id);
      if (relativeMoveData == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.text_activity_count;
      TextView textActivityCount = ViewBindings.findChildViewById(rootView, id);
      if (textActivityCount == null) {
        break missingId;
      }

      id = R.id.text_consume_calorie;
      TextView textConsumeCalorie = ViewBindings.findChildViewById(rootView, id);
      if (textConsumeCalorie == null) {
        break missingId;
      }

      id = R.id.text_course_count;
      TextView textCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (textCourseCount == null) {
        break missingId;
      }

      id = R.id.text_device_count;
      TextView textDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceCount == null) {
        break missingId;
      }

      id = R.id.text_download_count;
      TextView textDownloadCount = ViewBindings.findChildViewById(rootView, id);
      if (textDownloadCount == null) {
        break missingId;
      }

      id = R.id.text_dynamic_count;
      TextView textDynamicCount = ViewBindings.findChildViewById(rootView, id);
      if (textDynamicCount == null) {
        break missingId;
      }

      id = R.id.text_integral;
      TextView textIntegral = ViewBindings.findChildViewById(rootView, id);
      if (textIntegral == null) {
        break missingId;
      }

      id = R.id.text_join_day;
      TextView textJoinDay = ViewBindings.findChildViewById(rootView, id);
      if (textJoinDay == null) {
        break missingId;
      }

      id = R.id.text_medals;
      TextView textMedals = ViewBindings.findChildViewById(rootView, id);
      if (textMedals == null) {
        break missingId;
      }

      id = R.id.text_move_days;
      TextView textMoveDays = ViewBindings.findChildViewById(rootView, id);
      if (textMoveDays == null) {
        break missingId;
      }

      id = R.id.text_move_days_txt;
      TextView textMoveDaysTxt = ViewBindings.findChildViewById(rootView, id);
      if (textMoveDaysTxt == null) {
        break missingId;
      }

      id = R.id.text_move_duration;
      TextView textMoveDuration = ViewBindings.findChildViewById(rootView, id);
      if (textMoveDuration == null) {
        break missingId;
      }

      id = R.id.text_move_duration_txt;
      TextView textMoveDurationTxt = ViewBindings.findChildViewById(rootView, id);
      if (textMoveDurationTxt == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_task_txt;
      TextView textTaskTxt = ViewBindings.findChildViewById(rootView, id);
      if (textTaskTxt == null) {
        break missingId;
      }

      id = R.id.text_user_id;
      TextView textUserId = ViewBindings.findChildViewById(rootView, id);
      if (textUserId == null) {
        break missingId;
      }

      // This is the last lookup; getting past this check means every id in the sequence resolved,
      // so the constructor below receives no null argument.
      id = R.id.text_workout_count;
      TextView textWorkoutCount = ViewBindings.findChildViewById(rootView, id);
      if (textWorkoutCount == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A missing child is therefore reported
      // before a root of the wrong type, which surfaces as ClassCastException only when every
      // child was found.
      return new UserProfileFragmentBinding((LinearLayout) rootView, clTaskCenter,
          imageActivityMore, imageAvatar, imageCourseMore, imageDeviceMore, imageDownloadMore,
          imageDynamicMore, imageFavoriteCourse, imageFavoriteDynamic, imageFavoriteWorkout,
          imageMessage, imageScan, imageSeasonMore, imageSetting, imageTaskMore, imageWorkoutMore,
          ivCircleRed, linearIntegral, linearMedal, llInfo, llSportData, recyclerView,
          relativeFavoriteCourse, relativeFavoriteDynamic, relativeFavoriteWorkout, relativeInfo,
          relativeMineActivity, relativeMineDevice, relativeMineDownload, relativeMineFavorite,
          relativeMineSeason, relativeMoveData, rlMessage, swipeRefresh, textActivityCount,
          textConsumeCalorie, textCourseCount, textDeviceCount, textDownloadCount, textDynamicCount,
          textIntegral, textJoinDay, textMedals, textMoveDays, textMoveDaysTxt, textMoveDuration,
          textMoveDurationTxt, textName, textTaskTxt, textUserId, textWorkoutCount);
    }
    // Turns the numeric id kept from the failed lookup into its resource name, of the form
    // package:id/entry, so the message points at a layout id rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal for a missing view. Callers never receive a partly filled
    // binding, and nothing is undone, so a root that inflate already added to a parent stays
    // there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
