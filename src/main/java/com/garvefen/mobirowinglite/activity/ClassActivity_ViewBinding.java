/*
 * Connects the fields of ClassActivity to the views with matching ids and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the root, and each lookup
 * fails if its view is missing or of another type.
 */
package com.garvefen.mobirowinglite.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.view.HorizontalListView;

public class ClassActivity_ViewBinding implements Unbinder {
  private ClassActivity target;

  @UiThread
  public ClassActivity_ViewBinding(ClassActivity target) {
    // The decor view holds the whole layout, so every required id must be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassActivity_ViewBinding(ClassActivity target, View source) {
    this.target = target;

    target.tvJxkc = Utils.findRequiredViewAsType(source, R.id.tv_jxkc, "field 'tvJxkc'", TextView.class);
    target.imgJxkc = Utils.findRequiredViewAsType(source, R.id.img_jxkc, "field 'imgJxkc'", ImageView.class);
    target.tabJxkc = Utils.findRequiredViewAsType(source, R.id.tab_jxkc, "field 'tabJxkc'", RelativeLayout.class);
    target.tvSykc = Utils.findRequiredViewAsType(source, R.id.tv_sykc, "field 'tvSykc'", TextView.class);
    target.imgSykc = Utils.findRequiredViewAsType(source, R.id.img_sykc, "field 'imgSykc'", ImageView.class);
    target.tabSykc = Utils.findRequiredViewAsType(source, R.id.tab_sykc, "field 'tabSykc'", RelativeLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalListView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeat call fail.
    this.target = null;

    target.tvJxkc = null;
    target.imgJxkc = null;
    target.tabJxkc = null;
    target.tvSykc = null;
    target.imgSykc = null;
    target.tabSykc = null;
    target.horizontalScrollView = null;
    target.back = null;
  }
}
