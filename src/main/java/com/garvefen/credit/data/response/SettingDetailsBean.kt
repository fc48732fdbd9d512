/*
 * Holds a type, a title and an Int icon; des defaults to a single space.
 */
package com.garvefen.credit.data.response

data class SettingDetailsBean(
        val type: Int,
        val title: String, val icon: Int, var des: String = " "
)
