/*
 * Fills JieLiHeadView's headImg from a source view and clears it again on unbind.
 */
package com.garvefen.mobirowinglite.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;

public class JieLiHeadView_ViewBinding implements Unbinder {
  private JieLiHeadView target;

  @UiThread
  public JieLiHeadView_ViewBinding(JieLiHeadView target) {
    // With a single argument, the view itself is the source that the lookup searches.
    this(target, target);
  }

  @UiThread
  public JieLiHeadView_ViewBinding(JieLiHeadView target, View source) {
    this.target = target;

    // Throws if head_img is missing from the source or is not a CircleImageView.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JieLiHeadView target = this.target;
    // A second unbind fails here because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
  }
}
