/*
 * Matches QrCode's shape: nested QR link with expiry, error text and integer success.
 */
package com.garvefen.user.data.response

data class QrCodeResponse(
    val data: Data,
    val error: String,
    val success: Int
) {
    data class Data(
        val expire_seconds: Int,
        val qr_code_url: String
    )
}
