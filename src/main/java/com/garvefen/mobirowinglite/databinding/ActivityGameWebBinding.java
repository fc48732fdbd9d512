/*
 * Binds the game web screen layout: bind finds the title include, exit row, progress view and web
 * view by id, wraps the include in its own LayoutIncludeTitleBinding, and throws naming the first
 * absent id. The top LinearLayout is held twice, as the private rootLayout returned by getRoot and
 * as the public rootView field.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.ui.web.WebProgress;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGameWebBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final LayoutIncludeTitleBinding layoutIncludeTitle;

  public final LinearLayout llExit;

  public final WebProgress progressBar;

  /**
   * Same object as the one getRoot() returns; both come from casting the bound root.
   */
  public final LinearLayout rootView;

  public final BridgeWebView webView;

  private ActivityGameWebBinding(LinearLayout rootLayout,
      LayoutIncludeTitleBinding layoutIncludeTitle, LinearLayout llExit,
      WebProgress progressBar, LinearLayout rootView,
      BridgeWebView webView) {
    this.rootLayout = rootLayout;
    this.layoutIncludeTitle = layoutIncludeTitle;
    this.llExit = llExit;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static ActivityGameWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGameWebBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is left false so bind gets the inflated root, not the parent the inflater would
    // return when attaching.
    View root = inflater.inflate(R.layout.activity_game_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGameWebBinding bind(View rootView) {
    // Looks up every child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.layout_include_title;
      View layoutIncludeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeTitle == null) {
        break missingId;
      }
      // The include's root is handed to LayoutIncludeTitleBinding.bind, so its children are
      // reached through that nested binding rather than through fields here.
      LayoutIncludeTitleBinding binding_layoutIncludeTitle = LayoutIncludeTitleBinding.bind(layoutIncludeTitle);

      id = R.id.ll_exit;
      LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.progressBar;
      WebProgress progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself needs no lookup; if it is not a LinearLayout this cast throws
      // ClassCastException before the web view is checked.
      LinearLayout rootView0 = (LinearLayout) rootView;

      id = R.id.webView;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityGameWebBinding((LinearLayout) rootView, binding_layoutIncludeTitle, llExit,
          progressBar, rootView0, webView);
    }
    // As for every check, id still holds the last id tried, which is the absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
