/*
 * Binds activity_web, a LinearLayout root holding an included title layout, a WebProgress bar and
 * a jsbridge BridgeWebView. The included title is bound through its own LayoutIncludeTitleBinding,
 * so a failure inside that binding surfaces from this bind call too. The root is stored twice:
 * privately as rootLayout, returned by getRoot, and publicly as rootView.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.ui.web.WebProgress;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LayoutIncludeTitleBinding layoutIncludeTitle;

  @NonNull
  public final WebProgress progressBar;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BridgeWebView webView;

  private ActivityWebBinding(@NonNull LinearLayout rootLayout,
      @NonNull LayoutIncludeTitleBinding layoutIncludeTitle,
      @NonNull WebProgress progressBar, @NonNull LinearLayout rootView,
      @NonNull BridgeWebView webView) {
    this.rootLayout = rootLayout;
    this.layoutIncludeTitle = layoutIncludeTitle;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.layout_include_title;
      // The include is first found as a plain View and null-checked here; only then is it handed
      // to LayoutIncludeTitleBinding.bind, which checks the views inside it.
      View layoutIncludeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeTitle == null) {
        break missingId;
      }
      // This nested bind runs before progressBar and webView are checked, so any error it throws
      // takes precedence over theirs.
      LayoutIncludeTitleBinding binding_layoutIncludeTitle = LayoutIncludeTitleBinding.bind(layoutIncludeTitle);

      id = R.id.progressBar;
      WebProgress progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup is needed for this field: it is the root itself, cast here and again in the
      // constructor call, so rootLayout and rootView end up the same object.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.webView;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after the title binding, progressBar and webView all resolved; the cast fails
      // with ClassCastException if the root is not a LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, binding_layoutIncludeTitle,
          progressBar, rootView_, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
