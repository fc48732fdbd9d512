package com.garvefen.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvefen.credit.R;

/**
 * Base type holding the five id-bearing views of credit_support_success_fragment; the Impl
 * subclass passes them in from the layout.
 */
public abstract class CreditSupportSuccessFragmentBinding extends ViewDataBinding {
    public final ImageView back;
    public final TextView hint;
    public final TextView history;
    public final TextView no;
    public final TextView ok;
    /**
     * Variables can not be set through the constructor,
     * use {@link #bind(View)},  or {@link #inflate}
     * @param bindingComponent The binding component which holds references to binding adapters.
     * @param rootView The root view of this layout.
     * @param localFieldCount The number of fields within this class which are directly bound to
     * a view in the layout.
     * @param back field back
     * @param hint field hint
     * @param history field history
     * @param no field no
     * @param ok field ok
     */
    public CreditSupportSuccessFragmentBinding(Object bindingComponent, View rootView,
       int localFieldCount, ImageView back, TextView hint, TextView history, TextView no,
       TextView ok) {
        super(bindingComponent, rootView, localFieldCount);
        this.back = back;
        this.hint = hint;
        this.history = history;
        this.no = no;
        this.ok = ok;
    }

    /**
     * Uses the default binding component and no parent, so the returned view is detached and
     * parent layout params are not applied.
     */
    public static CreditSupportSuccessFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overloads marked deprecated take an explicit component; the others pass the default one
     * instead.
     */
    @Deprecated
    public static CreditSupportSuccessFragmentBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return ViewDataBinding.<CreditSupportSuccessFragmentBinding>inflateInternal(inflater, R.layout.credit_support_success_fragment, null, false, bindingComponent);
    }

    public static CreditSupportSuccessFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view is added to root; otherwise root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditSupportSuccessFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<CreditSupportSuccessFragmentBinding>inflateInternal(inflater, R.layout.credit_support_success_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must already be inflated from credit_support_success_fragment, since that layout id
     * selects the binding.
     */
    public static CreditSupportSuccessFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditSupportSuccessFragmentBinding bind(View view,
        Object bindingComponent) {
        return (CreditSupportSuccessFragmentBinding)bind(bindingComponent, view, R.layout.credit_support_success_fragment);
    }
}
