/*
 * Binds the three child views of SeasonHonorItemView to its fields and clears them again. There
 * are no click handlers, so unbind only nulls those fields and the stored target. It throws
 * IllegalStateException if called a second time.
 */
package com.garvefen.mobirowinglite.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

public class SeasonHonorItemView_ViewBinding implements Unbinder {
  private SeasonHonorItemView target;

  @UiThread
  public SeasonHonorItemView_ViewBinding(SeasonHonorItemView target) {
    // The custom view is its own search root, because its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public SeasonHonorItemView_ViewBinding(SeasonHonorItemView target, View source) {
    this.target = target;

    target.ivHonor = Utils.findRequiredViewAsType(source, R.id.iv_honor, "field 'ivHonor'", ImageView.class);
    target.tvHonorName = Utils.findRequiredViewAsType(source, R.id.tv_honor_name, "field 'tvHonorName'", TextView.class);
    // Each lookup throws, naming the quoted field, if the id is missing or the view has a
    // different type.
    target.tvHonorCountItem = Utils.findRequiredViewAsType(source, R.id.tv_honor_count_item, "field 'tvHonorCountItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeasonHonorItemView target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHonor = null;
    target.tvHonorName = null;
    target.tvHonorCountItem = null;
  }
}
