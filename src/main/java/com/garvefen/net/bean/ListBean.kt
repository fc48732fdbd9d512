/*
 * Wraps a typed list that Gson reads from the JSON "list" key.
 */
package com.garvefen.net.bean

import com.google.gson.annotations.SerializedName

data class ListBean<T>(@SerializedName("list") var list: List<T> ) {
}
