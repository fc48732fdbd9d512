/*
 * Renders chat-style interactive messages as rows. The signed-in user's own messages use the
 * right-hand avatar and other people's messages use the left-hand one. onBindViewHolder reads each
 * InteractiveMsgBean and uses from_id, msg_type and content_color to style the avatars, timestamp,
 * bubble, body text and an optional action label (challenge); ItemUI builds the row views and
 * keeps the references the binder writes to. Tapping the label parses redirection_data and calls
 * createAction or joinAction; when the message's device_type differs from
 * SportStateMachine.deviceType, a confirm dialog comes first and also calls
 * changeDeviceTypeAction. The owner must assign the lambda properties before rows are bound or
 * tapped.
 */
package com.garvefen.mobirowinglite.ui.main.circle.messagedetails

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.InteractiveMsgBean
import com.garvefen.mobirowinglite.res.black
import com.garvefen.mobirowinglite.res.boldStroke
import com.garvefen.mobirowinglite.res.charade
import com.garvefen.mobirowinglite.res.comet
import com.garvefen.mobirowinglite.res.crusta
import com.garvefen.mobirowinglite.res.gray_chat
import com.garvefen.mobirowinglite.res.largeShape
import com.garvefen.mobirowinglite.res.malibu_dark
import com.garvefen.mobirowinglite.res.microShape
import com.garvefen.mobirowinglite.res.storm_gray
import com.garvefen.mobirowinglite.res.white
import com.garvefen.mobirowinglite.res.yellow_content
import com.garvefen.mobirowinglite.ui.BaseAdapter
import com.garvefen.mobirowinglite.ui.ViewHolder
import com.garvefen.mobirowinglite.ui.competition.room.RoomActivity
import com.garvefen.mobirowinglite.ui.personcenter.PersonCenterActivity
import com.garvefen.mobirowinglite.utils.LogUtils
import com.bumptech.glide.Glide
import javax.inject.Inject
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alert
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Nothing here assigns the lateinit callbacks, so reading one before the owner sets it throws
 * UninitializedPropertyAccessException.
 */
class MessageAdapter @Inject constructor() : BaseAdapter<InteractiveMsgBean, MessageAdapter.ItemUI>() {

    /**
     * profileAction runs when the user's own avatar (selfImg) is tapped.
     */
    lateinit var profileAction: () -> Unit
    /**
     * createAction receives the third "::" field of redirection_data as an Int, plus the sender's
     * from_id.
     */
    lateinit var createAction: (Int, Int) -> Unit
    /**
     * joinAction receives the second "::" field as a String and the third as an Int.
     */
    lateinit var joinAction: (String, Int) -> Unit
    /**
     * changeDeviceTypeAction receives the message's device_type, only after the user confirms a
     * mode switch.
     */
    lateinit var changeDeviceTypeAction: (Int) -> Unit
    lateinit var nickname: String

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ItemUI> {
        return ViewHolder(parent.context, ItemUI())
    }

    override fun onBindViewHolder(holder: ViewHolder<ItemUI>, position: Int) {
        val bean = data[position] as InteractiveMsgBean
        val requestManager = Glide.with(holder.ui.selfImg)
        // Mobi.user must be non-null here. A message counts as the user's own when from_id equals
        // the signed-in mobi_id; its avatar loads Mobi.headImgPath only when the user's
        // head_img_path is non-empty, otherwise a shared default image.
        if (bean.from_id == Mobi.user!!.mobi_id) {
            if (!TextUtils.isEmpty(Mobi.user?.head_img_path)) {
                requestManager.load(Mobi.headImgPath).circleCrop().into(holder.ui.selfImg)
            } else {
                requestManager.load("http://images.example/static/head_noraml.png").circleCrop()
                    .into(holder.ui.selfImg)
            }
            holder.ui.selfImg.visibility = View.VISIBLE
            holder.ui.selfImg.setOnClickListener { profileAction.invoke() }
            // INVISIBLE rather than GONE keeps the 48dp slot, so the bubble column has the same
            // width whichever avatar is shown.
            holder.ui.img.visibility = View.INVISIBLE
            // Listeners are reassigned on every bind because a recycled holder keeps the previous
            // row's listeners. The profile opened is always the other party's: to_id for the
            // user's own messages, from_id otherwise.
            holder.ui.img.setOnClickListener {
                holder.ctx.startActivity<PersonCenterActivity>(
                    "PersonCenterActivity_from_id" to if (bean.from_id == Mobi.user?.mobi_id) {
                        bean.to_id
                    } else {
                        bean.from_id
                    },
                    "PersonCenterActivity_from_TYPE" to 0
                )
            }
        } else {
            // A separate Glide manager is taken for img, since the outer one was created from
            // selfImg.
            val requestManager = Glide.with(holder.ui.img)
            if (!TextUtils.isEmpty(bean.head_img_path)) {
                requestManager.load(bean.head_img_path).circleCrop().into(holder.ui.img)
            } else {
                requestManager.load("http://images.example/static/head_noraml.png")
                    .circleCrop().into(holder.ui.img)
            }
            holder.ui.selfImg.visibility = View.INVISIBLE
            holder.ui.selfImg.setOnClickListener { profileAction.invoke() }
            holder.ui.img.visibility = View.VISIBLE
            holder.ui.img.setOnClickListener {
                holder.ctx.startActivity<PersonCenterActivity>(
                    "PersonCenterActivity_from_id" to if (bean.from_id == Mobi.user?.mobi_id) {
                        bean.to_id
                    } else {
                        bean.from_id
                    },
                    "PersonCenterActivity_from_TYPE" to 0
                )
            }
        }
        // add_time is shown unchanged and aligned toward the side of the visible avatar.
        holder.ui.time.text = bean.add_time
        if (bean.from_id == Mobi.user!!.mobi_id) {
            holder.ui.time.gravity = Gravity.END
        } else {
            holder.ui.time.gravity = Gravity.START
        }
        // The hidden branch runs only when both fields are empty. If either has a value, the
        // button is shown, tinted with content_color when it is set.
        if (bean.content_color.isNullOrEmpty() && bean.redirection_text.isNullOrEmpty()) {
            holder.ui.challenge.background = boldStroke(crusta)
            holder.ui.challenge.visibility = View.GONE
            holder.ui.challenge.textColor = yellow_content
            holder.ui.challenge.text = bean.redirection_text
        } else {
            // content_color holds hex digits without the '#', so "FF8800" becomes "#FF8800"; a
            // malformed value makes Color.parseColor throw IllegalArgumentException, here and in
            // every later parse.
            holder.ui.challenge.background = if (bean.content_color.isNullOrEmpty()) boldStroke(crusta)
            else boldStroke(Color.parseColor("#${bean.content_color}"))
            holder.ui.challenge.visibility = View.VISIBLE
            holder.ui.challenge.textColor = if (bean.content_color.isNullOrEmpty()) yellow_content
            else Color.parseColor("#${bean.content_color}")
            holder.ui.challenge.text = bean.redirection_text
        }
        // Overrides the bubble background set in createView: gray_chat for the user's own
        // messages, black for others.
        if (bean.from_id == Mobi.user!!.mobi_id) {
            holder.ui.bmg.background = microShape(gray_chat)
        } else {
            holder.ui.bmg.background = microShape(black)
        }
        // Runs after the generic styling above and overrides the label's visibility. Type 1 always
        // hides it; types 2 and 3 show it only for messages from someone else with non-empty
        // redirection_text. For example, a type-2 message the user sent, with redirection_text
        // set, stays hidden. Any other msg_type keeps the visibility chosen above.
        when (bean.msg_type) {
            1 -> {
                holder.ui.content.text = bean.content
                if (bean.content_color.isNullOrEmpty()) {
                    holder.ui.content.textColor = white
                } else {
                    holder.ui.content.textColor = Color.parseColor("#${bean.content_color}")
                }
                holder.ui.challenge.visibility = View.GONE
            }
            2 -> {
                holder.ui.content.text = bean.content
                if (bean.content_color.isNullOrEmpty()) {
                    holder.ui.content.textColor = yellow_content
                    // For types 2 and 3 the label border follows the body color, defaulting to
                    // yellow_content instead of the crusta border set above.
                    holder.ui.challenge.background = boldStroke(yellow_content)
                } else {
                    holder.ui.content.textColor = Color.parseColor("#${bean.content_color}")
                    holder.ui.challenge.background =
                        boldStroke(Color.parseColor("#${bean.content_color}"))
                }
                holder.ui.challenge.visibility =
                    if (bean.from_id != Mobi.user!!.mobi_id && !bean.redirection_text.isNullOrEmpty()) View.VISIBLE
                    else View.GONE
            }
            3 -> {
                holder.ui.content.text = bean.content
                if (bean.content_color.isNullOrEmpty()) {
                    holder.ui.content.textColor = yellow_content
                    holder.ui.challenge.background = boldStroke(yellow_content)
                } else {
                    holder.ui.content.textColor = Color.parseColor("#${bean.content_color}")
                    holder.ui.challenge.background =
                        boldStroke(Color.parseColor("#${bean.content_color}"))
                }
                holder.ui.challenge.visibility =
                    if (bean.from_id != Mobi.user!!.mobi_id && !bean.redirection_text.isNullOrEmpty()) View.VISIBLE
                    else View.GONE
            }
        }

        holder.ui.challenge.setOnClickListener {
            // The dialog path is taken whenever the current machine's ordinal differs from the
            // message's device_type; a null device_type also compares as different.
            LogUtils.e("MM123->" + SportStateMachine.deviceType.ordinal)
            // Ordinals 0, 1 and 2 map to the first three labels and any other value maps to the
            // fourth. The same mapping is applied to device_type below, where null also falls to
            // the fourth label. The labels are used only in the dialog text.
            val deviceTypeMy = when (SportStateMachine.deviceType.ordinal) {
                0 -> "划船机"
                1 -> "健身车"
                2 -> "椭圆机"
                else -> "跑步机"
            }
            val deviceTypeInvite = when (bean.device_type) {
                0 -> "划船机"
                1 -> "健身车"
                2 -> "椭圆机"
                else -> "跑步机"
            }
            // redirection_data holds fields separated by "::"
            if (SportStateMachine.deviceType.ordinal != bean.device_type) {
                // the message targets another device type: confirm the switch first
                lateinit var dialog: DialogInterface
                // dialog is declared lateinit before the alert so the button lambdas can capture
                // it. It is assigned from show() and read only on a click, after assignment. The
                // alert is built from the row's stored AnkoContext.
                dialog = holder.ui.ui.alert {
                    customView {
                        verticalLayout {
                            backgroundColor = charade
                            gravity = Gravity.CENTER_HORIZONTAL
                            // Asks the user to confirm switching from the current mode
                            // (deviceTypeMy) to the message's mode (deviceTypeInvite).
                            textView(
                                "进行此操作需要切换至" + deviceTypeInvite + "模式，当前为" + deviceTypeMy + "模式，确认切换吗？"
                            ) {
                                textSize = 16f
                                textColor = white
                                setPadding(dip(16), dip(16), dip(16), dip(16))
                                gravity = Gravity.CENTER
                            }.lparams(wrapContent, wrapContent) { topMargin = dip(16) }
                            linearLayout {
                                // Cancel only dismisses; no device change or action follows.
                                button("取消") {
                                    textColorResource = R.color.white
                                    background = largeShape(comet)
                                    horizontalPadding = dip(16)
                                    verticalPadding = dip(8)
                                    onClick { dialog.dismiss() }
                                }.lparams { margin = dip(16) }
                                button("确定") {
                                    textColorResource = R.color.white
                                    background = largeShape(malibu_dark)
                                    horizontalPadding = dip(16)
                                    verticalPadding = dip(8)
                                    onClick {
                                        dialog.dismiss()
                                        // changeDeviceTypeAction is invoked before createAction or
                                        // before the room is opened.
                                        if (bean.msg_type == 3) {
                                            changeDeviceTypeAction.invoke(bean.device_type!!)
                                            createAction.invoke(
                                                bean.redirection_data!!.split("::")[2].toInt(),
                                                bean.from_id
                                            )
                                        } else if (bean.msg_type == 2) {
                                            changeDeviceTypeAction.invoke(bean.device_type!!)
                                            // After a switch, a type-2 message opens RoomActivity
                                            // directly instead of calling joinAction. "type" is
                                            // passed as the raw third field string and is_creator
                                            // as false; for redirection_data "x::r42::5" this
                                            // gives id "r42" and type "5".
                                            ctx.startActivity<RoomActivity>(
                                                "id" to bean.redirection_data!!.split("::")[1],
                                                "type" to bean.redirection_data!!.split("::")[2],
                                                "is_creator" to false
                                            )
                                        }
                                    }
                                }.lparams { margin = dip(16) }
                            }.lparams(wrapContent, wrapContent)
                        }
                    }
                }.show()
            } else {
                // Same device type: no dialog and no device change. For type 3 with "x::r42::5"
                // this calls createAction(5, from_id). A missing field throws
                // IndexOutOfBoundsException and a non-numeric third field throws
                // NumberFormatException.
                if (bean.msg_type == 3) {
                    createAction.invoke(
                        bean.redirection_data!!.split("::")[2].toInt(),
                        bean.from_id
                    )
                } else if (bean.msg_type == 2) {
                    // With the same example this calls joinAction("r42", 5). The first field is
                    // never read on any path.
                    joinAction.invoke(
                        bean.redirection_data!!.split("::")[1],
                        bean.redirection_data.split("::")[2].toInt()
                    )
                }
            }
        }
    }

    /**
     * Builds one message row. Its view fields are assigned only inside createView, so createView
     * must run before any binding touches them.
     */
    class ItemUI : AnkoComponent<Context> {
        /**
         * Kept so the tap handler can build its alert from this row's context.
         */
        lateinit var ui: AnkoContext<Context>
        lateinit var img: ImageView
        lateinit var selfImg: ImageView
        lateinit var time: TextView
        lateinit var bmg: LinearLayout
        lateinit var content: TextView
        lateinit var challenge: TextView

        override fun createView(ui: AnkoContext<Context>): View {
            this.ui = ui
            return with(ui) {
                linearLayout {
                    // The row lays out, from start to end, the left avatar, the text column and
                    // the right avatar.
                    lparams(matchParent, wrapContent)
                    imageView {
                        visibility = View.INVISIBLE
                    }.run {
                        img = this
                        // Both avatars get the same 48dp size and margins, which keeps own and
                        // received rows aligned.
                        lparams(dip(48), dip(48)) {
                            horizontalMargin = dip(8)
                            topMargin = dip(8)
                            bottomMargin = dip(16)
                        }
                    }
                    // Width 0 with weight 1 makes the column fill whatever space the two avatar
                    // slots leave.
                    verticalLayout {
                        textView {
                            textColor = storm_gray
                        }.run { time = this }
                        verticalLayout {
                            // This default background is replaced on every bind.
                            background = microShape(gray_chat)
                            padding = dip(8)
                            textView {
                                content = this
                            }
                            textView {
                                challenge = this
                                padding = dip(8)
                                // Hidden until binding decides whether the message carries an
                                // action.
                                visibility = View.GONE
                            }.lparams(wrapContent, wrapContent) {
                                margin = dip(8)
                            }
                            // Inside the inner verticalLayout, this is the bubble, not the outer
                            // column, so bmg is the bubble.
                            bmg = this
                        }
                    }.lparams(0, wrapContent, 1f) { margin = dip(8) }
                    // The right-hand avatar, used for the user's own messages.
                    imageView {
                        visibility = View.INVISIBLE
                    }.run {
                        selfImg = this
                        lparams(dip(48), dip(48)) {
                            horizontalMargin = dip(8)
                            topMargin = dip(8)
                            bottomMargin = dip(16)
                        }
                    }
                }
            }
        }
    }
}
