/*
 * Holds only a phone number string, with no code field.
 */
package com.garvefen.mobirowinglite.data.request

data class PhoneVerifyGet(val phone_num: String)
