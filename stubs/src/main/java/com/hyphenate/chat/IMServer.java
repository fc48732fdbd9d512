/*
 * Stand-in for the IM server (a server that can't be had), in this process; not a class of the IM
 * SDK. EMClient, this device's client, talks to it.
 */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the groups and chat rooms with their members and delivers each message to the accounts it
 * is for: the other party of a chat, the other members of a group or chat room. Here that reaches
 * this device's account when it is one of them. The backend creates a race's group on the real
 * server; here a group or room comes into being when its first member joins, or when the backend
 * stand-in adds its members (addToGroup). Another account (a
 * test, or the backend stand-in, playing it) sends through send() with its name as the message's
 * from.
 */
public final class IMServer {
    private static final Map<String, EMGroup> groups = new ConcurrentHashMap<>();
    private static final Map<String, Set<String>> chatRooms = new ConcurrentHashMap<>();

    private IMServer() {
    }

    /** Delivers the message from its sender, as the server does. */
    public static void send(EMMessage message) {
        Collection<String> to;
        switch (message.getChatType()) {
            case GroupChat:
                EMGroup group = groups.get(message.getTo());
                to = group == null ? Collections.emptySet() : group.members;
                break;
            case ChatRoom:
                to = chatRooms.getOrDefault(message.getTo(), Collections.emptySet());
                break;
            default:
                to = Collections.singleton(message.getTo());
        }
        String user = EMClient.getInstance().getCurrentUser();
        if (user != null && !user.equals(message.getFrom()) && to.contains(user)) {
            EMClient.getInstance().chatManager().receive(message);
        }
    }

    /**
     * The backend's part: adds the accounts to the group (made when new) and, with an owner, makes
     * that account its owner, as the backend does for a race room's creator and a season match's
     * players.
     */
    public static synchronized void addToGroup(String groupId, String owner, Collection<String> users) {
        for (String user : users) {
            join(groupId, user);
        }
        if (owner != null) {
            join(groupId, owner).owner = owner;
        }
    }

    static synchronized EMGroup join(String groupId, String user) {
        EMGroup group = groups.computeIfAbsent(groupId, id -> new EMGroup());
        group.members.add(user);
        return group;
    }

    static synchronized EMGroup group(String groupId) throws HyphenateException {
        EMGroup group = groups.get(groupId);
        if (group == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "no group " + groupId);
        }
        return group;
    }

    static synchronized void leave(String groupId, String user) throws HyphenateException {
        group(groupId).members.remove(user);
    }

    static synchronized EMGroup changeOwner(String groupId, String newOwner) throws HyphenateException {
        EMGroup group = group(groupId);
        group.owner = newOwner;
        return group;
    }

    static void destroy(String groupId) throws HyphenateException {
        group(groupId);
        groups.remove(groupId);
    }

    static EMChatRoom joinChatRoom(String roomId, String user) {
        chatRooms.computeIfAbsent(roomId, id -> Collections.synchronizedSet(new LinkedHashSet<>())).add(user);
        return new EMChatRoom();
    }

    static EMChatRoom chatRoom(String roomId) throws HyphenateException {
        if (!chatRooms.containsKey(roomId)) {
            throw new HyphenateException(EMError.CHATROOM_INVALID_ID, "no chat room " + roomId);
        }
        return new EMChatRoom();
    }

    static void leaveChatRoom(String roomId, String user) {
        chatRooms.getOrDefault(roomId, new LinkedHashSet<>()).remove(user);
    }
}
