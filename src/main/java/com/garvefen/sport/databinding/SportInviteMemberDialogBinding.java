/*
 * Gives typed access to the invite-member dialog layout: a tab strip, a close text and a
 * ViewPager2 under a LinearLayout root. Inflating goes through inflate and then bind, and bind
 * checks the three children in order before building the immutable holder. Any missing child
 * aborts with a NullPointerException carrying its resource name.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garvefen.sport.R;
import com.google.android.material.tabs.TabLayout;

public final class SportInviteMemberDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final ViewPager2 viewpager2;

  private SportInviteMemberDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvClose, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvClose = tvClose;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportInviteMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog root is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportInviteMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done separately so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sport_invite_member_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportInviteMemberDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The tab layout is checked first, so its absence is reported even if the pager or close
      // text is also missing.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new SportInviteMemberDialogBinding((LinearLayout) rootView, tabLayout, tvClose,
          viewpager2);
    }
    // getResourceName renders the failing ID in package:id/name form, for example the tv_close
    // entry when the close text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
