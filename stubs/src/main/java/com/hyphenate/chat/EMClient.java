/*
 * Stand-in for the IM SDK (com.hyphenate), which no registry serves; written from its callers
 * (com.garvefen.im, message, user, sport, course, community, home, mobirowinglite). There is no
 * IM server here: see EMClient.
 */
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM client. The IM server cannot be reached from here: a login fails with
 * SERVER_NOT_REACHABLE, so no user is ever logged in or connected, and every call that needs the
 * server fails with USER_NOT_LOGIN (callbacks on the main thread, blocking calls by throwing).
 * Conversations and the messages sent or inserted are kept locally, in memory, as the SDK keeps
 * them in its local store.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatRoomManager chatroomManager = new EMChatRoomManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void login(String username, String password, EMCallBack callBack) {
        EMLog.d("EMClient", "login " + username + ": IM server not reachable");
        MAIN.post(() -> callBack.onError(EMError.SERVER_NOT_REACHABLE, "IM server not reachable"));
    }

    /** Nobody is logged in, so there is nothing to log out. */
    public void logout(boolean unbindToken) {
    }

    public boolean isLoggedInBefore() {
        return false;
    }

    public boolean isConnected() {
        return false;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatroomManager;
    }

    static void notLoggedIn(EMCallBack callBack) {
        MAIN.post(() -> callBack.onError(EMError.USER_NOT_LOGIN, "not logged in to the IM server"));
    }

    static <T> void notLoggedIn(EMValueCallBack<T> callBack) {
        MAIN.post(() -> callBack.onError(EMError.USER_NOT_LOGIN, "not logged in to the IM server"));
    }

    static HyphenateException notLoggedIn() {
        return new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in to the IM server");
    }
}
