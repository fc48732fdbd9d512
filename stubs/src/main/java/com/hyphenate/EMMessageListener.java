/*
 * Stand-in for the IM SDK (com.hyphenate), which no registry serves; written from its callers
 * (com.garvefen.im, message, user, sport, course, community, home, mobirowinglite). The IM server
 * cannot be had: IMServer stands for it in this process.
 */
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    void onCmdMessageReceived(List<EMMessage> messages);

    void onMessageRead(List<EMMessage> messages);

    void onMessageDelivered(List<EMMessage> messages);

    void onMessageRecalled(List<EMMessage> messages);

    void onMessageChanged(EMMessage message, Object change);
}
