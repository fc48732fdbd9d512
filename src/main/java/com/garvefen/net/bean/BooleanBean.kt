/*
 * Payload for endpoints whose only result is a success flag.
 */
package com.garvefen.net.bean

data class BooleanBean(val success: Boolean) {
}
