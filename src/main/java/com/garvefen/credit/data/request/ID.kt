/*
 * Wraps a single integer id as its own value type.
 */
package com.garvefen.credit.data.request

data class ID(val id:Int)
