/*
 * Record holder with a Double credit; its three Any-typed fields need runtime type checks before
 * use.
 */
package com.garvefen.fitnessbase.data.response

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
