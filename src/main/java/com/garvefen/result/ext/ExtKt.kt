/*
 * Collects extension and top-level helpers for the result screens: QMUI view animations, runtime
 * permission checks that run an action once storage, camera or audio access is held, number and
 * time formatting, styled-text spans, a list of days around today, and screen orientation setup
 * from stored preferences. The functions between the binding markers are data-binding adapters
 * that layouts reach through their attributes. Most helpers keep no state. The permission helpers
 * may run their action later, from the permission callback, instead of before they return.
 */
@file:JvmName("ExtKt")

package com.garvefen.result.ext

import org.jetbrains.anko.dip
import org.jetbrains.anko.backgroundDrawable
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import android.Manifest.permission
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toast
import com.garvefen.base.util.ScreenUtils
import com.garvefen.fitnessbase.constant.OrientationTypeEnum
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ext.isTabletDevice
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.result.R
import com.garvefen.result.data.response.WeekDayBean
import com.bumptech.glide.Glide
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.qmuiteam.qmui.util.QMUIDirection
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import org.threeten.bp.LocalDateTime

/**
 * Returns QMUI's slide-in animation for this view. The !! turns a null result into a
 * NullPointerException instead of a nullable return.
 */
fun View.slideIn(
    duration: Int = 1000,
    endAction: Animation.AnimationListener? = null, invisible: Boolean = true,
    slideEdge: QMUIDirection = QMUIDirection.BOTTOM_TO_TOP
): TranslateAnimation = QMUIViewHelper.slideIn(this, duration, endAction, invisible, slideEdge)!!



fun View.fadeIn(
    duration: Int = 1000, endAction: Animation.AnimationListener? = null,
    invisible: Boolean = true
): AlphaAnimation = QMUIViewHelper.fadeIn(this, duration, endAction, invisible)

/**
 * Runs action at once when both storage permissions are held. Otherwise it requests them and runs
 * action only from the granted callback, so callers cannot assume the work is done when this
 * returns. On denial it shows a toast, and action never runs.
 */
fun Context.checkDownLoadPermission(action: () -> Unit) {
    if (PermissionsUtil.hasPermission(this, permission.READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)) {
        action.invoke()
    } else {
        PermissionsUtil.requestPermission(this, object : PermissionListener {
            override fun permissionGranted(permission: Array<String>) {
                action.invoke()
            }

            override fun permissionDenied(permission: Array<String>) {
                toast(getString(R.string.result_setting_file_permission))
            }
        }, permission.READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
    }
}

/**
 * Checks the same four permissions that checkPermission requests, without asking for any.
 */
fun Context.hasCmicPermission(): Boolean {
    return PermissionsUtil.hasPermission(
        this,
        permission.RECORD_AUDIO,
        permission.READ_EXTERNAL_STORAGE,
        WRITE_EXTERNAL_STORAGE,
        permission.CAMERA
    )
}
fun Activity.setVisibilityEventListener(listener: ((Boolean, Int) -> Boolean)) {
    QMUIKeyboardHelper.setVisibilityEventListener(this, listener)
}

/**
 * Follows the same flow as checkDownLoadPermission over audio, both storage permissions and
 * camera. A denial shows the file permission toast even when audio or camera was the one refused.
 */
fun Context.checkPermission(action: () -> Unit) {
    if (PermissionsUtil.hasPermission(
            this,
            permission.RECORD_AUDIO,
            permission.READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE,
            permission.CAMERA
        )
    ) {
        action.invoke()
    } else {
        PermissionsUtil.requestPermission(
            this, object : PermissionListener {
                override fun permissionGranted(permission: Array<String>) {
                    action.invoke()
                }

                override fun permissionDenied(permission: Array<String>) {
                    toast(getString(R.string.result_setting_file_permission))
                }
            },
            permission.RECORD_AUDIO,
            permission.READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE,
            permission.CAMERA
        )
    }
}

/**
 * Removes every non-digit character, so "a1b-2" gives "12" and text with no digits gives an empty
 * string.
 */
fun String.extractionOfNumbers(): String {
    val p = Pattern.compile("[^0-9]") // 匹配非数字字符
    val m = p.matcher(this)
    return m.replaceAll("").trim { it <= ' ' } // 返回修剪后的字符串
}

/**
 * size sets the number of decimal places, so 3.14159 with size 2 gives "3.14". The default locale
 * decides the decimal separator.
 */
fun toString(value: Double, size: Int): String =
    String.format("%.${size}f", value)

/**
 * Adds a plus sign only for zero and positive values, since negatives already carry a minus: 2.34
 * gives "+2.3" and 0.0 gives "+0.0".
 */
fun Double.getWithSign(): String = if (this < 0) {
    String.format("%.1f", this)
} else {
    "+" + String.format("%.1f", this)
}

/**
 * 0 gives "+0" and -3 gives "-3".
 */
fun Int.getWithSign(): String = if (this < 0) {
    "$this"
} else {
    "+$this"
}
/**
 * 获取去逗号后的数字
 */
fun getFormatPrice(f: Double): String {
    // Grouping commas from the default locale are stripped, and trailing zeros are dropped because
    // the minimum fraction digit count is zero. So 1234.567 gives "1234.57" and 2.0 gives "2".
    val df = DecimalFormat()
    df.minimumFractionDigits = 0
    df.maximumFractionDigits = 2
    val s = df.format(f).replace(",".toRegex(), "")
    return s
}

/**
 * Keeps no fraction digits. DecimalFormat rounds half-even by default, so 2.5 gives "2" and 3.5
 * gives "4".
 */
fun getOneFormatPrice(f: Double): String {
    val df = DecimalFormat()
    df.minimumFractionDigits = 0
    df.maximumFractionDigits = 0
    val s = df.format(f).replace(",".toRegex(), "")
    return s
}

/**
 * Always keeps exactly one decimal: 3.0 gives "3.0" and 1234.56 gives "1234.6".
 */
fun getFormatText(value: Double): String {
    val df = DecimalFormat()
    df.minimumFractionDigits = 1
    df.maximumFractionDigits = 1
    val s = df.format(value).replace(",".toRegex(), "")
    return s
}

/**
 * Produces zero-padded, fixed-width fields in year-month-day hour:minute:second order.
 */
fun LocalDateTime.format(): String {
    return String.format(
        "%04d-%02d-%02d %02d:%02d:%02d",
        year,
        monthValue,
        dayOfMonth,
        hour,
        minute,
        second
    )
}

fun Context.checkCredit(action: () -> Unit, credit: String) {
    showAlert(
        icon = R.drawable.base_lock,
        title = "该关卡需要解锁，确定要花费${credit.toDouble()}积分解锁关卡吗？", positiveAction = action
    )
}

/**
 * Applies both spans over start (inclusive) to end (exclusive). sp is converted to pixels through
 * ScreenUtils. Indices outside content make setSpan throw.
 */
fun spannableChangTextColorAndSize(
    content: String,
    color: Int,
    sp: Float,
    start: Int,
    end: Int
): SpannableString {
    val spannableString = SpannableString(content)
    val colorSpan = ForegroundColorSpan(color)
    spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    val sizeSpan = AbsoluteSizeSpan(ScreenUtils.sp2px(sp))
    spannableString.setSpan(sizeSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannableString
}

fun String.spannableChangTextColor(
    color: Int,
    start: Int,
    end: Int
): SpannableString {
    val spannableString = SpannableString(this)
    val colorSpan = ForegroundColorSpan(color)
    spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannableString
}

fun spannableChangTextSize(
    content: String,
    sp: Float,
    start: Int,
    end: Int
): SpannableString {
    val spannableString = SpannableString(content)
    val sizeSpan = AbsoluteSizeSpan(ScreenUtils.sp2px(sp))
    spannableString.setSpan(sizeSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannableString
}

/**
 * Sets the default-color span first and the second color span after it, so start..end may overlap
 * part of defaultStart..defaultEnd.
 */
fun String.spannableChangTextColor(
    defaultColor: Int,
    defaultStart: Int,
    defaultEnd: Int,
    color: Int,
    start: Int,
    end: Int
): SpannableString {
    val spannableString = SpannableString(this)
    val defaultColorSpan = ForegroundColorSpan(defaultColor)
    spannableString.setSpan(defaultColorSpan, defaultStart, defaultEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    val colorSpan = ForegroundColorSpan(color)
    spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannableString
}

/**
 * Splits a count of seconds into hours, minutes and seconds: 3725 gives "1:02:05". When the hour
 * part is zero only minutes and seconds appear, so 125 gives "2:05".
 */
fun hourMinuteSecond(time: Int) =
    (time / 3600).let { h ->
        (time / 60 % 60).let { m ->
            (time % 60).let { s ->
                if (h != 0) "${String.format("%d", h)}:${String.format("%02d", m)}:${
                    String.format(
                        "%02d",
                        s
                    )
                }" else "${String.format("%d", m)}:${String.format("%02d", s)}"
            }
        }
    }

/**
 * Returns 16 entries: 11 running from ten days ago through today, then the 5 days after today.
 * Each entry holds a short weekday name in Chinese and a yyyy-MM-dd date.
 */
fun Context.getTargetWeekDay(): List<WeekDayBean> {
    val weekList = mutableListOf<WeekDayBean>()
    // 前 10 天至今天
    for (i in 0..10) {
        val calendar = Calendar.getInstance()
        // Each pass starts from a fresh Calendar set to now. A day of month below 1 works because
        // a lenient Calendar rolls it into the previous month: on day 3, i = 0 sets -7.
        calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] - (10 - i)
        val mon = calendar.getDisplayName(
            Calendar.DAY_OF_WEEK, Calendar.SHORT,
            Locale.CHINA
        )
        val date =
            SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
        weekList.add(WeekDayBean(mon, date))
    }
    // 之后 5 天
    for (i in 1..5) {
        val calendar = Calendar.getInstance()
        // Likewise, a day past the month's end rolls into the next month.
        calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] + i
        val mon = calendar.getDisplayName(
            Calendar.DAY_OF_WEEK, Calendar.SHORT,
            Locale.CHINA
        )
        val date =
            SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
        weekList.add(WeekDayBean(mon, date))
    }
    return weekList
}
/**
 * Reads the stored orientation choice. Free mode hides view only on tablets. Landscape and
 * portrait lock the sensor orientation and always hide view. Any other value leaves both the
 * activity and view unchanged.
 */
fun Activity.orientationMode(view: View? = null) {
    val orientationTypeIndex = getPreferences().orientationTypeIndex
    if (orientationTypeIndex == OrientationTypeEnum.FREE_ORIENTATION.mode) {
        if (isTabletDevice) {
            view?.apply { gone() }
        }
    } else if (orientationTypeIndex == OrientationTypeEnum.LANDSCAPE_ORIENTATION.mode) {
        setRequestedOrientation(SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
        view?.apply { gone() }
    } else if (orientationTypeIndex == OrientationTypeEnum.PORTRAIT_ORIENTATION.mode) {
        setRequestedOrientation(SCREEN_ORIENTATION_SENSOR_PORTRAIT)
        view?.apply { gone() }
    }
}























// binding start

@BindingAdapter("head_img_path")
fun headImgPath(view: ImageView, headImgPath: String) {
    // Loads the path as a circle-cropped image, showing the user placeholder until it arrives.
    Glide.with(view).load(headImgPath).circleCrop().placeholder(R.drawable.result_ic_image_user)
        .into(view)
}

/**
 * Accepts the bebas attribute from layouts but changes nothing on the view.
 */
@BindingAdapter("bebas")
fun typeface(view: TextView, bebas: Boolean) {
    // 不做任何处理
}

@BindingAdapter(
    value = ["topLeftRadius", "topRightRadius", "bottomRightRadius", "bottomLeftRadius"],
    requireAll = false
)
/**
 * With requireAll false, an unbound corner receives 0 and stays square. GradientDrawable takes an
 * x and a y radius per corner, in the order top-left, top-right, bottom-right, bottom-left. That
 * is why each dp value, converted to pixels, appears twice.
 */
fun radius(
    view: View, topLeftRadius: Int, topRightRadius: Int,
    bottomRightRadius: Int, bottomLeftRadius: Int
) {
    view.backgroundDrawable = GradientDrawable().apply {
        cornerRadii = floatArrayOf(
            view.dip(topLeftRadius).toFloat(),
            view.dip(topLeftRadius).toFloat(),
            view.dip(topRightRadius).toFloat(),
            view.dip(topRightRadius).toFloat(),
            view.dip(bottomRightRadius).toFloat(),
            view.dip(bottomRightRadius).toFloat(),
            view.dip(bottomLeftRadius).toFloat(),
            view.dip(bottomLeftRadius).toFloat()
        )
    }
}

/**
 * The cast throws ClassCastException for any drawable that is not an AnimationDrawable. The
 * animation starts after the drawable is placed at the end of the text.
 */
@BindingAdapter("drawableEnd")
fun drawableEnd(view: TextView, drawableEnd: Drawable) {
    (drawableEnd as AnimationDrawable).apply {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, this, null)
        start()
    }
}

@BindingAdapter("radius")
fun radius(view: View, radius: Int) {

    // Replaces any existing background with a rounded shape that has no fill color set.
    view.backgroundDrawable = GradientDrawable().apply {
        cornerRadius = view.dip(radius).toFloat()
    }
}

@BindingAdapter(value = ["src", "radius"], requireAll = false)
fun src(view: ImageView, src: String?, radius: Int) {
    // Null or empty src returns early, leaving whatever image the view already shows. When radius
    // is not bound it arrives as 0.
    if (src == null || src.isEmpty()) return
    Glide.with(view)
            .load(src)
        .roundedCorners(view.dip(radius))
        .placeholder(R.drawable.result_ic_image_banner).into(view)
}


// binding end
