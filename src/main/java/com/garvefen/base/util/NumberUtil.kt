package com.garvefen.base.util

/**
 * Numbers written in Chinese for step titles: 1 -> 一, 10 -> 十, 21 -> 二十一, 105 -> 一百零五.
 */
object NumberUtil {
    private val digits = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    private val units = arrayOf("", "十", "百", "千", "万")

    @JvmStatic
    fun num2Chinese(number: Int): String {
        if (number == 0) return digits[0]
        val text = number.toString()
        val sb = StringBuilder()
        var zero = false
        text.forEachIndexed { i, c ->
            val d = c - '0'
            val unit = units[text.length - 1 - i]
            if (d == 0) {
                zero = true
            } else {
                if (zero) sb.append(digits[0])
                zero = false
                // 十 alone, not 一十, when it leads the number.
                if (!(d == 1 && unit == "十" && sb.isEmpty())) sb.append(digits[d])
                sb.append(unit)
            }
        }
        return sb.toString()
    }
}
