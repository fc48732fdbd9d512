/*
 * Item type 7 entry that adds no fields to its base class.
 */
package com.garvefen.result.data.bean

class ResultHistoryRecordBean : BaseMultiItemEntity(7)
