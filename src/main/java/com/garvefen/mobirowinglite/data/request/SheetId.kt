/*
 * Wraps a single sheet id as a Request subtype.
 */
package com.garvefen.mobirowinglite.data.request

data class SheetId(val sheet_id:Int):Request()
