/*
 * Abstract binding for the message item layout that exposes its two avatars, message text, time,
 * challenge label and content container as final fields set once in the constructor. The three
 * plain factories fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take one explicitly. Those overloads inflate R.layout.user_item_message through
 * ViewDataBinding.inflateInternal or bind an existing view against that layout id. A subclass
 * supplies the actual binding logic.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.user.R;

public abstract class UserItemMessageBinding extends ViewDataBinding {
    public final TextView challenge;

    public final LinearLayout content;

    public final ImageView leftAvatar;

    public final ImageView rightAvatar;

    public final TextView time;

    public final TextView tvMessage;

    public UserItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView challenge, LinearLayout content, ImageView leftAvatar, ImageView rightAvatar,
            TextView time, TextView tvMessage) {
        // _localFieldCount tells the base class how many observable fields it must track for
        // change listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.challenge = challenge;
        this.content = content;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.time = time;
        this.tvMessage = tvMessage;
    }

    public static UserItemMessageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The parent may be null when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserItemMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserItemMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserItemMessageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<UserItemMessageBinding>inflateInternal(inflater, R.layout.user_item_message, root, attachToRoot, component);
    }

    @Deprecated
    public static UserItemMessageBinding inflate(LayoutInflater inflater,
            Object component) {
        // Same as the four-argument form with no parent, so the view is neither given parent
        // layout params nor attached.
        return ViewDataBinding.<UserItemMessageBinding>inflateInternal(inflater, R.layout.user_item_message, null, false, component);
    }

    @Deprecated
    public static UserItemMessageBinding bind(View view, Object component) {
        // The base bind returns a general ViewDataBinding. This cast relies on the layout id
        // mapping to a subclass of this type and throws ClassCastException otherwise.
        return (UserItemMessageBinding)bind(component, view, R.layout.user_item_message);
    }
}
