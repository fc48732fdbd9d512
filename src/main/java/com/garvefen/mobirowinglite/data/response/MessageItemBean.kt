/*
 * Holds received and sent message entries of one shared type; only the received list can be
 * changed in place.
 */
package com.garvefen.mobirowinglite.data.response

data class MessageItemBean(
    val recv_result: MutableList<RecvResult>,
    val send_result: List<RecvResult>
) {
    /**
     * Only state and isOnline can change after construction; wechat_info accepts any value.
     */
    data class RecvResult(
        val add_time: String,
        val content: String,
        val device_type: Int,
        val from_id: Int,
        val head_img_path: String,
        val id: Int,
        val msg_type: Int,
        val nickname: String,
        var state: Int,
        val title: String,
        val to_id: Int,
        var isOnline: Boolean,
        val wechat_info: Any
    )
}
