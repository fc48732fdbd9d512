/*
 * Gives typed references to the two named views of the home_multiitem_course layout. inflate
 * builds them from that layout, and bind wraps a tree already inflated from it.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garvefen.home.R;

public abstract class HomeMultiitemCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDeviceCourse;

  @NonNull
  public final TextView tvMoreCourse;

  /**
   * Arguments follow field-name order. The subclass passes 0 for _localFieldCount, since no
   * observable field is watched.
   */
  protected HomeMultiitemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDeviceCourse, TextView tvMoreCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDeviceCourse = rvDeviceCourse;
    this.tvMoreCourse = tvMoreCourse;
  }

  @NonNull
  public static HomeMultiitemCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HomeMultiitemCourseBinding>inflateInternal(inflater, R.layout.home_multiitem_course, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a home_multiitem_course tree; the result is cast to this class.
   */
  @NonNull
  public static HomeMultiitemCourseBinding bind(@NonNull View view) {
    return (HomeMultiitemCourseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_multiitem_course);
  }
}
