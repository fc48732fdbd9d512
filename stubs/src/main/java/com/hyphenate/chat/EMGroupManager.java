/*
 * Stand-in for the IM SDK (com.hyphenate), which no registry serves; written from its callers
 * (com.garvefen.im, message, user, sport, course, community, home, mobirowinglite). There is no
 * IM server here: see EMClient.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

/** Groups live on the server, which needs a logged-in user (see EMClient). */
public class EMGroupManager {
    EMGroupManager() {
    }

    /** No group is stored locally. */
    public void loadAllGroups() {
    }

    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callBack) {
        EMClient.notLoggedIn(callBack);
    }

    public void asyncChangeOwner(String groupId, String newOwner, EMValueCallBack<EMGroup> callBack) {
        EMClient.notLoggedIn(callBack);
    }

    public void asyncJoinGroup(String groupId, EMCallBack callBack) {
        EMClient.notLoggedIn(callBack);
    }

    public void asyncLeaveGroup(String groupId, EMCallBack callBack) {
        EMClient.notLoggedIn(callBack);
    }

    public void asyncRemoveUserFromGroup(String groupId, String username, EMCallBack callBack) {
        EMClient.notLoggedIn(callBack);
    }

    public EMGroup getGroupFromServer(String groupId, boolean fetchMembers) throws HyphenateException {
        throw EMClient.notLoggedIn();
    }

    public EMCursorResult<String> fetchGroupMembers(String groupId, String cursor, int pageSize) throws HyphenateException {
        throw EMClient.notLoggedIn();
    }

    public EMGroup changeOwner(String groupId, String newOwner) throws HyphenateException {
        throw EMClient.notLoggedIn();
    }

    public void leaveGroup(String groupId) throws HyphenateException {
        throw EMClient.notLoggedIn();
    }

    public void destroyGroup(String groupId) throws HyphenateException {
        throw EMClient.notLoggedIn();
    }

    public void removeUserFromGroup(String groupId, String username) throws HyphenateException {
        throw EMClient.notLoggedIn();
    }
}
