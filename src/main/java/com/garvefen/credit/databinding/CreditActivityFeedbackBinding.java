/*
 * Binds the feedback screen's layout under a RelativeLayout root. The layout holds a text input,
 * several text views and buttons, an image, a scroll view and an included toolbar. Inflating
 * builds the tree from the layout resource and hands it to bind. bind looks up each of the eleven
 * children by id, wraps the toolbar include in its own binding and builds the instance only when
 * all are present. Callers then read the views through the public final fields, and getRoot
 * returns that root.
 */
package com.garvefen.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.credit.R;
import com.garvefen.fitnessbase.databinding.FitnessLayoutToolbarBinding;

public final class CreditActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFeed;

  @NonNull
  public final ImageView imCode;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView remainingWord;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final FitnessLayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvDescribe;

  /**
   * The declared type sets the cast made when bind assigns the looked-up view, so a layout widget
   * of another class throws ClassCastException there.
   */
  @NonNull
  public final Button tvOpen;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final Button tvSave;

  @NonNull
  public final TextView tvSubmit;

  private CreditActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull EditText etFeed,
      @NonNull ImageView imCode, @NonNull LinearLayout ll, @NonNull TextView remainingWord,
      @NonNull ScrollView scrollview, @NonNull FitnessLayoutToolbarBinding toolbar,
      @NonNull TextView tvDescribe, @NonNull Button tvOpen, @NonNull TextView tvReply,
      @NonNull Button tvSave, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etFeed = etFeed;
    this.imCode = imCode;
    this.ll = ll;
    this.remainingWord = remainingWord;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.tvDescribe = tvDescribe;
    this.tvOpen = tvOpen;
    this.tvReply = tvReply;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself; the parent only shapes layout params and must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.credit_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing required view throws with its resource name.
    int id;
    // No view here is optional, so the block exits at the first null lookup, with id still holding
    // that view's id for the message below.
    missingId: {
      id = R.id.et_feed;
      EditText etFeed = ViewBindings.findChildViewById(rootView, id);
      if (etFeed == null) {
        break missingId;
      }

      id = R.id.im_code;
      ImageView imCode = ViewBindings.findChildViewById(rootView, id);
      if (imCode == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.remaining_word;
      TextView remainingWord = ViewBindings.findChildViewById(rootView, id);
      if (remainingWord == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A missing include is reported with the include's own id, since the null check runs before
      // the nested bind sees the view.
      FitnessLayoutToolbarBinding binding_toolbar = FitnessLayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_open;
      Button tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_save;
      Button tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, matching getRoot's return type; any
      // other root type throws ClassCastException.
      return new CreditActivityFeedbackBinding((RelativeLayout) rootView, etFeed, imCode, ll,
          remainingWord, scrollview, binding_toolbar, tvDescribe, tvOpen, tvReply, tvSave,
          tvSubmit);
    }
    // Resolves the id into its resource name for the NullPointerException message, which is thrown
    // in place of returning a partially bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
