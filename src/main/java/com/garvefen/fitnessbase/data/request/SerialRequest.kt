/*
 * Pairs a serial_number and its verifier key with a mobi_id the caller supplies.
 */
package com.garvefen.fitnessbase.data.request

data class SerialRequest(
    val mobi_id: Int,
    val serial_number: String,
    val verifier: String,//验证密钥
)
