/*
 * Stand-in for the IM SDK (com.hyphenate), which no registry serves; written from its callers
 * (com.garvefen.im, message, user, sport, course, community, home, mobirowinglite). There is no
 * IM server here: see EMClient.
 */
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Chat rooms live on the server, which needs a logged-in user (see EMClient). */
public class EMChatRoomManager {
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMChatRoomManager() {
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callBack) {
        EMClient.notLoggedIn(callBack);
    }

    public EMChatRoom fetchChatRoomFromServer(String roomId) throws HyphenateException {
        throw EMClient.notLoggedIn();
    }

    /** Room changes come only from the server, so the listeners are kept but never called here. */
    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        listeners.add(listener);
    }

    /** Not in any room, so there is nothing to leave. */
    public void leaveChatRoom(String roomId) {
    }
}
