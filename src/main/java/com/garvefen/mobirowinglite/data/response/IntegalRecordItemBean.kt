/*
 * Holds one credit transaction record; several fields are typed Any, so their types are not
 * checked.
 */
package com.garvefen.mobirowinglite.data.response

data class IntegalRecordItemBean(
    val credit: Double,
    val id: Int,
    val is_imported: Any,
    val memo: Any,
    val mobi_id: Int,
    val quest_record_id: Any,
    val transaction_time: String,
    val type: Int
)
