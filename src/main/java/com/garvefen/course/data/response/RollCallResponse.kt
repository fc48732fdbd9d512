/*
 * Holds the sender's and receiver's nickname and avatar, the send time, the icon URL and the
 * content; only content can be reassigned.
 */
package com.garvefen.course.data.response

class RollCallResponse {

    //点名
    val mobi_id: String = ""
    val avatar: String = ""
    val nickname: String = ""
    val send_time: String = ""
    val to_nickname: String = ""
    val icon_url: String = ""
    val to_avatar: String = ""
    var content: String = ""

}
