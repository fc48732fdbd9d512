/*
 * Request subclass wrapping a single required chapter_id integer.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class ChapterId(val chapter_id: Int) : Request()
