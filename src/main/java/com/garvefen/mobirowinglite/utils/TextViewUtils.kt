/*
 * Helpers for styling TextView text: widening paragraph gaps with image spans, formatting prices
 * without grouping separators, and wrapping a string in size or colour spans over a character
 * range. Each span helper builds a new SpannableString and applies SPAN_INCLUSIVE_EXCLUSIVE over
 * start until end, so text later inserted at start takes the style. The price helpers use a
 * default-locale DecimalFormat and then strip commas.
 */
package com.garvefen.mobirowinglite.utils

import android.content.Context
import androidx.core.content.ContextCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import java.text.DecimalFormat

object TextViewUtils {

    fun setParagraphSpacing(context: Context, tv: TextView, content: String, paragraphSpacing: Int, lineSpacingExtra: Int) {
        // Text without a line break has no paragraph to space and is set unchanged.
        if (!content.contains("\n")) {
            tv.text = content
            return
        }
        // Each \n gets a following \r, the character an image span later covers. For example,
        // "a\nb" becomes "a\n\rb", and index 1 is recorded.
        val contentNew = content.replace("\n", "\n\r")
        val lineNumberIndexList = ArrayList<Int>()
        var i = contentNew.indexOf("\n\r", 0)
        lineNumberIndexList.add(i)
        while (i != -1) {
            // Searching from i + 2 steps past the two-character pair just found.
            i = contentNew.indexOf("\n\r", i + 2)
            if (i != -1) {
                lineNumberIndexList.add(i)
            }
        }
        val lineHeight = tv.getLineHeight()
        val spaceableString = SpannableString(contentNew)
        val drawable = ContextCompat.getDrawable(context, R.drawable.paragraph_space)
        // density turns lineSpacingExtra and paragraphSpacing into pixels. For example, lineHeight
        // 60, extra 4, spacing 10 and density 2 give (60 - 8) / 1.2 + 12, about 55 px tall, on a 1
        // px wide drawable.
        val density = context.getResources().getDisplayMetrics().density
        // 用一个高度为段间距的图片替换每个换行后的 "\r"，撑开段落间距
        drawable!!.setBounds(0, 0, 1,
                ((lineHeight - lineSpacingExtra * density) / 1.2 + (paragraphSpacing - lineSpacingExtra) * density).toInt())
        for (lineNum in lineNumberIndexList) {
            // lineNum + 1 is the \r after each \n, so this one-character span replaces it. All
            // spans share one drawable and therefore one height.
            spaceableString.setSpan(ImageSpan(drawable), lineNum + 1, lineNum + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        }
        tv.setText(spaceableString)
    }

    fun getFormatPrice(price: Double): String {
        val decimalFormat = DecimalFormat()
        decimalFormat.minimumFractionDigits = 0
        decimalFormat.maximumFractionDigits = 2

        // Up to two decimals with trailing zeros dropped: 1234.5 formats as "1,234.5" and returns
        // "1234.5".
        val priceString = decimalFormat.format(price)
        return priceString.replace(",".toRegex(), "")
    }

    fun getOneFormatPrice(price: Double): String {
        val decimalFormat = DecimalFormat()
        decimalFormat.minimumFractionDigits = 0
        decimalFormat.maximumFractionDigits = 0

        // No decimals, rounded half-even by default: 2.5 gives "2" and 1234.6 gives "1235".
        val priceString = decimalFormat.format(price)
        return priceString.replace(",".toRegex(), "")
    }

    //改变单个字体大小
    fun spannChangTextSize(content: String, textSize: Float, start: Int, end: Int): SpannableString {
        val spannableString = SpannableString(content)
        //解决UI给的是sp 这里需要转换成 px
        spannableString.setSpan(AbsoluteSizeSpan(ScreenUtils.sp2px(textSize)),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    //改变单个字体颜色
    fun spannChangTextcolor(content: String, color: Int, start: Int, end: Int): SpannableString {
        val spannableString = SpannableString(content)
        // Only the colour changes; the range is end-exclusive, so start 0 and end 2 colour the
        // first two characters.
        spannableString.setSpan(ForegroundColorSpan(color),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    //改变单个字体颜色，然后字体大小
    fun spannChangTextcolorAndSize(content: String, color: Int, textSize: Float, start: Int, end: Int): SpannableString {
        val spannableString = SpannableString(content)
        spannableString.setSpan(ForegroundColorSpan(color),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Both spans cover the same range, so those characters change colour and size together.
        spannableString.setSpan(AbsoluteSizeSpan(ScreenUtils.sp2px(textSize)),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
