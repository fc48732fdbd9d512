/*
 * Holds one mutable integer field, mobi_id, which defaults to zero.
 */
package com.garvefen.sport.data.request

class SeasonCreateRequest(
     var mobi_id: Int = 0
)
