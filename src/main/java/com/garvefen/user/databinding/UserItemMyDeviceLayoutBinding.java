/*
 * Gives typed access to a device row: a ShapeableImageView and four text views under a
 * ConstraintLayout root. The root and its five children are resolved once by bind, which every
 * inflate overload ends in. A missing child aborts with a NullPointerException carrying the
 * resource name of the first one not found. A root that is not a ConstraintLayout fails on the
 * cast instead.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class UserItemMyDeviceLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * This is the Material ShapeableImageView, so bind requires the view with id image_device to
     * be that class or a subclass.
     */
    public final ShapeableImageView imageDevice;

    public final TextView textDeviceAddTime;

    public final TextView textDeviceCheck;

    public final TextView textDeviceModel;

    public final TextView textDeviceName;

    private UserItemMyDeviceLayoutBinding(ConstraintLayout rootView,
            ShapeableImageView imageDevice, TextView textDeviceAddTime,
            TextView textDeviceCheck, TextView textDeviceModel,
            TextView textDeviceName) {
        this.rootView = rootView;
        this.imageDevice = imageDevice;
        this.textDeviceAddTime = textDeviceAddTime;
        this.textDeviceCheck = textDeviceCheck;
        this.textDeviceModel = textDeviceModel;
        this.textDeviceName = textDeviceName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static UserItemMyDeviceLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent. The returned root is detached and has no parent-derived
        // layout params until it is added to a container.
        return inflate(inflater, null, false);
    }

    public static UserItemMyDeviceLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_item_my_device_layout, parent, false);
        // attachToParent with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserItemMyDeviceLayoutBinding bind(View rootView) {
        // Look up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // Lookups run in the order image, add time, check, model, name. The first null jumps to
        // the error path with id left pointing at it, so later views are never searched.
        missingId: {
            id = R.id.image_device;
            ShapeableImageView imageDevice = ViewBindings.findChildViewById(rootView, id);
            if (imageDevice == null) {
                break missingId;
            }

            id = R.id.text_device_add_time;
            TextView textDeviceAddTime = ViewBindings.findChildViewById(rootView, id);
            if (textDeviceAddTime == null) {
                break missingId;
            }

            id = R.id.text_device_check;
            TextView textDeviceCheck = ViewBindings.findChildViewById(rootView, id);
            if (textDeviceCheck == null) {
                break missingId;
            }

            id = R.id.text_device_model;
            TextView textDeviceModel = ViewBindings.findChildViewById(rootView, id);
            if (textDeviceModel == null) {
                break missingId;
            }

            id = R.id.text_device_name;
            TextView textDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (textDeviceName == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null views.
            return new UserItemMyDeviceLayoutBinding((ConstraintLayout) rootView, imageDevice,
                    textDeviceAddTime, textDeviceCheck, textDeviceModel, textDeviceName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException, with the resource name, of the
        // form package:id/name, appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
