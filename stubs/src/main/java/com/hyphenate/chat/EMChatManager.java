/*
 * Stand-in for the IM SDK (com.hyphenate), which no registry serves; written from its callers
 * (com.garvefen.im, message, user, sport, course, community, home, mobirowinglite). The IM server
 * cannot be had: IMServer stands for it in this process.
 */
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The local conversations; sending and receiving through the server (IMServer, see EMClient). */
public class EMChatManager {
    private final Map<String, EMConversation> conversations = new ConcurrentHashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    /**
     * Keeps the message in its conversation (a command message is not kept) and sends it from the
     * logged-in account; with nobody logged in the send fails. The message's status callback is
     * told how it went.
     */
    public void sendMessage(EMMessage message) {
        if (message.getType() != EMMessage.Type.CMD && message.getTo() != null) {
            getConversation(message.getTo(), EMConversation.typeOf(message.getChatType()), true).insertMessage(message);
        }
        EMClient.async(() -> {
            message.setFrom(EMClient.user());
            IMServer.send(message);
        }, message.statusCallback);
    }

    /**
     * A message that the server delivers to this device: kept unread in its conversation (the
     * sender's for a chat, the group's or room's otherwise; a command message is not kept), then
     * handed to the message listeners.
     */
    void receive(EMMessage message) {
        message.unread = true;
        if (message.getType() != EMMessage.Type.CMD) {
            String id = message.getChatType() == EMMessage.ChatType.Chat ? message.getFrom() : message.getTo();
            getConversation(id, EMConversation.typeOf(message.getChatType()), true).insertMessage(message);
        }
        List<EMMessage> messages = new ArrayList<>(Collections.singletonList(message));
        EMClient.MAIN.post(() -> {
            for (EMMessageListener listener : messageListeners) {
                if (message.getType() == EMMessage.Type.CMD) {
                    listener.onCmdMessageReceived(messages);
                } else {
                    listener.onMessageReceived(messages);
                }
            }
        });
    }

    public EMConversation getConversation(String id) {
        return id == null ? null : conversations.get(id);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = getConversation(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public List<EMConversation> getConversationsByType(EMConversation.EMConversationType type) {
        List<EMConversation> result = new ArrayList<>();
        for (EMConversation conversation : conversations.values()) {
            if (conversation.getType() == type) {
                result.add(conversation);
            }
        }
        return result;
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        return conversations.remove(id) != null;
    }

    /** The conversations are all in memory already. */
    public void loadAllConversations() {
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : conversations.values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public void addMessageListener(EMMessageListener listener) {
        messageListeners.add(listener);
    }
}
