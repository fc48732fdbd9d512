/*
 * Stand-in for the IM SDK (com.hyphenate), which no registry serves; written from its callers
 * (com.garvefen.im, message, user, sport, course, community, home, mobirowinglite). The IM server
 * cannot be had: IMServer stands for it in this process.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

/** Groups live on the server (IMServer); each call needs a logged-in user (see EMClient). */
public class EMGroupManager {
    EMGroupManager() {
    }

    /** The groups are all on the server already. */
    public void loadAllGroups() {
    }

    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callBack) {
        EMClient.async(() -> getGroupFromServer(groupId, true), callBack);
    }

    public void asyncChangeOwner(String groupId, String newOwner, EMValueCallBack<EMGroup> callBack) {
        EMClient.async(() -> changeOwner(groupId, newOwner), callBack);
    }

    public void asyncJoinGroup(String groupId, EMCallBack callBack) {
        EMClient.async(() -> IMServer.join(groupId, EMClient.user()), callBack);
    }

    public void asyncLeaveGroup(String groupId, EMCallBack callBack) {
        EMClient.async(() -> leaveGroup(groupId), callBack);
    }

    public void asyncRemoveUserFromGroup(String groupId, String username, EMCallBack callBack) {
        EMClient.async(() -> removeUserFromGroup(groupId, username), callBack);
    }

    public EMGroup getGroupFromServer(String groupId, boolean fetchMembers) throws HyphenateException {
        EMClient.user();
        return IMServer.group(groupId);
    }

    /** A page of pageSize members from the cursor on (null: the first page). */
    public EMCursorResult<String> fetchGroupMembers(String groupId, String cursor, int pageSize) throws HyphenateException {
        List<String> members = getGroupFromServer(groupId, true).getMembers();
        int from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        int to = Math.min(members.size(), from + pageSize);
        return new EMCursorResult<>(to < members.size() ? String.valueOf(to) : null, members.subList(Math.min(from, to), to));
    }

    public EMGroup changeOwner(String groupId, String newOwner) throws HyphenateException {
        EMClient.user();
        return IMServer.changeOwner(groupId, newOwner);
    }

    public void leaveGroup(String groupId) throws HyphenateException {
        IMServer.leave(groupId, EMClient.user());
    }

    public void destroyGroup(String groupId) throws HyphenateException {
        EMClient.user();
        IMServer.destroy(groupId);
    }

    public void removeUserFromGroup(String groupId, String username) throws HyphenateException {
        EMClient.user();
        IMServer.leave(groupId, username);
    }
}
