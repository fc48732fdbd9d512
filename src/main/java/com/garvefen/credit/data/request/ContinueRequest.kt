/*
 * Message body with an html default format; the default visitor_email embeds Mobi.id at
 * construction.
 */
package com.garvefen.credit.data.request

import com.garvefen.fitnessbase.base.Mobi

data class ContinueRequest(
    val body: String,
    val format: String = "html",
    val visitor_email: String = "mobi_id_${Mobi.id}"
)
