/*
 * Request subclass wrapping a single required adventure_id integer.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class AdventureDetailsRequest(val adventure_id:Int) : Request()
