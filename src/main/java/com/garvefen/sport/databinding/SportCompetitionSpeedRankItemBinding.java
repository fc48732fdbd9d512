/*
 * Gives typed access to the views of the speed-rank item layout, whose root is a LinearLayout.
 * Both inflate methods create the layout and pass its root to bind, and callers can also call bind
 * on a root that is already inflated. bind finds each required child by id in a fixed order and,
 * only when all are found, passes them to the private constructor. The first id that is missing
 * stops the search and is reported by resource name in a NullPointerException. A built binding
 * holds only final references, so it always points at the same views.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvefen.sport.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SportCompetitionSpeedRankItemBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout and getRoot returns it. bind casts it to LinearLayout,
   * so a root of another type fails there with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final RelativeLayout clBg;

  public final ImageView first;

  public final ImageView firstHead;

  public final TextView firstNickname;

  public final ImageView imTab;

  public final ImageView imTabFirst;

  public final ImageView imTabSecond;

  public final ImageView imTabThird;

  public final ImageView imUserHead;

  public final ImageView second;

  public final ImageView secondHead;

  public final TextView secondNickname;

  public final TextView textName;

  public final ImageView third;

  public final ImageView thirdHead;

  public final TextView thirdNickname;

  public final TextView tvFirstScore;

  public final TextView tvLevel;

  public final TextView tvRank;

  public final TextView tvScore;

  public final TextView tvSecondScore;

  public final TextView tvThirdScore;

  public final TextView tvTimeFirst;

  public final TextView tvTimeSecond;

  public final TextView tvTimeThird;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument against null.
   */
  private SportCompetitionSpeedRankItemBinding(LinearLayout rootView,
      RelativeLayout clBg, ImageView first, ImageView firstHead,
      TextView firstNickname, ImageView imTab, ImageView imTabFirst,
      ImageView imTabSecond, ImageView imTabThird, ImageView imUserHead,
      ImageView second, ImageView secondHead, TextView secondNickname,
      TextView textName, ImageView third, ImageView thirdHead,
      TextView thirdNickname, TextView tvFirstScore, TextView tvLevel,
      TextView tvRank, TextView tvScore, TextView tvSecondScore,
      TextView tvThirdScore, TextView tvTimeFirst, TextView tvTimeSecond,
      TextView tvTimeThird) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.first = first;
    this.firstHead = firstHead;
    this.firstNickname = firstNickname;
    this.imTab = imTab;
    this.imTabFirst = imTabFirst;
    this.imTabSecond = imTabSecond;
    this.imTabThird = imTabThird;
    this.imUserHead = imUserHead;
    this.second = second;
    this.secondHead = secondHead;
    this.secondNickname = secondNickname;
    this.textName = textName;
    this.third = third;
    this.thirdHead = thirdHead;
    this.thirdNickname = thirdNickname;
    this.tvFirstScore = tvFirstScore;
    this.tvLevel = tvLevel;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvSecondScore = tvSecondScore;
    this.tvThirdScore = tvThirdScore;
    this.tvTimeFirst = tvTimeFirst;
    this.tvTimeSecond = tvTimeSecond;
    this.tvTimeThird = tvTimeThird;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers can use layout methods without
   * a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build layout params for the root,
   * and nothing is attached.
   */
  public static SportCompetitionSpeedRankItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SportCompetitionSpeedRankItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards with addView, so the
    // binding's root is the inflated layout itself rather than the parent. Passing parent still
    // lets the inflater build layout params from it. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.sport_competition_speed_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. ViewBindings.findChildViewById searches only the
   * children of rootView, so a view on the root itself is never matched, and a root that is not a
   * ViewGroup makes the first lookup return null.
   */
  public static SportCompetitionSpeedRankItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every null check breaks out to the throw below, so only a complete set of views reaches the
    // return inside the block.
    missingId: {
      // id is set before each lookup so that, at a break, it names the view that was not found.
      // For example, if cl_bg and first exist but first_head does not, the block exits with id
      // equal to R.id.first_head, and the later ids are never searched.
      id = R.id.cl_bg;
      RelativeLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.first;
      ImageView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.first_head;
      ImageView firstHead = ViewBindings.findChildViewById(rootView, id);
      if (firstHead == null) {
        break missingId;
      }

      id = R.id.first_nickname;
      TextView firstNickname = ViewBindings.findChildViewById(rootView, id);
      if (firstNickname == null) {
        break missingId;
      }

      id = R.id.im_tab;
      ImageView imTab = ViewBindings.findChildViewById(rootView, id);
      if (imTab == null) {
        break missingId;
      }

      id = R.id.im_tab_first;
      ImageView imTabFirst = ViewBindings.findChildViewById(rootView, id);
      if (imTabFirst == null) {
        break missingId;
      }

      id = R.id.im_tab_second;
      ImageView imTabSecond = ViewBindings.findChildViewById(rootView, id);
      if (imTabSecond == null) {
        break missingId;
      }

      id = R.id.im_tab_third;
      ImageView imTabThird = ViewBindings.findChildViewById(rootView, id);
      if (imTabThird == null) {
        break missingId;
      }

      id = R.id.im_user_head;
      ImageView imUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imUserHead == null) {
        break missingId;
      }

      id = R.id.second;
      ImageView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.second_head;
      ImageView secondHead = ViewBindings.findChildViewById(rootView, id);
      if (secondHead == null) {
        break missingId;
      }

      id = R.id.second_nickname;
      TextView secondNickname = ViewBindings.findChildViewById(rootView, id);
      if (secondNickname == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.third;
      ImageView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.third_head;
      ImageView thirdHead = ViewBindings.findChildViewById(rootView, id);
      if (thirdHead == null) {
        break missingId;
      }

      id = R.id.third_nickname;
      TextView thirdNickname = ViewBindings.findChildViewById(rootView, id);
      if (thirdNickname == null) {
        break missingId;
      }

      id = R.id.tv_first_score;
      TextView tvFirstScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstScore == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_second_score;
      TextView tvSecondScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondScore == null) {
        break missingId;
      }

      id = R.id.tv_third_score;
      TextView tvThirdScore = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdScore == null) {
        break missingId;
      }

      id = R.id.tv_time_first;
      TextView tvTimeFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFirst == null) {
        break missingId;
      }

      id = R.id.tv_time_second;
      TextView tvTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSecond == null) {
        break missingId;
      }

      id = R.id.tv_time_third;
      TextView tvTimeThird = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeThird == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // root of the wrong type could fail the cast.
      return new SportCompetitionSpeedRankItemBinding((LinearLayout) rootView, clBg, first, 
          firstHead, firstNickname, imTab, imTabFirst, imTabSecond, imTabThird, imUserHead, second,
          secondHead, secondNickname, textName, third, thirdHead, thirdNickname, tvFirstScore,
          tvLevel, tvRank, tvScore, tvSecondScore, tvThirdScore, tvTimeFirst, tvTimeSecond,
          tvTimeThird);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
