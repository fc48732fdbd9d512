/*
 * Binds each GetUserByMobilebean row to an avatar, nickname, real name and follow button. It uses
 * an Anko ItemUI that inflates user_item_contacts and keeps references to its views. The adapter
 * does not call the network itself. Follow taps go to the concernAction callback set by the owner,
 * and row taps open a profile deep link for the row's mobi_id.
 */
package com.garvefen.user.ui.circle.contracts

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.base.mvp.BaseAdapter
import com.garvefen.fitnessbase.base.mvp.ViewHolder
import com.garvefen.fitnessbase.constant.Constant
import com.garvefen.fitnessbase.ext.la_palma
import com.garvefen.fitnessbase.ext.storm_gray
import com.garvefen.fitnessbase.ext.white
import com.garvefen.user.GetPhoneNumberUtils
import com.garvefen.user.R
import com.garvefen.user.data.response.GetUserByMobilebean
import com.bumptech.glide.Glide
import javax.inject.Inject
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.include
import org.jetbrains.anko.textColor

/**
 * Items are typed as Any, but onBindViewHolder casts each one to GetUserByMobilebean, so any other
 * type throws ClassCastException.
 */
class ContactsAdapter @Inject constructor() : BaseAdapter<Any, ContactsAdapter.ItemUI>() {
    /**
     * Must be set before the first bind. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var concernAction: (position: Int) -> Unit
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemUI> {
        val res = ItemUI()
        return ViewHolder(parent.context,res)
    }
    /**
     * Holds references to the views of one inflated row, so a bind can set them without looking
     * them up again.
     */
    class ItemUI: AnkoComponent<Context>{
        lateinit var head_img: ImageView
        lateinit var nickname: TextView
        lateinit var realname: TextView
        lateinit var concern: TextView
        lateinit var ui: AnkoContext<Context>
        override fun createView(ui: AnkoContext<Context>): View = ui.run {
            this@ItemUI.ui = ui
            val res = R.layout.user_item_contacts
            include<View>(res) {
                head_img = findViewById(R.id.im_contact)
                nickname = findViewById(R.id.nickname_contact)
                realname = findViewById(R.id.realname_contact)
                concern = findViewById(R.id.follow_contact)
            }
            ui.view
        }
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        val item = data[position]
        item as GetUserByMobilebean
        holder.ui.apply {
            Glide.with(head_img).apply {
                // A null or empty path loads the default avatar. Both paths are cropped to a
                // circle.
                if (!TextUtils.isEmpty(item.head_img_path)) {
                    load(item.head_img_path).circleCrop().into(head_img)
                } else {
                    load("http://api.app.example/static/head_noraml.png").circleCrop().into(head_img)
                }
            }
            nickname.text = item.nickname ?: "运动青年"
            // A new GetPhoneNumberUtils is built on every bind, and realname shows whatever
            // getNameByPhone returns for the row's mobile.
            GetPhoneNumberUtils(Mobi.app).apply {
                realname.text = getNameByPhone(item.mobile)
            }
            // A concern value of 0 means not followed yet, and only that case gets a clickable
            // button. Any other value shows the followed state.
            if (item.concern == 0) {
                concern.text = "关注"
                realname.textColor = white
                concern.textColor = la_palma
                // The position is captured when the row is bound and is passed unchanged to
                // concernAction.
                concern.setOnClickListener {
                    concernAction(position)
                }
            } else {
                // Holders are recycled, so the listener from an earlier unfollowed row must be
                // cleared here.
                concern.setOnClickListener(null)
                concern.text = "已关注"
                concern.textColor = storm_gray
                realname.textColor = storm_gray
            }
        }
        // Tapping anywhere on the row opens the profile fragment through the deep-link route,
        // passing the row's mobi_id under Constant.MOBI_ID.
        holder.itemView.setOnClickListener {
            ARouter.getInstance().build("/provider/deep_link").withString("open_fragment", "/user/profile").withInt(Constant.MOBI_ID,item.mobi_id).navigation(holder.ctx)
        }
    }
}
