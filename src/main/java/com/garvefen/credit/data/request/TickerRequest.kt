/*
 * Holds a ticket's title, content, visitor details, optional attachments and form values;
 * visitor_email, unless given, is built from Mobi.id at construction.
 */
package com.garvefen.credit.data.request

import com.garvefen.fitnessbase.base.Mobi

data class TickerRequest(
    val title: String,
    val content: String,
    val visitor_phone: String,
    val visitor_nickname: String,
    val attachments: MutableList<Attachment>?,
    val form_values: MutableList<FormValue>,
    val form_id: String,
    val visitor_email : String = "mobi_id_${Mobi.id}",
)
