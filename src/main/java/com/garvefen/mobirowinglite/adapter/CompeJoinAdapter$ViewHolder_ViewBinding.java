/*
 * Butter Knife binder that ButterKnife.bind reaches from CompeJoinAdapter.ViewHolder. The
 * constructor looks up four views in the row by id and assigns them to the holder's fields. unbind
 * clears them and can run only once.
 */
package com.garvefen.mobirowinglite.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvefen.mobirowinglite.R;
import com.garvefen.mobirowinglite.view.CircleImageView;

public class CompeJoinAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private CompeJoinAdapter.ViewHolder target;

    @UiThread
    public CompeJoinAdapter$ViewHolder_ViewBinding(CompeJoinAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup casts to the given type and throws if the id is missing, with the field text
        // in the message.
        target.itemIvJoinHeadimg = Utils.findRequiredViewAsType(source, R.id.item_iv_join_headimg, "field 'itemIvJoinHeadimg'", CircleImageView.class);
        target.itemTvJoinNickname = Utils.findRequiredViewAsType(source, R.id.item_tv_join_nickname, "field 'itemTvJoinNickname'", TextView.class);
        target.itemTvJoinNum = Utils.findRequiredViewAsType(source, R.id.item_tv_join_num, "field 'itemTvJoinNum'", TextView.class);
        target.itemBtnJoin = Utils.findRequiredViewAsType(source, R.id.item_btn_join, "field 'itemBtnJoin'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompeJoinAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so the holder is released even if
        // later code fails.
        this.target = null;

        target.itemIvJoinHeadimg = null;
        target.itemTvJoinNickname = null;
        target.itemTvJoinNum = null;
        target.itemBtnJoin = null;
    }
}
