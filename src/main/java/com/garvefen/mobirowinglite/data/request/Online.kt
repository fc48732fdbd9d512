/*
 * Pairs an integer type with a mutable list of integers, so the list can still change after
 * construction.
 */
package com.garvefen.mobirowinglite.data.request

data class Online(val type: Int, val mobi_list: MutableList<Int>)
