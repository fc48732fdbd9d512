/*
 * Abstract binding for the month-records layout. It holds a final reference to each view passed in
 * by the constructor, plus four bindable values: device type, head image path, nickname and sports
 * summary. A subclass supplies the setters, while the getters here return the stored fields. The
 * static bind and inflate overloads all resolve to R.layout.home_month_fragment. Those without a
 * component argument use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * variants, which call ViewDataBinding.bind or inflateInternal and cast the result to this type.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvefen.home.R;
import com.garvefen.home.ui.records.month.MonthView;
import com.garvefen.user.data.response.SportsSummary;

public abstract class HomeMonthFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TableLayout calendar;

  @NonNull
  public final TextView device;

  @NonNull
  public final ImageView homeImageview14;

  @NonNull
  public final ImageView homeImageview5;

  @NonNull
  public final CardView homeImageview5Cardview;

  @NonNull
  public final TextView homeTextview40;

  @NonNull
  public final TextView homeTextview42;

  @NonNull
  public final TextView homeTextview56;

  @NonNull
  public final TextView homeTextview57;

  @NonNull
  public final TextView homeTextview58;

  @NonNull
  public final TextView homeTextview59;

  @NonNull
  public final TextView homeTextview60;

  @NonNull
  public final TextView homeTextview61;

  @NonNull
  public final TextView homeTextview62;

  @NonNull
  public final TextView homeTextview63;

  @NonNull
  public final TextView homeTextview64;

  @NonNull
  public final TextView homeTextview65;

  @NonNull
  public final TextView homeTextview66;

  @NonNull
  public final TextView homeTextview67;

  @NonNull
  public final TextView homeTextview68;

  @NonNull
  public final TextView homeTextview69;

  @NonNull
  public final TextView homeTextview70;

  @NonNull
  public final TextView homeTextview71;

  @NonNull
  public final TextView homeTextview72;

  @NonNull
  public final TextView homeTextview75;

  @NonNull
  public final TextView homeTextview78;

  @NonNull
  public final View homeView11;

  @NonNull
  public final View homeView4;

  @NonNull
  public final View homeView6;

  @NonNull
  public final View homeView7;

  @NonNull
  public final View homeView8;

  @NonNull
  public final View homeView9;

  @NonNull
  public final ImageView ivMaxLeft;

  @NonNull
  public final MonthView month;

  @NonNull
  public final ConstraintLayout needShare;

  @NonNull
  public final Button share;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvMaxCalorieDate;

  @NonNull
  public final TextView tvMaxDistanceDate;

  @NonNull
  public final TextView tvMaxLeftDes;

  /**
   * Stays 0, the Java default, until a subclass's setDeviceType stores a value, so getDeviceType
   * returns 0 before that.
   */
  @Bindable
  protected int mDeviceType;

  /**
   * Like the other reference-typed bindable fields, this is null until its setter runs, so
   * getHeadImgPath can return null.
   */
  @Bindable
  protected String mHeadImgPath;

  @Bindable
  protected String mNickname;

  /**
   * Nothing in this class assigns the summary; only the subclass's setSummary does, and getSummary
   * returns null until then.
   */
  @Bindable
  protected SportsSummary mSummary;

  /**
   * Arguments are matched purely by position, and most of them share the TextView or View type, so
   * swapping two of them compiles without error but wires the wrong view to a field.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public HomeMonthFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView back, TableLayout calendar, TextView device,
      ImageView homeImageview14, ImageView homeImageview5, CardView homeImageview5Cardview,
      TextView homeTextview40, TextView homeTextview42, TextView homeTextview56,
      TextView homeTextview57, TextView homeTextview58, TextView homeTextview59,
      TextView homeTextview60, TextView homeTextview61, TextView homeTextview62,
      TextView homeTextview63, TextView homeTextview64, TextView homeTextview65,
      TextView homeTextview66, TextView homeTextview67, TextView homeTextview68,
      TextView homeTextview69, TextView homeTextview70, TextView homeTextview71,
      TextView homeTextview72, TextView homeTextview75, TextView homeTextview78, View homeView11,
      View homeView4, View homeView6, View homeView7, View homeView8, View homeView9,
      ImageView ivMaxLeft, MonthView month, ConstraintLayout needShare, Button share,
      SwipeRefreshLayout swipe, TextView tvMaxCalorieDate, TextView tvMaxDistanceDate,
      TextView tvMaxLeftDes) {
    // The superclass must be set up first; each of the following assignments only copies a
    // constructor argument into its matching final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.back = back;
    this.calendar = calendar;
    this.device = device;
    this.homeImageview14 = homeImageview14;
    this.homeImageview5 = homeImageview5;
    this.homeImageview5Cardview = homeImageview5Cardview;
    this.homeTextview40 = homeTextview40;
    this.homeTextview42 = homeTextview42;
    this.homeTextview56 = homeTextview56;
    this.homeTextview57 = homeTextview57;
    this.homeTextview58 = homeTextview58;
    this.homeTextview59 = homeTextview59;
    this.homeTextview60 = homeTextview60;
    this.homeTextview61 = homeTextview61;
    this.homeTextview62 = homeTextview62;
    this.homeTextview63 = homeTextview63;
    this.homeTextview64 = homeTextview64;
    this.homeTextview65 = homeTextview65;
    this.homeTextview66 = homeTextview66;
    this.homeTextview67 = homeTextview67;
    this.homeTextview68 = homeTextview68;
    this.homeTextview69 = homeTextview69;
    this.homeTextview70 = homeTextview70;
    this.homeTextview71 = homeTextview71;
    this.homeTextview72 = homeTextview72;
    this.homeTextview75 = homeTextview75;
    this.homeTextview78 = homeTextview78;
    this.homeView11 = homeView11;
    this.homeView4 = homeView4;
    this.homeView6 = homeView6;
    this.homeView7 = homeView7;
    this.homeView8 = homeView8;
    this.homeView9 = homeView9;
    this.ivMaxLeft = ivMaxLeft;
    this.month = month;
    this.needShare = needShare;
    this.share = share;
    this.swipe = swipe;
    this.tvMaxCalorieDate = tvMaxCalorieDate;
    this.tvMaxDistanceDate = tvMaxDistanceDate;
    this.tvMaxLeftDes = tvMaxLeftDes;
  }

  /**
   * Looks the view up against home_month_fragment through the default component, so the view is
   * expected to be the root of that layout.
   */
  public static HomeMonthFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot true the inflated layout is added to root, and
   * with false root only supplies layout parameters.
   */
  public static HomeMonthFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implemented by a subclass, which is expected to store the value in mDeviceType so that
   * getDeviceType below returns it.
   */
  public abstract void setDeviceType(int deviceType);

  public int getDeviceType() {
    return mDeviceType;
  }

  public abstract void setHeadImgPath(String headImgPath);

  public String getHeadImgPath() {
    return mHeadImgPath;
  }

  public abstract void setNickname(String nickname);

  public String getNickname() {
    return mNickname;
  }

  /**
   * Abstract like the other three setters; getSummary reads back whatever the subclass keeps in
   * mSummary.
   */
  public abstract void setSummary(SportsSummary summary);

  public SportsSummary getSummary() {
    return mSummary;
  }

  @Deprecated
  public static HomeMonthFragmentBinding bind(View view, Object component) {
    // The layout id passed to bind decides which binding is produced, and the cast assumes it is
    // an instance of this class.
    return (HomeMonthFragmentBinding)bind(component, view, R.layout.home_month_fragment);
  }

  @Deprecated
  public static HomeMonthFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Both inflate paths with a component end up in inflateInternal with the fixed layout id; only
    // the parent and the attach flag differ.
    return (HomeMonthFragmentBinding)inflateInternal(inflater, R.layout.home_month_fragment, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so through the overload below the layout is inflated detached and its root
   * layout parameters from XML are not applied.
   */
  public static HomeMonthFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMonthFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns the new layout unattached, and the caller must
    // add it to a view hierarchy.
    return (HomeMonthFragmentBinding)inflateInternal(inflater, R.layout.home_month_fragment, null, false, component);
  }
}
