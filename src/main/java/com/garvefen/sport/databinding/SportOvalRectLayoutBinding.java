/*
 * Binds the sport_oval_rect_layout layout: a LinearLayout root holding an ImageView and a TextView
 * found by id. inflate creates the tree and hands its root to bind. bind builds an immutable
 * binding whose linearGo field is the same object as the root. It throws a NullPointerException
 * naming img_go or text_go when either is missing.
 */
package com.garvefen.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.sport.R;

public final class SportOvalRectLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgGo;

    @NonNull
    public final LinearLayout linearGo;

    @NonNull
    public final TextView textGo;

    private SportOvalRectLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGo,
            @NonNull LinearLayout linearGo, @NonNull TextView textGo) {
        this.rootView = rootView;
        this.imgGo = imgGo;
        this.linearGo = linearGo;
        this.textGo = textGo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportOvalRectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportOvalRectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the layout root is returned; a true attachToParent adds it
        // to parent afterward, which must then be non-null.
        View root = inflater.inflate(R.layout.sport_oval_rect_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportOvalRectLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_go;
            ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
            if (imgGo == null) {
                break missingId;
            }

            // The root layout itself serves as linearGo.
            LinearLayout linearGo = (LinearLayout) rootView;

            // linearGo needs no lookup or id update because findChildViewById skips rootView
            // itself, so a missing-view error can only name img_go or text_go.
            id = R.id.text_go;
            TextView textGo = ViewBindings.findChildViewById(rootView, id);
            if (textGo == null) {
                break missingId;
            }

            // A root that is not a LinearLayout already failed the cast for linearGo, so this cast
            // cannot fail here.
            return new SportOvalRectLayoutBinding((LinearLayout) rootView, imgGo, linearGo,
                    textGo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
