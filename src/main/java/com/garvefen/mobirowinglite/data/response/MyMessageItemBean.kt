/*
 * Holds sent and received message entries as two separate types. The sent list is mutable, and
 * sent entries keep a changeable state and online flag, while received entries stay fixed.
 */
package com.garvefen.mobirowinglite.data.response

data class MyMessageItemBean(
    val send_result: MutableList<SendResult>,
    val recv_result: List<RecvResult>
) {
    data class SendResult(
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
        var isOnline:Boolean
    )

    /**
     * A separate type from MessageItemBean.RecvResult: it has no isOnline or wechat_info, and its
     * state is read-only.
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
        val state: Int,
        val title: String,
        val to_id: Int
    )
}
