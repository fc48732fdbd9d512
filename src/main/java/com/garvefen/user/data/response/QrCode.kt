/*
 * Wraps a QR code link with expiry seconds, error text and an integer success.
 */
package com.garvefen.user.data.response

data class QrCode(
    val data: Data,
    val error: String,
    val success: Int
) {
    data class Data(
        val expire_seconds: Int,
        val qr_code_url: String
    )
}
