/*
 * Lifecycle states that Resource tags its data with.
 */
package com.garvefen.net.bean

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
