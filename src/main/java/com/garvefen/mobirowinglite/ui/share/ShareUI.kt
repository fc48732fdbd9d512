/*
 * Builds a share card for a user's training and posts a screenshot of it to WeChat Moments.
 * createView lays out a 7:3 horizontal split: an image on the left, and on the right a column with
 * the avatar and nickname, a weekly-distance badge, columns of recent records and a logo. The two
 * overridden show methods fill the lateinit views, so createView must run before either of them.
 * Each show method bumps the ok counter. Once both have run, a delayed task captures the root
 * view, sends it with a 48x48 thumbnail in a WeChat request and finishes the activity.
 */
package com.garvefen.mobirowinglite.ui.share

import android.graphics.Bitmap
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.ShareConfigInfo
import com.garvefen.mobirowinglite.data.response.ShareInfo
import com.garvefen.base.ext.getLength
import com.garvefen.fitnessbase.ext.setColorSpan
import com.garvefen.fitnessbase.ext.setMobiSpan
import com.garvefen.fitnessbase.ext.setSizeSpan
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import kotlin.reflect.KProperty
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.space
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.threeten.bp.LocalDate

class ShareUI @Inject constructor() : ShareContract.View {
    /**
     * Kept from createView so later code can capture ui.view, read resources through ui.ctx and
     * finish ui.owner.
     */
    private lateinit var ui: AnkoContext<ShareActivity>
    private lateinit var leftView: ImageView
    private lateinit var now: TextView
    private lateinit var recent: TextView
    private lateinit var recentRecordLeft: TextView
    private lateinit var recentRecordRight: TextView

    // Starts at -2; once both the config and the share info have been shown, the screen is shared to WeChat
    private var ok: Int by Delegates.observable(-2) { _: KProperty<*>, _: Int, new: Int ->
        if (new == 0) {
            // Only the value 0 starts this. From -2 that takes exactly two increments, which can
            // come from the show methods in either order. The capture then waits 3 seconds and
            // runs on the main thread because it touches views.
            Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Captures the whole root layout, both the left image and the right column.
                    val shareBmp = screenshot(ui.view)
                    val wxImageObject = WXImageObject(shareBmp)

                    val msg = WXMediaMessage()
                    msg.mediaObject = wxImageObject

                    // The thumbnail is scaled from the full capture before that capture is
                    // recycled on the next line. bmpToByteArray then recycles the thumbnail once
                    // it has been turned into PNG bytes.
                    val thumbBmp = Bitmap.createScaledBitmap(shareBmp, 48, 48, true)
                    shareBmp.recycle()
                    msg.thumbData = bmpToByteArray(thumbBmp, true)

                    val req = SendMessageToWX.Req()
                    req.transaction = buildTransaction("img")
                    req.message = msg
                    // Posts to the Timeline scene. The activity is finished right after the
                    // request is handed over, whatever sendReq returns.
                    req.scene = SendMessageToWX.Req.WXSceneTimeline
                    Mobi.weChatApi.sendReq(req)
                    ui.owner.finish()
                }
        }

    }

    /**
     * Stores the context for the delayed capture and assigns every lateinit view field that the
     * show methods later write to.
     */
    override fun createView(ui: AnkoContext<ShareActivity>): View {
        this.ui = ui
        return with(ui) {
            linearLayout {
                // Starts with zero width and takes 7 of the 10 weight shares. Its picture only
                // arrives in showShareConfigInfo.
                leftView = imageView {
                    scaleType = ImageView.ScaleType.FIT_XY
                }.lparams(width = 0, height = matchParent) {
                    weight = 7f
                }

                verticalLayout {
                    linearLayout {
                        padding = dip(8)
                        imageView {
                            (Glide.with(this)
                                .load(Mobi.user?.head_img_path)).circleCrop().into(this)
                        }.lparams(width = dip(36), height = dip(36))
                        space().lparams(width = dip(8))
                        textView {
                            alpha = 0.5f
                            text = Mobi.user?.nickname
                            textColorResource = R.color.white
                        }
                    }

                    now = textView {
                        alpha = 0.5f
                        textColorResource = R.color.white
                    }

                    frameLayout {
                        // The badge text is filled by showShareInfo and sits under a 36dip icon
                        // that is centred at the top of the same 192dip frame.
                        recent = textView {
                            backgroundResource = R.drawable.share
                            gravity = Gravity.CENTER
                        }
                        imageView {
                            Glide.with(this)
                                .load(R.drawable.share_39)
                                .into(this)
                        }.lparams(width = dip(36), height = dip(36)) {
                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                    }.lparams(width = dip(192), height = dip(192)) {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    // Two side-by-side columns whose lines must stay paired, as built in
                    // showShareInfo.
                    linearLayout {
                        recentRecordLeft = textView {
                            textColorResource = R.color.white_05
                            gravity = Gravity.CENTER_HORIZONTAL
                            textSize = 12f
                        }
                        recentRecordRight = textView {
                            textColorResource = R.color.sunglow
                            textSize = 12f
                        }
                    }.lparams(width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT) {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    imageView {
                        Glide.with(this)
                            .load(R.drawable.ic_logo)
                            .into(this)
                    }
                }.lparams(width = 0, height = matchParent) {
                    weight = 3f
                }
            }
        }
    }

    /**
     * Loads the configured left background into leftView, then counts as one of the two steps
     * needed before sharing.
     */
    override fun showShareConfigInfo(shareConfigInfo: ShareConfigInfo) {
        Glide.with(leftView).load(shareConfigInfo.left_background).apply {
            into(leftView)
        }
        ok++
    }

    override fun showShareInfo(shareInfo: ShareInfo) {
        now.text = " 正在坚持训练"
        // Integer division gives the week number. For example, day 15 gives 2 and days 1 to 6 give
        // 0. The second line is a phrase chosen by device type, and it is empty for heart-rate and
        // other devices.
        val recentText = "第${LocalDate.now().dayOfYear / 7}周\n${when (SportStateMachine.deviceType) {
            DeviceType.ROWING_MACHINE -> "用莫比智能划船机划了"
            DeviceType.BIKE -> "用莫比智能健身车骑了"
            DeviceType.ELLIPTICAL_MACHINE -> "用莫比智能椭圆机走了"
            DeviceType.HEART_RATE -> ""
            else -> ""
        }}\n"
        val recentLength = recentText.length
        // The rounded distance is both appended to the text and measured, so the span ranges below
        // line up with its digits. For example, 1234.6 becomes 1235 and covers 4 characters.
        val distance = shareInfo.week_distance.roundToInt()
        val textLength = distance.getLength()

        // With 1235 the text ends in "1235 m": the header gets 14dip and a faded colour, the
        // digits get 42dip, and the last 2 characters (the space and "m") get 20dip.
        val spannable = SpannableString(recentText + distance + " m")
        spannable.setColorSpan(ui.ctx.getColor(R.color.white_05), 0, recentLength)
        spannable.setSizeSpan(ui.ctx.dip(14), 0, recentLength)
        spannable.setColorSpan(ui.ctx.getColor(R.color.white), recentLength, recentLength + textLength)
        spannable.setSizeSpan(ui.ctx.dip(42), recentLength, recentLength + textLength)
        spannable.setMobiSpan(recentLength, recentLength + textLength)
        spannable.setColorSpan(ui.ctx.getColor(R.color.white), recentLength + textLength, recentLength + textLength + 2)
        spannable.setSizeSpan(ui.ctx.dip(20), recentLength + textLength, recentLength + textLength + 2)
        recent.text = spannable
        var startTimes = ""
        shareInfo.recent_record.forEach {
            // Needs start_time to be at least 16 characters or substring throws. Spaces in the
            // kept part become line breaks, so each record takes lines in the left column.
            startTimes += it.start_time.substring(0, 16).replace(" ", "\n") + "\n"
        }
        recentRecordLeft.text = startTimes
        var distances = ""
        shareInfo.recent_record.forEach {
            // Each distance ends in a blank line, so every record takes two lines here to match
            // its two-line timestamp in the left column.
            distances += "\t" + it.distance.toString() + " m\n\n"
        }
        recentRecordRight.text = distances
        // The second increment of the counter. It can come before or after showShareConfigInfo.
        ok++
    }

    /**
     * 截取View可视区域的截图
     */
    internal fun screenshot(webView: View) : Bitmap {
        // Building the cache renders the view into a bitmap. Disabling the cache afterwards
        // discards it, which is why the bitmap is copied first.
        webView.isDrawingCacheEnabled = true
        webView.buildDrawingCache(true)
        val bmp = Bitmap.createBitmap(webView.drawingCache)
        webView.isDrawingCacheEnabled = false
        return bmp
    }

    /**
     * 将位图压缩为PNG字节数组
     * @param needRecycle 压缩后是否回收位图
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality of 100 has no effect. Recycling only happens after the
        // bytes are already in the stream.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 构造一个用于请求的唯一标识
     * @param type  用于区分不同的消息类型
     */
    internal fun buildTransaction(type: String?): String {
        // A null type gives just the millisecond time. "img" gives "img" followed by that time.
        // Two calls with the same type in the same millisecond give the same string.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

}
