/*
 * Declares typed view fields for an infield detail screen: an avatar, a title and introduction,
 * article, read and like counters with their labels, and a pull-to-refresh list. The static
 * overloads without a component use DataBindingUtil's default one and delegate to deprecated
 * overloads that pass the layout ID to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The library returns the concrete binding for that ID, and each field is final, fixed to one view
 * for the binding's life. No variables are declared, so data is pushed into the views by the
 * caller.
 */
package com.garvefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvefen.community.R;

public abstract class CommunityFragmentInfieldDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageInfieldAvatar;

  @NonNull
  public final RecyclerView recyclerInfield;

  /**
   * Holds recyclerInfield's pull-to-refresh wrapper; refresh callbacks and the spinner state are
   * set on it, not on the list.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textArticleCount;

  @NonNull
  public final TextView textArticleCountTxt;

  @NonNull
  public final TextView textArticleReadTxt;

  @NonNull
  public final TextView textInfieldIntroduction;

  @NonNull
  public final TextView textInfieldTitle;

  @NonNull
  public final TextView textLikeCount;

  @NonNull
  public final TextView textLikeCountTxt;

  @NonNull
  public final TextView textReadCount;

  /**
   * Arguments come in alphabetical field order; a subclass handing eleven views in another order
   * compiles but binds them to the wrong fields, which is easy to do among the nine TextView-typed
   * slots.
   */
  public CommunityFragmentInfieldDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageInfieldAvatar, RecyclerView recyclerInfield,
      SwipeRefreshLayout swipeRefresh, TextView textArticleCount, TextView textArticleCountTxt,
      TextView textArticleReadTxt, TextView textInfieldIntroduction, TextView textInfieldTitle,
      TextView textLikeCount, TextView textLikeCountTxt, TextView textReadCount) {
    // The base class is given the count of observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageInfieldAvatar = imageInfieldAvatar;
    this.recyclerInfield = recyclerInfield;
    this.swipeRefresh = swipeRefresh;
    this.textArticleCount = textArticleCount;
    this.textArticleCountTxt = textArticleCountTxt;
    this.textArticleReadTxt = textArticleReadTxt;
    this.textInfieldIntroduction = textInfieldIntroduction;
    this.textInfieldTitle = textInfieldTitle;
    this.textLikeCount = textLikeCount;
    this.textLikeCountTxt = textLikeCountTxt;
    this.textReadCount = textReadCount;
  }

  @NonNull
  public static CommunityFragmentInfieldDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, when given, supplies layout params; attachToRoot decides whether the inflated
    // tree joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityFragmentInfieldDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflation: no layout params from a container and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityFragmentInfieldDetailLayoutBinding bind(@NonNull View view) {
    // Use when the view was already inflated from this layout, for example by a fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityFragmentInfieldDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit component and the layout ID go straight to the library's inflateInternal, typed
    // to this binding.
    return ViewDataBinding.<CommunityFragmentInfieldDetailLayoutBinding>inflateInternal(inflater, R.layout.community_fragment_infield_detail_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommunityFragmentInfieldDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<CommunityFragmentInfieldDetailLayoutBinding>inflateInternal(inflater, R.layout.community_fragment_infield_detail_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CommunityFragmentInfieldDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view belonging to this layout, since the library chooses the binding
    // class by layout ID.
    return (CommunityFragmentInfieldDetailLayoutBinding)bind(component, view, R.layout.community_fragment_infield_detail_layout);
  }
}
