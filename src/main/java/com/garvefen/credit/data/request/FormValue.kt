/*
 * Pairs a form field id with its value, both strings.
 */
package com.garvefen.credit.data.request

data class FormValue(val field_id: String, val field_value: String)
