package com.garvefen.net.bean

/**
 * Unlike ListBean, list is typed as the whole T.
 */
data class BaseList<T>(
    val list: T,

)
