/*
 * Holds one message's sender, recipient, device and message types, title and content.
 */
package com.garvefen.mobirowinglite.data.request

data class SendMsgRequest(val device_type:Int, val msg_type:Int, val from_id:String, val to_id:String, val title:String,
                          val content:String)
