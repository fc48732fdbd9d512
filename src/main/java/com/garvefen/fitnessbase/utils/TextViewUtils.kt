/*
 * Text helpers for TextViews: locale-aware number formatting with grouping separators removed,
 * extra spacing between paragraphs drawn with invisible image spans, and SpannableString builders
 * that recolor or resize given character ranges. Indices passed to the span builders follow
 * setSpan rules: start must not exceed end, and both must lie within the content.
 */
package com.garvefen.fitnessbase.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.TextView
import com.garvefen.fitnessbase.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import androidx.core.content.ContextCompat

object TextViewUtils {
    /**
     * DecimalFormat follows the default locale, and only grouping separators are stripped. Examples: 1234.5 →
     * "1234.5", 12.0 → "12".
     */
    fun getFormatPrice(price: Double): String {
        val priceText = DecimalFormat().apply {
            minimumFractionDigits = 0
            maximumFractionDigits = 2
        }.format(price)
        return priceText.replace(DecimalFormatSymbols.getInstance().groupingSeparator.toString(), "")
    }

    /**
     * Always shows exactly one fraction digit, e.g. 12.0 becomes "12.0" and 3.46 becomes "3.5"
     * where the decimal mark is a dot.
     */
    fun getFormatText(price: Double): String {
        val priceText = DecimalFormat().apply {
            minimumFractionDigits = 1
            maximumFractionDigits = 1
        }.format(price)
        return priceText.replace(DecimalFormatSymbols.getInstance().groupingSeparator.toString(), "")
    }

    /**
     * Rounds to a whole number with DecimalFormat's default half-even mode, so 2.5 becomes "2".
     * Only commas are stripped, e.g. 1234.6 becomes "1,235" and then "1235".
     */
    fun getOneFormatPrice(price: Double): String {
        val priceText = DecimalFormat().apply {
            minimumFractionDigits = 0
            maximumFractionDigits = 0
        }.format(price)
        return Regex(",").replace(priceText, "")
    }

    fun setParagraphSpacing(
        context: Context,
        tv: TextView,
        content: String,
        lineSpace: Int,
        textSize: Int
    ) {
        // Text without newlines needs no spacing spans and is set as is.
        if (!content.contains("\n")) {
            tv.text = content
            return
        }
        // Each newline is followed by an inserted \r, which becomes the character the image span
        // replaces, so no visible text is covered.
        val content = content.replace("\n", "\n\r")
        val spaceIndexList = ArrayList<Int>()
        // 标记出所有段落最后一个换行符(\n\r)的位置
        var index = content.indexOf("\n\r")
        // The first index cannot be -1 here because the content contains a newline.
        spaceIndexList.add(index)
        while (index != -1) {
            index = content.indexOf("\n\r", index + 2)
            if (index != -1) {
                spaceIndexList.add(index)
            }
        }
        val tvLineHeight = tv.lineHeight
        val ssb = SpannableString(content)
        //用空(忽略)的ImageSpan来撑高行间距 单倍行间距下 空(忽略)的ImageSpan高度=（上部空白+行文本高度）/1.2
        val d = ContextCompat.getDrawable(context, R.drawable.fitness_paragraph_space)
        val density = context.resources.displayMetrics.density
        // Height in pixels of the invisible spacer. Example: line height 60, textSize 16, density
        // 3, lineSpace 24 gives (60 − 48) / 1.2 + 8 × 3 = 34. The width of 1 keeps it horizontally
        // negligible.
        d!!.setBounds(0, 0, 1,
                        ((tvLineHeight - textSize * density) / 1.2 + (lineSpace - textSize) * density).toInt())
        // One drawable instance is shared by every span, so all paragraph gaps have the same
        // height.
        spaceIndexList.forEach{
            val imageSpan = ImageSpan(d)
            // 忽略换行符后面的第一个字符
            ssb.setSpan(imageSpan, it + 1, it + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tv.text = ssb
    }

    /**
     * textSize is given in sp and converted to pixels by ScreenUtils.sp2px before building the
     * AbsoluteSizeSpan.
     */
    fun spannChangTextSize(content: String, textSize: Float,startIndex:Int, endIndex:Int): SpannableString {
        val spannableString = SpannableString(content);
        val sizeSpan = AbsoluteSizeSpan(ScreenUtils.sp2px(textSize))
        spannableString.setSpan(sizeSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString
    }

    /**
     * colorId is passed straight to ForegroundColorSpan, which expects a resolved color int, not a
     * resource id.
     */
    fun spannChangTextcolor(content: String, colorId: Int,startIndex:Int, endIndex:Int): SpannableString {
        val spannableString = SpannableString(content);
        val sizeSpan = ForegroundColorSpan(colorId)
        spannableString.setSpan(sizeSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString
    }

    /**
     * Applies the color and the size to the same range.
     */
    fun spannChangTextcolorAndSize(content: String, colorId: Int,textSize:Float,startIndex:Int,endIndex:Int): SpannableString {
        val spannableString = SpannableString(content);
        spannableString.setSpan(ForegroundColorSpan(colorId), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(AbsoluteSizeSpan(ScreenUtils.sp2px(textSize)), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString
    }

    /**
     * Colors two independent ranges; if they overlap, both spans apply.
     */
    fun spannChangTextcolor(content: String, colorId: Int,startIndex:Int, endIndex:Int,colorId1: Int,startIndex1:Int, endIndex1:Int): SpannableString {
        val spannableString = SpannableString(content);
        spannableString.setSpan(ForegroundColorSpan(colorId), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(ForegroundColorSpan(colorId1), startIndex1, endIndex1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString
    }
}
