/*
 * Topic type record; unlike its sibling classes, every field must be supplied.
 */
package com.garvefen.community.data.response

data class TopicType(
    var id:Int,
    var name:String,
    var priority_value:Int
    )
