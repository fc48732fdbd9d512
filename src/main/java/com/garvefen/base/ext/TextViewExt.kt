/*
 * Sets text colors and compound drawables on a TextView and builds SpannableStrings that color or
 * resize given character ranges. setParagraphSpacing adds space after each newline: it turns every
 * "\n" into "\n\r" and places a 1px-wide ImageSpan over each added "\r", and the image's height
 * stretches that line. Size ranges use AbsoluteSizeSpan, with sp converted to px by ScreenUtils.
 */
package com.garvefen.base.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.garvefen.base.R
import com.garvefen.base.util.ScreenUtils

/**
 *    desc   : TextView 富文本扩展函数
 */

fun TextView.setColor(color: Int){
    // color is a color resource id, resolved through resources; it is not a color int.
    setTextColor(resources.getColor(color))
}

fun TextView.setDrawableTop(res: Int) {
    // Bounds are set to the minimum size because setCompoundDrawables draws a drawable within its
    // bounds, which it does not set itself.
    val drawable: Drawable = context.resources.getDrawable(res)
    drawable.setBounds(
        0, 0, drawable.minimumWidth,
        drawable.minimumHeight
    )
    // Passing null for the other sides clears any drawable already set there; the other three
    // setters do the same.
    setCompoundDrawables(null, drawable, null, null)
}

fun TextView.setDrawableRight(res: Int) {
    val drawable: Drawable = context.resources.getDrawable(res)
    drawable.setBounds(
        0, 0, drawable.minimumWidth,
        drawable.minimumHeight
    )
    setCompoundDrawables(null, null, drawable, null)
}

fun TextView.setDrawableLeft(res: Int) {
    val drawable: Drawable = context.resources.getDrawable(res)
    drawable.setBounds(
        0, 0, drawable.minimumWidth,
        drawable.minimumHeight
    )
    setCompoundDrawables(drawable, null, null, null)
}

fun TextView.setDrawableBottom(res: Int) {
    val drawable: Drawable = context.resources.getDrawable(res)
    drawable.setBounds(
        0, 0, drawable.minimumWidth,
        drawable.minimumHeight
    )
    setCompoundDrawables(null, null, null, drawable)
}

/*** 设置段落间距 (特指\n)
 * @param tv 目标TextView
 * @param content 段落文本
 * @param paragraphSpacing 段落间距，单位sp
 * @param textSize 文本大小，单位sp
 */
fun setParagraphSpacing(
    context: Context, tv: TextView,
    content: String, paragraphSpacing: Int, textSize: Int,
) {
    // Text without a newline is set as it is, with no spans.
    if (!content.contains("\n")) {
        //只需要正常文本设置即可
        tv.text = content
        return
    }
    // Each added "\r" is the character that an ImageSpan later covers.
    val text = content.replace("\n", "\n\r")

    //1.获取段落间隔的索引位置
    val indexList = ArrayList<Int>()
    var curIndex = text.indexOf("\n\r")
    // content contains "\n", so this first index is never -1.
    indexList.add(curIndex)
    while (curIndex != -1) {
        // Searching 2 past the previous match steps over the two-character "\n\r".
        curIndex = text.indexOf("\n\r", curIndex + 2) //跳过下一个
        if (curIndex != -1) {
            indexList.add(curIndex)
        }
    }

    //2.生成换行图片
    val size = tv.lineHeight //用于确定图片大小
    val drawable = AppCompatResources.getDrawable(context, R.drawable.base_paragraph_space)
    val scale = context.resources.displayMetrics.density
    // For example, lineHeight 60, textSize 14 and paragraphSpacing 20 at density 3 give (60 - 42)
    // / 1.2 + (20 - 14) * 3 = 15 + 18 = 33 px high.
    drawable!!.setBounds(
        0, 0, 1,
        (((size - textSize * scale) / 1.2 + (paragraphSpacing - textSize) * scale).toInt())
    )

    //3.设置换行图片
    val spannableString = SpannableString(text)
    for (index in indexList) {
        // Covers index+1 to index+2, which is the "\r" after each "\n"; every span shares this one
        // drawable.
        spannableString.setSpan(
            ImageSpan(drawable), index + 1, index + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    tv.text = spannableString
}

/**
 * 改变指定文字的颜色
 */
fun spannableChangTextColor(content : String , content1Color:Int , startIndex1:Int , endIndex1:Int): SpannableString {
    // startIndex1 is inclusive and endIndex1 exclusive; both must lie within content or setSpan
    // throws.
    val spannableString = SpannableString(content)
    val colorSpan1 = ForegroundColorSpan(content1Color)
    spannableString.setSpan(colorSpan1 , startIndex1 , endIndex1 , Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannableString
}

/**
 * 改变指定文字的颜色和大小
 */
fun spannableChangTextColorAndSize(content : String , content1Color:Int , content1Size: Float , startIndex1:Int , endIndex1:Int): SpannableString {
    val spannableString = SpannableString(content)
    val colorSpan1 = ForegroundColorSpan(content1Color)
    // content1Size is in sp, and sp2px turns it into the px that AbsoluteSizeSpan expects.
    val sizeSpan1 = AbsoluteSizeSpan(ScreenUtils.sp2px(content1Size))
    spannableString.setSpan(colorSpan1 , startIndex1 , endIndex1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(sizeSpan1 , startIndex1 , endIndex1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannableString
}

/**
 * 改变指定文字的大小
 */
fun spannableChangTextSize(content : String , content1Size: Float , startIndex1:Int , endIndex1:Int): SpannableString {
    val spannableString = SpannableString(content)
    val sizeSpan1 = AbsoluteSizeSpan(ScreenUtils.sp2px(content1Size))
    spannableString.setSpan(sizeSpan1 , startIndex1 , endIndex1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannableString
}

/**
 * 改变指定文字的颜色
 *
 */
fun spannableChangTextColor(content : String , content1Color:Int , startIndex1:Int , endIndex1:Int,
                                   content2Color:Int , startIndex2:Int , endIndex2:Int): SpannableString {
    // Same as the single-range version, with a second independent range and color.
    val spannableString = SpannableString(content)
    val colorSpan1 = ForegroundColorSpan(content1Color)
    val colorSpan2 = ForegroundColorSpan(content2Color)
    spannableString.setSpan(colorSpan1 , startIndex1 , endIndex1 , Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(colorSpan2 , startIndex2 , endIndex2 , Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return spannableString
}
