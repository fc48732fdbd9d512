/*
 * Abstract binding for one download list row. It exposes the row's twelve child views as final
 * fields and holds a bindable Video item whose setter a subclass supplies. The static inflate and
 * bind helpers all target the credit_download_item layout, either inflating it through
 * inflateInternal or wrapping an existing view. The overloads without a component fill in
 * DataBindingUtil's default component.
 */
package com.garvefen.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.credit.R;
import com.garvefen.database.db.entity.Video;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CreditDownloadItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView action;

    @NonNull
    public final CheckBox check;

    @NonNull
    public final TextView device;

    @NonNull
    public final TextView done;

    @NonNull
    public final TextView duration;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView percent;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView size;

    @NonNull
    public final TextView speed;

    @NonNull
    public final TextView title;

    /**
     * Backing field for getItem; only a subclass's setItem writes it, so whether the views change
     * afterward depends on that subclass.
     */
    @Bindable
    protected Video mItem;

    /**
     * The views arrive already cast by the concrete subclass, and _localFieldCount is forwarded to
     * ViewDataBinding as the number of observed fields.
     */
    public CreditDownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView action, CheckBox check, TextView device, TextView done, TextView duration,
        ShapeableImageView image, TextView name, TextView percent, SeekBar seekBar, TextView size,
        TextView speed, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.check = check;
        this.device = device;
        this.done = done;
        this.duration = duration;
        this.image = image;
        this.name = name;
        this.percent = percent;
        this.seekBar = seekBar;
        this.size = size;
        this.speed = speed;
        this.title = title;
    }

    public abstract void setItem(@Nullable Video item);

    @Nullable
    public Video getItem() {
        return mItem;
    }

    /**
     * root supplies layout params, and with attachToRoot true the new row is also added to it, as
     * with LayoutInflater.inflate.
     */
    @NonNull
    public static CreditDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreditDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CreditDownloadItemBinding>inflateInternal(inflater, R.layout.credit_download_item, root, attachToRoot, component);
    }

    @NonNull
    public static CreditDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreditDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root has no parent layout params until the
        // caller adds it somewhere.
        return ViewDataBinding.<CreditDownloadItemBinding>inflateInternal(inflater, R.layout.credit_download_item, null, false, component);
    }

    public static CreditDownloadItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditDownloadItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from credit_download_item, such as a recycled row, instead
        // of inflating a new one.
        return (CreditDownloadItemBinding)bind(component, view, R.layout.credit_download_item);
    }
}
