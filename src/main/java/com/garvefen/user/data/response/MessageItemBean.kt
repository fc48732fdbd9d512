/*
 * Holds received and sent message lists, both typed as the nested RecvResult record.
 */
package com.garvefen.user.data.response

data class MessageItemBean(
  val recv_result: List<RecvResult>,
  val send_result: List<RecvResult>,
) {
  /**
   * Only state and isOnline are var, so they can change after construction; wechat_info is typed
   * Any.
   */
  data class RecvResult(
    val add_time: String,
    val content: String,
    val device_type: Int,
    val from_id: Int,
    val head_img_path: String,
    val redirection_url: String,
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
