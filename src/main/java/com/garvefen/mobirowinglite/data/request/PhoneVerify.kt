/*
 * Holds a phone number and its verification code, both as strings.
 */
package com.garvefen.mobirowinglite.data.request

data class PhoneVerify(val phone_num: String, val phone_verify_num: String)
