/*
 * Holds references to the follow text, contact image and two name texts of the contacts item, with
 * a LinearLayout root. inflate creates the layout detached, adds it to the parent only on request,
 * and then calls bind. bind checks the four children in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvefen.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserItemContactsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView followContact;

  public final ImageView imContact;

  public final TextView nicknameContact;

  public final TextView realnameContact;

  private UserItemContactsBinding(LinearLayout rootView, TextView followContact,
      ImageView imContact, TextView nicknameContact,
      TextView realnameContact) {
    this.rootView = rootView;
    this.followContact = followContact;
    this.imContact = imContact;
    this.nicknameContact = nicknameContact;
    this.realnameContact = realnameContact;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UserItemContactsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserItemContactsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching happens separately, so a null
    // parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.user_item_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserItemContactsBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view, so the error
    // names exactly that view.
    missingId: {
      id = R.id.follow_contact;
      TextView followContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followContact == null) {
        break missingId;
      }

      id = R.id.im_contact;
      ImageView imContact = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imContact == null) {
        break missingId;
      }

      id = R.id.nickname_contact;
      TextView nicknameContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameContact == null) {
        break missingId;
      }

      id = R.id.realname_contact;
      TextView realnameContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (realnameContact == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type throws
      // ClassCastException here.
      return new UserItemContactsBinding((LinearLayout) rootView, followContact, imContact,
          nicknameContact, realnameContact);
    }
    // Reached only through a break, and it turns the id into a readable resource name before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
