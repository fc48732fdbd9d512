/*
 * Converts between the app's Message model and the chat SDK's EMMessage in both directions. User
 * ids travel as "mobi_id_" plus the id, and profile and display fields travel as message
 * attributes. Times are stored as "yyyy-MM-dd HH:mm:ss" text on one side and epoch milliseconds on
 * the other.
 */
@file:JvmName("ExtKt")

package com.garvefen.im

import com.garvefen.im.data.Message
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

fun Message.toEMMessage(): EMMessage {
    return EMMessage.createTxtSendMessage(message, "mobi_id_$toId").apply {
        // Splitting on a space gives the date part at index 0 and the time part at index 1; with
        // fewer than two parts, both defaults are used.
        val date = time.split(" ")
        // Malformed date or time parts fall back to fixed defaults
        val (year, month, day) = (if (date.size < 2) "2020-01-01" else date[0]).split("-").map { it.toInt() }
                .takeIf { it.size >= 3 } ?: "2020-01-01".split("-").map { it.toInt() }
        val (hour, minute, seconds) = (if (date.size < 2) "00:00:00" else date[1]).split(":").map { it.toInt() }
                .takeIf { it.size >= 3 } ?: "00:00:00".split(":").map { it.toInt() }
        // The wall-clock time is read at a fixed +8 offset, so 08:30:00 becomes 00:30:00 UTC on
        // the same day before conversion to epoch milliseconds.
        setMsgTime(LocalDateTime.of(year, month, day, hour, minute, seconds).toInstant(ZoneOffset.ofHours(8)).toEpochMilli())
        setAttribute("mobi_id", fromId)
        setAttribute("nickname", nickname)
        setAttribute("avatar", avatar)
        // The colour is stored without its leading '#'; toMessage puts it back, so "#99FFCC"
        // round-trips as "99FFCC".
        setAttribute("content_color", contentColor?.removePrefix("#"))
        setAttribute("redirection_text", redirectionText)
        setAttribute("redirection_url", redirectionUrl)
        setTo("mobi_id_$toId")
        setFrom("mobi_id_$fromId")
        // A message addressed to the signed-in user is marked as received; every other message is
        // marked as sent.
        if (MobiIM.mobiId.toString() == toId) {
            setDirection(EMMessage.Direct.RECEIVE)
        } else {
            setDirection(EMMessage.Direct.SEND)
        }
    }
}

fun EMMessage.toMessage(): Message {
    // The sender must be "mobi_id_" followed by digits, or toInt throws; the recipient id stays a
    // string.
    val fromId = from.replace("mobi_id_", "").toInt()
    val toId = to.replace("mobi_id_", "")
    val message = when (body) {
        is EMTextMessageBody -> (body as EMTextMessageBody).message
        is EMCmdMessageBody -> (body as EMCmdMessageBody).action()
        else -> body.toString()
    }
    // The local date and time are kept as "yyyy-MM-dd HH:mm:ss".
    val time = LocalDateTime.ofInstant(Instant.ofEpochMilli(msgTime), ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    val avatar = getStringAttribute("avatar", "")
    // A missing colour becomes "#FFFFFF".
    val contentColor = "#${getStringAttribute("content_color", "FFFFFF")}"
    val redirectionText = getStringAttribute("redirection_text", null)
    val redirectionUrl = getStringAttribute("redirection_url", null)
    return Message(fromId, toId, message, time, avatar, contentColor, redirectionText, redirectionUrl)
}
