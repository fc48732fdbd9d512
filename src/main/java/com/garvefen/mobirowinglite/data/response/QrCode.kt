/*
 * Nests a QR code URL and its expire_seconds beside error and success fields.
 */
package com.garvefen.mobirowinglite.data.response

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
