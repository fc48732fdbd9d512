/*
 * Extends DeviceTypeRequest, adding a competition type and a list of user id strings.
 */
package com.garvefen.sport.data.request

class UserScoreRequest (
        val competition_type:Int,
        val user_id_list: List<String>
):DeviceTypeRequest()
