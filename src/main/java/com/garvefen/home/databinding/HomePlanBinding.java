/*
 * Declares the abstract binding for the home_plan layout: the calendar table, the bindable item
 * string and static factories that inflate or bind that layout. The overloads without a component
 * argument fetch the default binding component and delegate to the deprecated overloads. Those
 * call ViewDataBinding with R.layout.home_plan and cast the result to this type.
 */
package com.garvefen.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.home.R;

/**
 * Subclasses must implement setItem. getItem returns mItem directly, so it reflects whatever the
 * last setter stored.
 */
public abstract class HomePlanBinding extends ViewDataBinding {
    @NonNull
    public final TableLayout calendar;

    @Bindable
    protected String mItem;

    /**
     * The calendar view arrives already located by the subclass. _localFieldCount is the number of
     * observable fields the subclass will track.
     */
    public HomePlanBinding(Object _bindingComponent, View _root, int _localFieldCount, TableLayout calendar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendar = calendar;
    }

    public abstract void setItem(@Nullable String Item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    @NonNull
    public static HomePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static HomePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ((HomePlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_plan, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static HomePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view to a container itself.
        return ((HomePlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_plan, null, false, component));
    }

    public static HomePlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePlanBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated home_plan view in a binding instead of inflating a new one.
        return (HomePlanBinding)bind(component, view, R.layout.home_plan);
    }
}
