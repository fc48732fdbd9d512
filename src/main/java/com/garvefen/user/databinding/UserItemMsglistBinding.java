/*
 * Holds typed references to the views of one message-list row: seven children made up of two image
 * views, four text views and a nested frame. Callers obtain an instance through inflate, which
 * builds the layout and delegates to bind, or through bind on a view they already inflated. bind
 * resolves all seven children by id in a fixed order. It either returns a fully populated instance
 * or throws a NullPointerException naming the first id it could not find, so every public field is
 * non-null on success.
 */
package com.garvefen.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvefen.user.R;

public final class UserItemMsglistBinding implements ViewBinding {
    /**
     * This is the outer FrameLayout. layoutLeft is a separate FrameLayout found among its
     * descendants, not the root itself.
     */
    private final FrameLayout rootView;

    public final TextView contentList;

    public final ImageView imgHeadList;

    public final ImageView imgIsonline;

    /**
     * Typed as TextView, so the view found for img_unread_msg must be a TextView or bind fails
     * with a ClassCastException.
     */
    public final TextView imgUnreadMsg;

    public final FrameLayout layoutLeft;

    public final TextView nameList;

    public final TextView timeList;

    private UserItemMsglistBinding(FrameLayout rootView, TextView contentList,
            ImageView imgHeadList, ImageView imgIsonline,
            TextView imgUnreadMsg, FrameLayout layoutLeft,
            TextView nameList, TextView timeList) {
        this.rootView = rootView;
        this.contentList = contentList;
        this.imgHeadList = imgHeadList;
        this.imgIsonline = imgIsonline;
        this.imgUnreadMsg = imgUnreadMsg;
        this.layoutLeft = layoutLeft;
        this.nameList = nameList;
        this.timeList = timeList;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static UserItemMsglistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UserItemMsglistBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attaching is done below so
        // bind always receives the row view itself rather than the parent.
        View root = inflater.inflate(R.layout.user_item_msglist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UserItemMsglistBinding bind(View rootView) {
        // Look up each required child in turn; the first one missing is reported by its resource name.
        int id;
        // On a break, id still holds the failing lookup's id. For example, with layout_left
        // missing, the four earlier lookups succeed, id is R.id.layout_left, and the message names
        // that resource.
        missingId: {
            id = R.id.content_list;
            // findChildViewById searches the root's descendants, not the root itself, so a
            // matching id on rootView alone does not count.
            TextView contentList = ViewBindings.findChildViewById(rootView, id);
            if (contentList == null) {
                break missingId;
            }

            id = R.id.img_head_list;
            ImageView imgHeadList = ViewBindings.findChildViewById(rootView, id);
            if (imgHeadList == null) {
                break missingId;
            }

            id = R.id.img_isonline;
            ImageView imgIsonline = ViewBindings.findChildViewById(rootView, id);
            if (imgIsonline == null) {
                break missingId;
            }

            id = R.id.img_unread_msg;
            TextView imgUnreadMsg = ViewBindings.findChildViewById(rootView, id);
            if (imgUnreadMsg == null) {
                break missingId;
            }

            id = R.id.layout_left;
            FrameLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
            if (layoutLeft == null) {
                break missingId;
            }

            id = R.id.name_list;
            TextView nameList = ViewBindings.findChildViewById(rootView, id);
            if (nameList == null) {
                break missingId;
            }

            id = R.id.time_list;
            TextView timeList = ViewBindings.findChildViewById(rootView, id);
            if (timeList == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view. The cast requires the row root to
            // be a FrameLayout.
            return new UserItemMsglistBinding((FrameLayout) rootView, contentList, imgHeadList,
                    imgIsonline, imgUnreadMsg, layoutLeft, nameList, timeList);
        }
        // getResourceName turns the numeric id back into its package:type/name form for the
        // message. If the id is unknown to these resources, it throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
