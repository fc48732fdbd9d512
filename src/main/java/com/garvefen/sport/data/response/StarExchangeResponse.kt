/*
 * Plain class without generated equals; success defaults true, time to zero.
 */
package com.garvefen.sport.data.response

class StarExchangeResponse (
    var competition_available_time:Int = 0,
    var success:Boolean = true
)
