/*
 * Stand-in for the IM SDK (com.hyphenate), which no registry serves; written from its callers
 * (com.garvefen.im, message, user, sport, course, community, home, mobirowinglite). The IM server
 * cannot be had: IMServer stands for it in this process.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This device's IM client. A login with the account that the backend hands out (its user name and
 * token) connects it to IMServer; until then every call that needs the server fails with
 * USER_NOT_LOGIN (callbacks on the main thread, blocking calls by throwing). Conversations and the
 * messages sent or received are kept in memory, as the SDK keeps them in its local store.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatRoomManager chatroomManager = new EMChatRoomManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Logs in and connects; the connection listeners are told once the login has succeeded. */
    public void login(String username, String password, EMCallBack callBack) {
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            MAIN.post(() -> callBack.onError(EMError.USER_AUTHENTICATION_FAILED, "no user name or token"));
            return;
        }
        EMLog.d("EMClient", "login " + username);
        MAIN.post(() -> {
            currentUser = username;
            callBack.onSuccess();
            for (EMConnectionListener listener : new ArrayList<>(connectionListeners)) {
                listener.onConnected();
            }
        });
    }

    public void logout(boolean unbindToken) {
        currentUser = null;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    /** The account logged in on this device, or null. */
    String getCurrentUser() {
        return currentUser;
    }

    /** A listener added while connected is told so at once. */
    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
        if (isConnected()) {
            MAIN.post(listener::onConnected);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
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

    /** The logged-in account, or an exception for a call that needs one. */
    static String user() throws HyphenateException {
        String user = INSTANCE.currentUser;
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in to the IM server");
        }
        return user;
    }

    /** Runs the server call on the main thread's turn and hands its outcome to the callback, if any. */
    static void async(Call call, EMCallBack callBack) {
        MAIN.post(() -> {
            try {
                call.run();
                if (callBack != null) {
                    callBack.onSuccess();
                }
            } catch (HyphenateException e) {
                if (callBack != null) {
                    callBack.onError(e.getErrorCode(), e.getMessage());
                }
            }
        });
    }

    static <T> void async(ValueCall<T> call, EMValueCallBack<T> callBack) {
        MAIN.post(() -> {
            try {
                callBack.onSuccess(call.run());
            } catch (HyphenateException e) {
                callBack.onError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    interface Call {
        void run() throws HyphenateException;
    }

    interface ValueCall<T> {
        T run() throws HyphenateException;
    }
}
