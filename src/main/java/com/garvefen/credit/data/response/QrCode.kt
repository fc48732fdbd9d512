/*
 * Wraps a QR code reply: status, error text, URL and expiry seconds.
 */
package com.garvefen.credit.data.response

data class QrCode(
    val `data`: Data,
    val error: String,
    val success: Int
) {
    data class Data(
        val expire_seconds: Int,
        val qr_code_url: String
    )
}
