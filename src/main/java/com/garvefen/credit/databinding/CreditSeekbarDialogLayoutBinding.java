/*
 * View binding for credit_seekbar_dialog_layout, holding the root LinearLayout, two SeekBars and
 * four TextViews. inflate creates the layout without attaching it, adds it to the parent only when
 * asked, and hands it to bind. bind resolves the six children in a fixed order and throws
 * NullPointerException naming the first id it cannot find. A layout edit that drops or renames one
 * of these ids therefore fails when the binding is created, not when the view is first used.
 */
package com.garvefen.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.credit.R;

public final class CreditSeekbarDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated view, cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekSecBar;

  @NonNull
  public final TextView textCancle;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textSecMessage;

  @NonNull
  public final TextView textSure;

  private CreditSeekbarDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar seekBar, @NonNull SeekBar seekSecBar, @NonNull TextView textCancle,
      @NonNull TextView textMessage, @NonNull TextView textSecMessage, @NonNull TextView textSure) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.seekSecBar = seekSecBar;
    this.textCancle = textCancle;
    this.textMessage = textMessage;
    this.textSecMessage = textSecMessage;
    this.textSure = textSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditSeekbarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditSeekbarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the parent's layout params while still
    // allowing attachment; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.credit_seekbar_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditSeekbarDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor call and lands on the exception below.
    missingId: {
      // Lookups run seek_bar, seek_sec_bar, then the four text views; if both seek_bar and
      // text_sure were absent, the message would name seek_bar because it is checked first.
      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_sec_bar;
      SeekBar seekSecBar = ViewBindings.findChildViewById(rootView, id);
      if (seekSecBar == null) {
        break missingId;
      }

      id = R.id.text_cancle;
      TextView textCancle = ViewBindings.findChildViewById(rootView, id);
      if (textCancle == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_sec_message;
      TextView textSecMessage = ViewBindings.findChildViewById(rootView, id);
      if (textSecMessage == null) {
        break missingId;
      }

      id = R.id.text_sure;
      TextView textSure = ViewBindings.findChildViewById(rootView, id);
      if (textSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new CreditSeekbarDialogLayoutBinding((LinearLayout) rootView, seekBar, seekSecBar,
          textCancle, textMessage, textSecMessage, textSure);
    }
    // Reached only through break missingId, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
