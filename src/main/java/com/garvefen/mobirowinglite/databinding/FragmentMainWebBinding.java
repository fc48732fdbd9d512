/*
 * Gives typed access to the views of the main web fragment layout. inflate builds the view tree
 * and hands its root to bind, which looks up each required child by ID and either constructs the
 * binding or throws if a child is missing. The root ConstraintLayout is stored twice, once behind
 * getRoot and once as the public rootView field. The no-network container, icon, text and button,
 * and the WebView, are exposed as public final fields.
 */
package com.garvefen.mobirowinglite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvefen.mobirowinglite.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMainWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Button btNoNet;

  @NonNull
  public final ConstraintLayout clNoNet;

  @NonNull
  public final ImageView icNoNet;

  /**
   * Holds the same ConstraintLayout object as rootView_, because bind passes that one object for
   * both arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNoNet;

  @NonNull
  public final WebView webView;

  private FragmentMainWebBinding(@NonNull ConstraintLayout rootView_, @NonNull Button btNoNet,
      @NonNull ConstraintLayout clNoNet, @NonNull ImageView icNoNet,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvNoNet, @NonNull WebView webView) {
    this.rootView_ = rootView_;
    this.btNoNet = btNoNet;
    this.clNoNet = clNoNet;
    this.icNoNet = icNoNet;
    this.rootView = rootView;
    this.tvNoNet = tvNoNet;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentMainWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view; adding is done by hand below.
    View root = inflater.inflate(R.layout.fragment_main_web, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainWebBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID to id before its lookup, so a break on null leaves id naming the
    // first missing view for the error below. The lookups that follow are skipped.
    missingId: {
      id = R.id.bt_no_net;
      Button btNoNet = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btNoNet == null) {
        break missingId;
      }

      id = R.id.cl_no_net;
      ConstraintLayout clNoNet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNoNet == null) {
        break missingId;
      }

      id = R.id.ic_no_net;
      ImageView icNoNet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icNoNet == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout fails here
      // with ClassCastException before the remaining lookups run.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_no_net;
      TextView tvNoNet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoNet == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentMainWebBinding(rootView_, btNoNet, clNoNet, icNoNet,
          rootView_, tvNoNet, webView);
    }
    // Turns the numeric ID into its resource name, so a missing WebView, for example, is reported
    // by the name of R.id.webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
