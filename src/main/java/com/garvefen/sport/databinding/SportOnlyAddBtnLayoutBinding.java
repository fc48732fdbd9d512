/*
 * Binds the sport_only_add_btn_layout layout, a LinearLayout root with one TextView. inflate
 * builds the tree and passes its root to bind. bind finds text_add by id and returns the binding,
 * or throws a NullPointerException naming text_add if it is absent.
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

import com.garvefen.sport.R;

public final class SportOnlyAddBtnLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textAdd;

    private SportOnlyAddBtnLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textAdd) {
        this.rootView = rootView;
        this.textAdd = textAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportOnlyAddBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportOnlyAddBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root is returned; a true attachToParent then adds it
        // to parent, which must not be null.
        View root = inflater.inflate(R.layout.sport_only_add_btn_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportOnlyAddBtnLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text_add;
            // Only children of rootView are searched, so a root that itself carried text_add would
            // still count as missing.
            TextView textAdd = ViewBindings.findChildViewById(rootView, id);
            if (textAdd == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new SportOnlyAddBtnLayoutBinding((LinearLayout) rootView, textAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
