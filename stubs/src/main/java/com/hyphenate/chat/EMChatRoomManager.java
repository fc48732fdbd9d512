/*
 * Stand-in for the IM SDK (com.hyphenate), which no registry serves; written from its callers
 * (com.garvefen.im, message, user, sport, course, community, home, mobirowinglite). The IM server
 * cannot be had: IMServer stands for it in this process.
 */
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Chat rooms live on the server (IMServer); each call needs a logged-in user (see EMClient). */
public class EMChatRoomManager {
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMChatRoomManager() {
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callBack) {
        EMClient.async(() -> IMServer.joinChatRoom(roomId, EMClient.user()), callBack);
    }

    public EMChatRoom fetchChatRoomFromServer(String roomId) throws HyphenateException {
        EMClient.user();
        return IMServer.chatRoom(roomId);
    }

    /** Kept; no other account joins or leaves a room in this process, so none is told anything. */
    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        listeners.add(listener);
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }

    public void leaveChatRoom(String roomId) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user != null) {
            IMServer.leaveChatRoom(roomId, user);
        }
    }
}
