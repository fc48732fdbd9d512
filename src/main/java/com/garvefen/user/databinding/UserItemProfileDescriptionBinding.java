/*
 * Abstract data binding for a profile description row whose single bindable variable, item, is a
 * Kotlin Pair of two strings. It exposes the title and description text views and a plain View
 * shapeStart, and leaves setItem to a subclass that applies the pair to those views. The short
 * factory forms supply DataBindingUtil's default component. The deprecated forms inflate
 * user_item_profile_description or bind an existing view to it.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.user.R;

import kotlin.Pair;

public abstract class UserItemProfileDescriptionBinding extends ViewDataBinding {
    public final TextView description;

    public final View shapeStart;

    public final TextView title;

    @Bindable
    protected Pair<String, String> mItem;

    public UserItemProfileDescriptionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView description, View shapeStart, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.shapeStart = shapeStart;
        this.title = title;
    }

    /**
     * Implementations store the pair in mItem and schedule a rebind. getItem just returns that
     * field, so it is null until the first set.
     */
    public abstract void setItem(Pair<String, String> item);

    public Pair<String, String> getItem() {
        return mItem;
    }

    public static UserItemProfileDescriptionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserItemProfileDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view, which must come from user_item_profile_description.
     */
    public static UserItemProfileDescriptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserItemProfileDescriptionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout params and may be null.
        return ViewDataBinding.<UserItemProfileDescriptionBinding>inflateInternal(inflater, R.layout.user_item_profile_description, root, attachToRoot, component);
    }

    @Deprecated
    public static UserItemProfileDescriptionBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<UserItemProfileDescriptionBinding>inflateInternal(inflater, R.layout.user_item_profile_description, null, false, component);
    }

    @Deprecated
    public static UserItemProfileDescriptionBinding bind(View view,
            Object component) {
        // The base bind returns a general ViewDataBinding, so this cast throws ClassCastException
        // if the view maps to a different binding type.
        return (UserItemProfileDescriptionBinding)bind(component, view, R.layout.user_item_profile_description);
    }
}
