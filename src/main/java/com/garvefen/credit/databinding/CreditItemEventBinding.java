/*
 * Abstract binding for one event entry. It exposes one text view for the answer and one for the
 * time, two shaped image views, and a bindable Detail.Body.Event item that a concrete subclass
 * writes through setItem. Every static inflate and bind overload targets the credit_item_event
 * layout, passing DataBindingUtil's default component when none is given.
 */
package com.garvefen.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.credit.R;
import com.garvefen.credit.data.response.Detail;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CreditItemEventBinding extends ViewDataBinding {

    @NonNull
    public final TextView answer;

    @NonNull
    public final ShapeableImageView logo;

    @NonNull
    public final TextView time;

    @NonNull
    public final ShapeableImageView userIcon;

    /**
     * Holds the nested event type from the detail response; getItem returns the last value a
     * subclass stored, or null before any item is set.
     */
    @Bindable
    protected Detail.Body.Event mItem;

    /**
     * Each view arrives already cast by the subclass, and the fields are final, so a binding keeps
     * the same views for its whole life.
     */
    public CreditItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView answer, ShapeableImageView logo, TextView time, ShapeableImageView userIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answer = answer;
        this.logo = logo;
        this.time = time;
        this.userIcon = userIcon;
    }

    public abstract void setItem(@Nullable Detail.Body.Event item);

    @Nullable
    public Detail.Body.Event getItem() {
        return mItem;
    }

    @NonNull
    public static CreditItemEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, which inflates through inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreditItemEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CreditItemEventBinding>inflateInternal(inflater, R.layout.credit_item_event, root, attachToRoot, component);
    }

    @NonNull
    public static CreditItemEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreditItemEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root itself.
        return ViewDataBinding.<CreditItemEventBinding>inflateInternal(inflater, R.layout.credit_item_event, null, false, component);
    }

    public static CreditItemEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditItemEventBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Reuses an already inflated credit_item_event view rather than inflating a new one.
        return (CreditItemEventBinding)bind(component, view, R.layout.credit_item_event);
    }
}
