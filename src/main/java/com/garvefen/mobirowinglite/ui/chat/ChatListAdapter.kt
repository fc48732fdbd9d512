/*
 * Renders a chat conversation as a list, picking one of four row layouts for each message. It
 * compares the message's to_id or from_id with the signed-in user's mobi_id and then checks
 * msg_type. The secondary constructor stores the Context and registers the four delegates with the
 * base MultiTypeAdapter. Each delegate's isForViewType claims messages, and its convert fills a
 * recycled row. Messages addressed to the user use left layouts, and messages sent by the user use
 * right layouts. addReply appends one message and tells the list about that single insertion.
 */
package com.garvefen.mobirowinglite.ui.chat

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.ChatItemBean
import com.garvefen.mobirowinglite.ui.chat.base.ItemViewDelegate
import com.garvefen.mobirowinglite.ui.chat.base.MultiTypeAdapter
import com.garvefen.mobirowinglite.ui.chat.base.ViewHolder
import com.garvefen.mobirowinglite.ui.personcenter.PersonCenterActivity
import com.garvefen.mobirowinglite.utils.GlidLoadImageUtils
import com.garvefen.mobirowinglite.utils.ScreenUtils

class ChatListAdapter(datas: List<ChatItemBean>) : MultiTypeAdapter<ChatItemBean>(datas) {
    /**
     * Null until the secondary constructor runs. Every convert and click handler dereferences it
     * with !!, so the adapter must be built through that constructor.
     */
    private var mContext: Context? = null
    //to_id 为当前用户时的消息类型
    val TYPE_ANSWER_TEXT_01 = 1
    val TYPE_ANSWER_TEXT_02 = 2
    val TYPE_ANSWER_TEXT_03 = 3
    /**
     * Codes 4 and 5 are styled rows with a bordered button. Codes 2 and 3 share that styled layout
     * on the left side but use the plain layout on the right side.
     */
    val TYPE_ANSWER_STYLE_04 = 4
    val TYPE_ANSWER_STYLE_05 = 5
    //from_id 为当前用户时的消息类型
    val TYPE_ASKER_TEXT_01 = 1
    /**
     * The asker codes reuse the answer codes' values 1 to 5. The side a message lands on is
     * decided by from_id or to_id, not by these numbers.
     */
    val TYPE_ASKER_TEXT_02 = 2
    val TYPE_ASKER_TEXT_03 = 3
    val TYPE_ASKER_STYLE_04 = 4
    val TYPE_ASKER_STYLE_05 = 5

    /**
     * Only this constructor sets mContext and registers delegates. Keys 0 to 3 map to left plain,
     * left styled, right plain and right styled rows.
     */
    constructor(datas: MutableList<ChatItemBean>, mContext: Context) : this(datas) {
        this.mContext = mContext
        addItemViewDelegate(0, AnswerText())

        addItemViewDelegate(1, AnswerStyleText())
        addItemViewDelegate(2, AskerText())

        addItemViewDelegate(3, AskerStyleText())
    }

    /**
     * 左边消息样式
     */
    inner class AnswerText : ItemViewDelegate<ChatItemBean> {
        override fun getItemViewLayoutId(): Int {
            return R.layout.left_item_layout_02
        }

        override fun isForViewType(o: ChatItemBean, position: Int): Boolean {
            // Only msg_type 1 uses the plain left layout. Types 2 to 5 addressed to the user go to
            // AnswerStyleText.
            return o.to_id == Mobi.user?.mobi_id &&  (o.msg_type == TYPE_ANSWER_TEXT_01)
        }

        override fun convert(holder: ViewHolder?, o: ChatItemBean?, position: Int) {
            holder?.setText(R.id.text_time, o?.add_time)
            val profileImage = holder?.getAdapterView<ImageView>(R.id.img_user)
            val textView = holder?.getAdapterView<TextView>(R.id.text_content)
            val constraint_layout = holder?.getAdapterView<ConstraintLayout>(R.id.constraint_layout)
            // profileImage is forced non-null here, so the row layout must contain R.id.img_user.
            GlidLoadImageUtils.LoadCircleImage(profileImage!!, o?.head_img_path)
            textView?.setText(o?.content)
            // content_color is expected as bare hex digits; for example, "FF3300" becomes
            // "#FF3300". Color.parseColor throws IllegalArgumentException for text it cannot
            // parse, including a null that turns into "#null".
            textView?.setTextColor(Color.parseColor("#" + o?.content_color))

            // Only the last row gets 20dp of top and bottom padding, which leaves space below the
            // final message.
            if (position == datas.size - 1) {
                constraint_layout?.setPadding(0, ScreenUtils.dip2px(20F), 0, ScreenUtils.dip2px(20F))
            }

            // The lambda captures this bind's message, so tapping the avatar opens the profile of
            // that message's from_id.
            profileImage.setOnClickListener {
                mContext!!.startActivity(Intent(mContext, PersonCenterActivity::class.java).putExtra("PersonCenterActivity_from_id", o?.from_id))
            }
        }
    }

    /**
     * 左边样式消息
     */
    inner class AnswerStyleText : ItemViewDelegate<ChatItemBean> {
        override fun getItemViewLayoutId(): Int {
            return R.layout.left_item_layout_01
        }

        override fun isForViewType(o: ChatItemBean, position: Int): Boolean {
            return o.to_id == Mobi.user?.mobi_id && (o.msg_type == TYPE_ANSWER_STYLE_04 || o.msg_type == TYPE_ANSWER_STYLE_05 || o.msg_type == TYPE_ANSWER_TEXT_02 || o.msg_type == TYPE_ANSWER_TEXT_03)
        }

        override fun convert(holder: ViewHolder?, o: ChatItemBean?, position: Int) {
            holder?.setText(R.id.text_time, o?.add_time)
            val profileImage = holder?.getAdapterView<ImageView>(R.id.img_user)
            GlidLoadImageUtils.LoadCircleImage(profileImage!!, o?.head_img_path)
            val textView = holder?.getAdapterView<TextView>(R.id.text_content)
            val textView_join = holder?.getAdapterView<TextView>(R.id.text_join)
            val linearLayout = holder?.getAdapterView<LinearLayout>(R.id.linear_bg)
            val constraint_layout = holder?.getAdapterView<ConstraintLayout>(R.id.constraint_layout)
            val imageShape = holder?.getAdapterView<ImageView>(R.id.img_shape)
            textView?.setText(o?.content)
            textView?.setTextColor(Color.parseColor("#" + o?.content_color))
            textView_join?.setText(o?.redirection_text)
            // The link text, the button border and the triangle icon all take the message's
            // content color, so every part of the bubble matches.
            textView_join?.setTextColor(Color.parseColor("#" + o?.content_color))
            //按钮
            val drawable = GradientDrawable()
            // A 100dp radius is larger than half the height of a usual button, which gives fully
            // rounded ends. The fill is transparent, so only the 1dp stroke shows.
            drawable.cornerRadius = ScreenUtils.dip2px(100F).toFloat()//圆角
            drawable.setColor(Color.parseColor("#00000000"))
            drawable.setStroke(ScreenUtils.dip2px(1F), Color.parseColor("#" + o?.content_color)) //线条宽度和颜色
            linearLayout?.background = drawable
            //背景按钮三角形图标
            val drawable_three_img = VectorDrawableCompat.create(mContext!!.resources, R.drawable.ic_icon_play_tag_red, null)
            drawable_three_img?.setTint(Color.parseColor("#" + o?.content_color))
            imageShape?.setImageDrawable(drawable_three_img)
            if (position == datas.size - 1) {
                constraint_layout?.setPadding(0, ScreenUtils.dip2px(20F), 0, ScreenUtils.dip2px(20F))
            }
            profileImage!!.setOnClickListener {
                mContext!!.startActivity(Intent(mContext, PersonCenterActivity::class.java).putExtra("PersonCenterActivity_from_id", o?.from_id))
            }

            // Tapping the bordered button only shows a short toast; no navigation happens.
            linearLayout?.setOnClickListener {
                Toast.makeText(mContext!!, "你要我跳转到那里去呢？", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 右边样式消息
     */
    inner class AskerText : ItemViewDelegate<ChatItemBean> {
        override fun getItemViewLayoutId(): Int {
            return R.layout.right_item_layout_02
        }

        override fun isForViewType(o: ChatItemBean, position: Int): Boolean {
            // Messages the user sent with types 1 to 3 use the plain right layout.
            return (o.from_id == Mobi.user?.mobi_id) && (o.msg_type == TYPE_ASKER_TEXT_01 ||
                    o.msg_type == TYPE_ASKER_TEXT_02 ||
                    o.msg_type == TYPE_ASKER_TEXT_03)
        }

        override fun convert(holder: ViewHolder?, o: ChatItemBean?, position: Int) {
            holder?.setText(R.id.text_time, o?.add_time)
            val profileImage = holder?.getAdapterView<ImageView>(R.id.img_user)
            val constraint_layout = holder?.getAdapterView<ConstraintLayout>(R.id.constraint_layout)
            GlidLoadImageUtils.LoadCircleImage(profileImage!!, o?.head_img_path)
            val tvContent = holder?.getAdapterView<TextView>(R.id.text_content)
            tvContent?.setText(o?.content)
            tvContent?.setTextColor(Color.parseColor("#" + (o?.content_color)))

            if (position == datas.size - 1) {
                constraint_layout?.setPadding(0, ScreenUtils.dip2px(20F), 0, ScreenUtils.dip2px(20F))
            }

            profileImage!!.setOnClickListener {
                // Unlike left-side rows, profile taps from right-side rows also pass
                // PersonCenterActivity_from_TYPE = 1.
                mContext!!.startActivity(Intent(mContext, PersonCenterActivity::class.java)
                        .putExtra("PersonCenterActivity_from_id", o?.from_id)
                        .putExtra("PersonCenterActivity_from_TYPE", 1)
                )
            }
        }
    }

    /**
     * 右边样式消息
     */
    inner class AskerStyleText : ItemViewDelegate<ChatItemBean> {
        override fun getItemViewLayoutId(): Int {
            return R.layout.right_item_layout_01
        }

        override fun isForViewType(o: ChatItemBean, position: Int): Boolean {
            // Types 4 and 5 sent by the user use the styled right layout. Here it only gets text
            // and color, with no button setup.
            return (o.from_id == Mobi.user?.mobi_id) && (o.msg_type == TYPE_ASKER_STYLE_05 ||
                    o.msg_type == TYPE_ASKER_STYLE_04)
        }

        override fun convert(holder: ViewHolder?, o: ChatItemBean?, position: Int) {
            holder?.setText(R.id.text_time, o?.add_time)

            val profileImage = holder?.getAdapterView<ImageView>(R.id.img_user)
            val constraint_layout = holder?.getAdapterView<ConstraintLayout>(R.id.constraint_layout)
            GlidLoadImageUtils.LoadCircleImage(profileImage!!, o?.head_img_path)
            val tvContent = holder?.getAdapterView<TextView>(R.id.text_content)
            tvContent?.setText(o?.content)
            tvContent?.setTextColor(Color.parseColor("#" + (o?.content_color)))

            if (position == datas.size - 1) {
                constraint_layout?.setPadding(0, ScreenUtils.dip2px(20F), 0, ScreenUtils.dip2px(20F))
            }

            profileImage!!.setOnClickListener {
                mContext!!.startActivity(Intent(mContext, PersonCenterActivity::class.java).putExtra("PersonCenterActivity_from_id", o?.from_id)
                        .putExtra("PersonCenterActivity_from_TYPE", 1)
                )
            }
        }
    }

    /**
     * Appends to the shared data list and notifies only the new last position. For example, a list
     * of 5 grows to 6 and position 5 is reported as inserted.
     */
    fun addReply(replyContent: ChatItemBean) {
        datas.add(replyContent)
        notifyItemInserted(datas.size - 1)
    }
}
