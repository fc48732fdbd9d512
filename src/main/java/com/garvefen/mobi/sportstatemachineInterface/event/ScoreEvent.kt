/*
 * Pairs two mutable String fields, integalRecordItemBean and upload, each with a default.
 */
package com.garvefen.mobi.sportstatemachineInterface.event

data class ScoreEvent(
    var integalRecordItemBean: String = "",
    var upload: String = ""
)
