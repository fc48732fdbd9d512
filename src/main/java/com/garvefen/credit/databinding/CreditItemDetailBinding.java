/*
 * Abstract binding for a ticket detail row. It exposes four text views and a bindable Ticket item,
 * and leaves setItem to the concrete class that writes the ticket's fields into those views. Every
 * static inflate or bind helper targets the credit_item_detail layout. The overloads without a
 * component pass DataBindingUtil's default component.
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
import com.garvefen.credit.data.response.Ticket;

public abstract class CreditItemDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * Read by the subclass's executeBindings when it fills the four text views; only setItem
     * changes it.
     */
    @Bindable
    protected Ticket mItem;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its observer tracking from it.
     */
    public CreditItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView description, TextView status, TextView time, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.status = status;
        this.time = time;
        this.title = title;
    }

    public abstract void setItem(@Nullable Ticket item);

    @Nullable
    public Ticket getItem() {
        return mItem;
    }

    /**
     * root supplies layout params, and attachToRoot decides whether the new view is also added to
     * it.
     */
    @NonNull
    public static CreditItemDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreditItemDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CreditItemDetailBinding>inflateInternal(inflater, R.layout.credit_item_detail, root, attachToRoot, component);
    }

    @NonNull
    public static CreditItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreditItemDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CreditItemDetailBinding>inflateInternal(inflater, R.layout.credit_item_detail, null, false, component);
    }

    public static CreditItemDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditItemDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated credit_item_detail view, such as a recycled one, instead of
        // inflating again.
        return (CreditItemDetailBinding)bind(component, view, R.layout.credit_item_detail);
    }
}
