/*
 * Binds a list of followed users into rows built from the user_item_follow layout.
 * onCreateViewHolder gives each holder its own ItemUI, which inflates the layout once and keeps
 * references to its avatar, status dot, nickname, status text and chat icon. onBindViewHolder then
 * fills those views from a FriendsBean and sets click handlers. A tap on the row goes through
 * "/provider/deep_link" with open_fragment set to the profile screen. A tap on the chat icon uses
 * the same route but targets the chat screen and adds the nickname and avatar. In both cases the
 * user is identified by mobi_id.
 */
package com.garvefen.user.ui.circle.messages

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.fitnessbase.base.mvp.BaseAdapter
import com.garvefen.fitnessbase.base.mvp.ViewHolder
import com.garvefen.fitnessbase.constant.Constant
import com.garvefen.fitnessbase.ext.green_point
import com.garvefen.fitnessbase.ext.storm_gray
import com.garvefen.fitnessbase.ext.white
import com.garvefen.user.R
import com.garvefen.user.data.response.FriendsBean
import com.bumptech.glide.Glide
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.internals.AnkoInternals
import com.alibaba.android.arouter.launcher.ARouter

class ConcernAdapter : BaseAdapter<Any, ConcernAdapter.ItemUI>() {

    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, i: Int) {
        // Items are stored as Any; each one must be a FriendsBean or this cast throws.
        val bean = data[i] as FriendsBean
        with(holder.ui) {
            // A null or empty avatar path falls back to a fixed default image, and both cases are
            // circle-cropped.
            if (!TextUtils.isEmpty(bean.head_img_path))
                Glide.with(img).load(bean.head_img_path).circleCrop().into(img)
            else
                Glide.with(img).load("http://api.service.example/static/head_noraml.png").circleCrop()
                    .into(img)

            // A null nickname is shown as a fixed fallback text.
            nickname.text = bean.nickname ?: "运动青年"
            nickname.setTextColor(white)
            // Both branches set the text, the colour and the dot image, so a recycled holder never
            // keeps the previous row's online state.
            if (bean.isOnline) {
                online.text = "在线"
                online.setTextColor(green_point)
                point.setImageResource(R.drawable.user_shape_green_online)
            } else {
                online.text = "离线"
                online.setTextColor(storm_gray)
                point.setImageResource(R.drawable.user_shape_gray_online)
            }

            // Listeners are replaced on every bind and capture the current bean, so a recycled row
            // opens the user it now shows.
            holder.itemView.setOnClickListener {
                ARouter.getInstance().build("/provider/deep_link")
                    .withString("open_fragment", "/user/profile")
                    .withInt(Constant.MOBI_ID, bean.mobi_id)
                    .navigation(holder.ctx)
            }

            // Nickname and avatar are passed as they are, so either may be null for the chat
            // screen to handle.
            chat.setOnClickListener {
                ARouter.getInstance().build("/provider/deep_link")
                    .withString("open_fragment", "/message/chat")
                    .withInt(Constant.MOBI_ID, bean.mobi_id)
                    .withString("nickname", bean.nickname)
                    .withString("avatar", bean.head_img_path)
                    .navigation(holder.ctx)
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int
    ): ViewHolder<ItemUI> {
        return ViewHolder(parent.context, ItemUI())
    }

    /**
     * Builds one row view and holds lateinit references to its views; they are valid only after
     * createView has run.
     */
    class ItemUI : AnkoComponent<Context> {

        lateinit var ui: AnkoContext<Context>
        lateinit var img: ImageView
        lateinit var point: ImageView
        lateinit var nickname: TextView
        lateinit var online: TextView
        lateinit var chat: ImageView

        override fun createView(ui: AnkoContext<Context>): View {
            this.ui = ui
            // Inflate the item layout and attach it to the Anko context
            val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The row is inflated without a parent and then attached through
            // AnkoInternals.addView, which makes it the view returned by ui.view.
            val view = inflater.inflate(R.layout.user_item_follow, null) as View
            view.apply {
                img = findViewById(R.id.img_head_follow)
                nickname = findViewById(R.id.nickname_follow)
                point = findViewById(R.id.isonline_img_follow)
                online = findViewById(R.id.online_follow)
                chat = findViewById(R.id.chat_follow)
            }
            AnkoInternals.addView(ui, view)
            return ui.view
        }
    }

}
